package com.zallanix.jugao.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * A row of the date wheels: one centred text. The wheel colours it by its style.
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {
    private Context context;

    public MyWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setText(mList.get(position));
        return textView;
    }
}
