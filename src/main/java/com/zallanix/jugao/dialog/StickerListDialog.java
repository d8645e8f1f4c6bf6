/*
 * Shows a bottom sheet that lays the given stickers out in a two-column grid and removes one when
 * it is tapped. The tapped item is dropped from the adapter's data, the grid is redrawn, and the
 * removed position is passed to the DeleteStickerListener. A close icon dismisses the sheet.
 */
package com.zallanix.jugao.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.StickerListAdapter;
import com.zallanix.jugao.model.StickerNameData;
import com.zallanix.jugao.myinterface.DeleteStickerListener;

import java.util.List;

public class StickerListDialog extends BottomSheetDialog {
    private List<StickerNameData> dataList;
    private RecyclerView rvList;
    private DeleteStickerListener deleteStickerListener;

    public StickerListDialog(Context context, List<StickerNameData> dataList, DeleteStickerListener deleteStickerListener) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_sticker_list_layout);
        this.dataList = dataList;
        this.deleteStickerListener = deleteStickerListener;
        rvList = findViewById(R.id.rv_list);
        findViewById(R.id.img_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initStickerAdapter();
    }

    private void initStickerAdapter() {
        StickerListAdapter adapter = new StickerListAdapter(dataList);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The reported position is the item's index before removal. By the time the
                // listener runs, later items have already shifted down by one.
                baseQuickAdapter.getData().remove(position);
                baseQuickAdapter.notifyDataSetChanged();
                deleteStickerListener.deleteStickerListener(position);
            }
        });
    }
}
