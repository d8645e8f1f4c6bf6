/*
 * Shows a popup with two option rows, visible and gone, and exactly one of them is marked selected
 * at a time. The isVisible flag is the single state: updateStatus copies it onto both TextViews'
 * selected state and end icon, then passes it to the OnClickListener. updateStatus runs once
 * during construction and again on every tap. The listener therefore hears the starting value
 * before the popup is ever shown, and again on repeated taps of the same row. Show calls made
 * while the popup is already visible are ignored.
 */
package com.zallanix.jugao.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.zallanix.jugao.R;

public class UpdateStickerDialog extends PopupWindow {

    private Context context;
    private View contentView;
    TextView tvVisible, tvGone;
    /**
     * True means the visible row is selected. The rows reflect it only after updateStatus runs.
     */
    private boolean isVisible;
    private OnClickListener listener;

    public UpdateStickerDialog(Context context, boolean isVisible, OnClickListener listener) {
        super(context);
        this.context = context;
        this.isVisible = isVisible;
        this.listener = listener;
        init();
    }


    private void init() {
        // The view must be inflated before initView looks up its rows, which is why init calls
        // initView last.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_update_sticker, null);
        setContentView(contentView);

        contentView.setMinimumWidth(SizeUtils.dp2px(100));

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set alongside outside-touchable so that taps outside the popup
        // close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);


        initView();
    }

    private void initView() {
        tvVisible = contentView.findViewById(R.id.tv_visible_sticker);
        tvGone = contentView.findViewById(R.id.tv_gone_sticker);
        updateStatus();
        tvVisible.setOnClickListener(view -> {
            isVisible = true;
            updateStatus();
        });
        tvGone.setOnClickListener(view -> {
            isVisible = false;
            updateStatus();
        });

    }

    private void updateStatus() {
        tvVisible.setSelected(isVisible);
        tvGone.setSelected(!isVisible);
        // Only the selected row gets the icon at its end position. Passing 0 clears the icon on
        // the other row.
        tvVisible.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isVisible ? R.mipmap.ic_visible_sticker : 0 , 0);
        tvGone.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isVisible ? 0 :  R.mipmap.ic_visible_sticker, 0);
        listener.onClick(isVisible);
    }

    @Override
    public void showAsDropDown(View anchor) {
        this.showAsDropDown(anchor, 0,0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Repeat calls while the popup is showing are ignored. The no-offset overload also goes
        // through this check.
        if(!isShowing()) {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if(!isShowing()) {
            super.showAtLocation(parent, gravity, x, y);
        }
    }

    public interface OnClickListener{
        void onClick(boolean visible);
    }
}
