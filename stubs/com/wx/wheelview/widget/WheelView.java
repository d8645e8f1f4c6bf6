// Stand-in for the WheelView library (com.wx.wheelview), which is not served: a scrolling wheel of items.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A list of wheelSize visible rows whose middle row is the selected item. setSelection moves an
 * item to the middle; when a scroll comes to rest, the row nearest the middle becomes the
 * selection. Each change of selection is reported to the OnWheelItemSelectedListener.
 */
public class WheelView<T> extends ListView implements AbsListView.OnScrollListener {
    private BaseWheelAdapter<T> adapter;
    private int selection = -1;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(this);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setWheelView(this);
        setAdapter(adapter);
    }

    public void setWheelSize(int wheelSize) {
        adapter.setWheelSize(wheelSize);
    }

    public void setWheelData(List<T> data) {
        adapter.setData(data);
    }

    public void setLoop(boolean loop) {
        adapter.setLoop(loop);
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        adapter.notifyDataSetChanged();
    }

    public WheelViewStyle getStyle() {
        return style;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** The index of the item in the middle. */
    public int getSelection() {
        return selection;
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(adapter.topRowOf(index));
        select(index);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
            View top = getChildAt(0);
            int row = getFirstVisiblePosition() + (top.getBottom() < top.getHeight() / 2 ? 1 : 0);
            int index = adapter.itemInMiddle(row);
            if (index >= 0) {
                setSelection(index);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void select(int index) {
        if (index == selection) {
            return;
        }
        selection = index;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(index, adapter.getData().get(index));
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /** Colours of the wheel: its background, the rows, and the selected row. */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
    }
}
