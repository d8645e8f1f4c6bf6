package com.talrator.exemptad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrator.exemptad.R;

/**
 * One step of the ad-free-time dialog: watching the step's ad gives the ad-free time shown.
 */
public class ExemptAdView extends LinearLayout {

    private static final int[] ICONS = {R.mipmap.ic_exempt_1, R.mipmap.ic_exempt_2, R.mipmap.ic_exempt_3};
    private static final String[] TIMES = {"30分钟", "1小时", "13小时"};

    private ImageView imgContent;
    private TextView tvTitle, tvReward, tvStatus;

    public ExemptAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(getContext(), R.layout.item_exempt_ad, null);
        addView(view, params);
        imgContent = view.findViewById(R.id.img_content);
        tvTitle = view.findViewById(R.id.tv_title);
        tvReward = view.findViewById(R.id.tv_1);
        tvStatus = view.findViewById(R.id.tv_2);
    }

    /**
     * Sets the row for step index 0, 1 or 2, not done yet.
     */
    public void updateUI(int index) {
        tvTitle.setText("第" + (index + 1) + "次");
        imgContent.setImageResource(ICONS[index]);
        tvReward.setText("免广告" + TIMES[index]);
        tvStatus.setText("未完成");
    }

    /**
     * Status 1: the step is done.
     */
    public void updateStatus(int status) {
        if (status == 1) {
            imgContent.setImageResource(R.mipmap.ic_exempt_4);
            tvStatus.setText("已完成");
            tvStatus.setTextColor(0xFF30B8AB);
        }
    }
}
