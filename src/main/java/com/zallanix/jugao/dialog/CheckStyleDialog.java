package com.zallanix.jugao.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.CheckStylesAdapter;
import com.zallanix.jugao.model.CheckStylesData;
import com.zallanix.jugao.myinterface.CheckStyleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中样式
 */
public class CheckStyleDialog extends BottomSheetDialog {

    private RecyclerView rvList;
    /**
     * Index into the four styles, from 0 to 3. Any other value makes the get in initAdapter throw
     * IndexOutOfBoundsException.
     */
    private int checkPosition;

    private CheckStyleListener checkStyleListener;

    public CheckStyleDialog(@NonNull Context context,int checkPosition,CheckStyleListener checkStyleListener) {
        super(context, com.calbevik.common.R.style.CustomBottomSheetDialogTheme);
        setContentView(R.layout.dialog_check_styles_layout);
        this.checkPosition = checkPosition;
        this.checkStyleListener = checkStyleListener;
        rvList = findViewById(R.id.rv_list);
        initAdapter();
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initAdapter(){
        List<CheckStylesData> dataList = new ArrayList<>();
        // Each entry holds a normal and a checked image for one style, plus a label giving its row
        // count and number of pictures.
        dataList.add(new CheckStylesData(R.mipmap.icon_normal_styles_1_bg, R.mipmap.icon_check_styles_1_bg,false,"单排/5张"));
        dataList.add(new CheckStylesData(R.mipmap.icon_normal_styles_2_bg, R.mipmap.icon_check_styles_2_bg,false,"双排/10张"));
        dataList.add(new CheckStylesData(R.mipmap.icon_normal_styles_3_bg, R.mipmap.icon_check_styles_3_bg,false,"三排/9张"));
        dataList.add(new CheckStylesData(R.mipmap.icon_normal_styles_4_bg, R.mipmap.icon_check_styles_4_bg,false,"四排/12张"));

        dataList.get(checkPosition).setCheck(true);
        CheckStylesAdapter adapter = new CheckStylesAdapter(dataList);
        // Four columns fit all four styles in a single row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only the tapped style stays checked, and the redraw happens before dismiss. The
                // listener receives the same index that a caller can pass back as checkPosition
                // next time.
                for (CheckStylesData d : dataList){
                    d.setCheck(false);
                }
                dataList.get(position).setCheck(true);
                baseQuickAdapter.notifyDataSetChanged();

                checkStyleListener.checkListener(position);
                dismiss();
            }
        });
    }
}
