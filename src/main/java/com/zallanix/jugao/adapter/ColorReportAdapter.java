/*
 * Sets each drawable id as its cell's background and shows the tick only on the cell at
 * checkPosition, which setCheckPosition changes before redrawing every cell.
 */
package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;

import java.util.List;

/**
 * The report colours (drawable ids); the checked one carries the tick.
 */
public class ColorReportAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int checkPosition;

    public ColorReportAdapter(List<Integer> dataList) {
        super(R.layout.item_color_report, dataList);
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundResource(R.id.fl, item);
        // The cell's position comes from indexOf, which finds the first equal id, so each id must
        // appear only once for the tick to land right.
        helper.setGone(R.id.iv, getData().indexOf(item) != checkPosition);
    }
}
