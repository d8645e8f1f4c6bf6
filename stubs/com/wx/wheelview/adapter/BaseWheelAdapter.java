// Stand-in for the WheelView library (com.wx.wheelview), which is not served: the base of a wheel's row adapter.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a WheelView. Looping, the rows repeat the data without end; otherwise half a wheel of
 * blank rows pads each end, so that the first and last item can reach the middle. Row r shows item
 * r - wheelSize / 2 (modulo the size when looping).
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();
    protected boolean mLoop;
    protected int mWheelSize = 3;
    protected WheelView<T> mWheelView;

    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    public final void setWheelView(WheelView<T> wheelView) {
        mWheelView = wheelView;
    }

    public final void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public final List<T> getData() {
        return mList;
    }

    public final void setLoop(boolean loop) {
        mLoop = loop;
        notifyDataSetChanged();
    }

    public final void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
    }

    /** The item in the middle when the given row is at the top, or -1 for none. */
    public final int itemInMiddle(int topRow) {
        return itemAt(topRow + mWheelSize / 2);
    }

    /** The item row r shows, or -1 for a blank row. */
    private int itemAt(int row) {
        int index = row - mWheelSize / 2;
        if (mLoop) {
            return mList.isEmpty() ? -1 : Math.floorMod(index, mList.size());
        }
        return index >= 0 && index < mList.size() ? index : -1;
    }

    /** The row that shows the item at the top of the wheel when the given item is in the middle. */
    public final int topRowOf(int index) {
        return mLoop ? index + mList.size() * (Integer.MAX_VALUE / 2 / mList.size()) : index;
    }

    @Override
    public final int getCount() {
        return mLoop ? Integer.MAX_VALUE : mList.size() + mWheelSize / 2 * 2;
    }

    @Override
    public final T getItem(int row) {
        int index = itemAt(row);
        return index < 0 ? null : mList.get(index);
    }

    @Override
    public final long getItemId(int row) {
        return row;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int row) {
        return itemAt(row) < 0 ? 1 : 0;
    }

    @Override
    public final View getView(int row, View convertView, ViewGroup parent) {
        int index = itemAt(row);
        View view = index < 0 ? (convertView != null ? convertView : new View(parent.getContext()))
                : bindView(index, convertView, parent);
        int height = parent.getHeight() / mWheelSize;
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (view instanceof TextView && mWheelView != null) {
            WheelView.WheelViewStyle style = mWheelView.getStyle();
            ((TextView) view).setTextColor(index == mWheelView.getSelection() ? style.selectedTextColor : style.textColor);
        }
        return view;
    }
}
