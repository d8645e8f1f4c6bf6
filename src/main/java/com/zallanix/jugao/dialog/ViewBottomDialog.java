/*
 * Shows a horizontal list of choices in a popup centred on screen just below a given view, and
 * reports the tapped entry. A single shared instance holds the calling activity, the list type and
 * the listener between showPopup and the item taps, and clears the activity and listener when the
 * popup is dismissed. The type picks which option set is built: 1 gives three ratio labels, 2
 * gives three timer entries, and any other value gives two on/off entries. A tap moves the check
 * to that entry and passes its index and getData() value to ViewBottomListener.
 */
package com.zallanix.jugao.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.VBDialogAdapter;
import com.zallanix.jugao.model.BottomDialogData;
import com.zallanix.jugao.myinterface.ViewBottomListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog加载的View列表
 */
public class ViewBottomDialog {

    /**
     * Created on the first getInstance call and reused afterwards. Fields set by one showPopup
     * call stay until the next call or the dismiss listener replaces them.
     */
    private static ViewBottomDialog instance;
    private Activity activity;
    private int type;
    private ViewBottomListener viewBottomListener;

    public static ViewBottomDialog getInstance() {
        if (instance == null) {
            instance = new ViewBottomDialog();
        }
        return instance;
    }

    /**
     * Each call builds a new PopupWindow and overwrites the shared fields, so only the latest
     * popup's listener is held. The type field must be set before initAdapter, which reads it;
     * position is the index to pre-check.
     */
    public void showPopup(Activity activity, View view, int position, int type, ViewBottomListener viewBottomListener) {
        this.activity = activity;
        this.type = type;
        this.viewBottomListener = viewBottomListener;
        View layout = activity.getLayoutInflater().inflate(R.layout.v_b_dialog_layout, null);
        // Width is fixed at 260dp so the x offset below can centre the popup. The final true makes
        // it focusable.
        PopupWindow window = new PopupWindow(layout, SizeUtils.dp2px(260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        // The shared instance lets go of the screen once the popup closes.
        window.setOnDismissListener(() -> {
            this.activity = null;
            this.viewBottomListener = null;
        });
        RecyclerView rvList = layout.findViewById(R.id.rv_list);

        initAdapter(rvList, position);

        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取view在屏幕上的位置

        // x centres the popup horizontally. For example, on a 1080px screen where 260dp is 780px,
        // x = (1080-780)/2 = 150. y places the popup's top 20dp below the anchor's bottom edge.
        window.showAtLocation(view, Gravity.NO_GRAVITY,
                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(260)) / 2,
                location[1] + view.getHeight() + SizeUtils.dp2px(20));
    }

    private void initAdapter(RecyclerView rvList, int position) {
        List<BottomDialogData> dataList = new ArrayList<>();
        if (type == 1) {
            dataList.add(new BottomDialogData("3:4", false, R.drawable.item_bl_check_bg, R.drawable.item_bl_normal_bg));
            dataList.add(new BottomDialogData("1:1", false, R.drawable.item_bl_check_bg, R.drawable.item_bl_normal_bg));
            dataList.add(new BottomDialogData("9:16", false, R.drawable.item_bl_check_bg, R.drawable.item_bl_normal_bg));
        } else if (type == 2) {
            dataList.add(new BottomDialogData("关", false, R.mipmap.icon_home_timer_bg, R.mipmap.icon_home_timer_bg));
            dataList.add(new BottomDialogData("3秒", false, R.mipmap.icon_home_timer_bg3, R.mipmap.icon_home_timer_bg3));
            dataList.add(new BottomDialogData("5秒", false, R.mipmap.icon_home_timer_bg5, R.mipmap.icon_home_timer_bg5));
        } else {
            dataList.add(new BottomDialogData("开", false, R.mipmap.icon_home_open_bg, R.mipmap.icon_home_open_bg));
            dataList.add(new BottomDialogData("关", false, R.mipmap.icon_home_open_bg1, R.mipmap.icon_home_open_bg1));
        }

        // A position past the end of the list leaves every entry unchecked.
        if (position < dataList.size())
            dataList.get(position).setCheck(true);

        VBDialogAdapter adapter = new VBDialogAdapter(dataList, type);
        rvList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Clearing every flag first leaves exactly one entry checked after each tap.
                for (BottomDialogData d : dataList) {
                    d.setCheck(false);
                }
                dataList.get(i).setCheck(true);
                baseQuickAdapter.notifyDataSetChanged();
                // The shared listener is read at tap time, so it is the one from the latest
                // showPopup.
                viewBottomListener.checkListener(i, dataList.get(i).getData());
            }
        });
    }
}
