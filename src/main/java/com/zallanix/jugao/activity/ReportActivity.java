/*
 * setView finds the views and fills the colour row, setData shows template 0, and setClick wires
 * back, save, logo and the four template thumbnails. showTemplate inflates the chosen template's
 * binding into fragment_container, keeps its root in sheet and hooks its texts to the shared edit
 * dialog, so later colour clicks and the save step act on whichever template is current. Texts,
 * row values and the text logo all go through edit, which hands the confirmed value to a callback.
 * The logo is either a picked image or a typed text, never both shown at once.
 */
package com.zallanix.jugao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.CApplication;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.myinterface.PublicEditInterface;
import com.calbevik.common.util.DateUtil;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.view.dialog.PublicEditDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.ColorReportAdapter;
import com.zallanix.jugao.adapter.CusAdapter;
import com.zallanix.jugao.databinding.FragmentReport1Binding;
import com.zallanix.jugao.databinding.FragmentReport2Binding;
import com.zallanix.jugao.databinding.FragmentReport3Binding;
import com.zallanix.jugao.databinding.FragmentReport4Binding;
import com.zallanix.jugao.dialog.SelectDateDialog;
import com.zallanix.jugao.util.GlideEngine;
import com.zallanix.jugao.util.ImageSaveUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

/**
 * Work report: one of four templates in fragment_container, its texts edited in place (the date
 * through the date picker), a sheet colour, a picture or text logo, and ll_pic saved to the
 * gallery as one image.
 */
public class ReportActivity extends BaseActivity {
    /**
     * Indexed by template index in the same order as ivTemplates: the shown template's thumbnail
     * uses SELECT, the other three use NORMAL.
     */
    private static final int[] NORMAL = {R.mipmap.iv_template_1_normal, R.mipmap.iv_template_2_normal,
            R.mipmap.iv_template_3_normal, R.mipmap.iv_template_4_normal};
    private static final int[] SELECT = {R.mipmap.iv_template_1_select, R.mipmap.iv_template_2_select,
            R.mipmap.iv_template_3_select, R.mipmap.iv_template_4_select};
    private FrameLayout fragmentContainer;
    private LinearLayout llPic;
    private ImageView ivLogo;
    private TextView tvLogo;
    private ImageView[] ivTemplates;
    private ColorReportAdapter colorAdapter;
    /** Root of the template shown; it carries the sheet colour. */
    private View sheet;
    /**
     * Starts at the first entry of the colour list, which is also ColorReportAdapter's default
     * checked position 0, so the tick and the sheet agree before any click.
     */
    private int color = R.drawable.shape_color_1;

    @Override
    protected int setLayout() {
        return R.layout.activity_report;
    }

    @Override
    protected void setView() {
        fragmentContainer = fvbi(R.id.fragment_container);
        llPic = fvbi(R.id.ll_pic);
        ivLogo = fvbi(R.id.iv_logo);
        tvLogo = fvbi(R.id.tv_logo);
        ivTemplates = new ImageView[]{fvbi(R.id.iv_template_1), fvbi(R.id.iv_template_2),
                fvbi(R.id.iv_template_3), fvbi(R.id.iv_template_4)};
        RecyclerView rvColor = fvbi(R.id.rv_color);
        rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorReportAdapter(Arrays.asList(R.drawable.shape_color_1, R.drawable.shape_color_2,
                R.drawable.shape_color_3, R.drawable.shape_color_4, R.drawable.shape_color_5));
        rvColor.setAdapter(colorAdapter);
    }

    @Override
    protected void setData() {
        // sheet is set only by showTemplate, so a template has to be shown before a colour click
        // can reach sheet.
        showTemplate(0);
    }

    @Override
    protected void setClick() {
        fvbi(R.id.back).setOnClickListener(v -> finish());
        fvbi(R.id.tv_save).setOnClickListener(v -> save());
        fvbi(R.id.tv_custom).setOnClickListener(v -> showLogoDialog());
        for (int i = 0; i < ivTemplates.length; i++) {
            // A per-iteration copy, since the lambda can capture only an effectively final value.
            int index = i;
            ivTemplates[i].setOnClickListener(v -> showTemplate(index));
        }
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Kept in the field so that showTemplate reapplies it when another template is chosen.
            color = colorAdapter.getData().get(position);
            colorAdapter.setCheckPosition(position);
            sheet.setBackgroundResource(color);
        });
    }

    /** Shows template index (0-3), dated now, in the chosen colour. */
    private void showTemplate(int index) {
        // Only one template lives in the container; the old one is dropped with every edit made to
        // it, because the new one is inflated fresh from its layout.
        fragmentContainer.removeAllViews();
        TextView dateValue;
        switch (index) {
            case 0:
                // Passing true attaches the inflated root straight to fragment_container.
                FragmentReport1Binding b1 = FragmentReport1Binding.inflate(getLayoutInflater(), fragmentContainer, true);
                editable(b1.title, b1.subtitle, b1.nameValue, b1.result);
                dateValue = b1.dateValue;
                sheet = b1.root;
                break;
            case 1:
                FragmentReport2Binding b2 = FragmentReport2Binding.inflate(getLayoutInflater(), fragmentContainer, true);
                editable(b2.title, b2.subtitle, b2.nameValue);
                // Each array is one row: one-element rows suit item_cus, and two-element rows,
                // label then value, suit item_cus_4.
                setRows(b2.rv, R.layout.item_cus, new String[]{"1、本周工作内容"}, new String[]{"2、下周工作计划"},
                        new String[]{"3、需要协调的事项"});
                dateValue = b2.dateValue;
                sheet = b2.root;
                break;
            case 2:
                FragmentReport3Binding b3 = FragmentReport3Binding.inflate(getLayoutInflater(), fragmentContainer, true);
                editable(b3.title, b3.subtitle, b3.nameValue, b3.workBefore, b3.workAfter, b3.result);
                dateValue = b3.dateValue;
                sheet = b3.root;
                break;
            default:
                FragmentReport4Binding b4 = FragmentReport4Binding.inflate(getLayoutInflater(), fragmentContainer, true);
                // Filled from the application's weather before editable is called, so the edit
                // dialog opens on that text.
                b4.weatherValue.setText(CApplication.getInstance().weather);
                editable(b4.title, b4.weatherValue);
                setRows(b4.rv, R.layout.item_cus_4, new String[]{"工作内容：", "现场巡查"},
                        new String[]{"完成情况：", "已完成"}, new String[]{"备注：", "无"});
                dateValue = b4.dateValue;
                sheet = b4.root;
        }
        // Every switch resets the date to now, formatted as year-month-day hour:minute.
        dateValue.setText(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm"));
        dateValue.setOnClickListener(v -> selectDate(dateValue));
        // Reapplies the colour picked under the previous template.
        sheet.setBackgroundResource(color);
        for (int i = 0; i < ivTemplates.length; i++) {
            ivTemplates[i].setImageResource(i == index ? SELECT[i] : NORMAL[i]);
        }
    }

    /**
     * Each tap opens the dialog on the view's current text and writes the confirmed value back;
     * cancelling leaves the text as it was.
     */
    private void editable(TextView... views) {
        for (TextView view : views) {
            view.setOnClickListener(v -> edit(view.getText().toString(), view::setText));
        }
    }

    /** A tap on a row edits its last text (the value of a label-value row). */
    private void setRows(RecyclerView rv, int layoutResId, String[]... rows) {
        // Arrays.asList holds the row arrays themselves, so writing into row below changes what
        // the adapter binds.
        CusAdapter adapter = new CusAdapter(layoutResId, Arrays.asList(rows));
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            String[] row = rows[position];
            // Example: for {"完成情况：", "已完成"} the length is 2, so row[1] is edited and the label
            // stays; a one-element row edits its only text.
            edit(row[row.length - 1], value -> {
                row[row.length - 1] = value;
                // Redraws just the tapped row from the changed array.
                adapter.notifyItemChanged(position);
            });
        });
    }

    /**
     * Shared by texts, rows and the text logo; done runs only on confirm, and cancel does nothing.
     */
    private void edit(String content, Consumer<String> done) {
        new PublicEditDialog(mContext, "编辑内容", content, new PublicEditInterface() {
            @Override
            public void enter(String value) {
                done.accept(value);
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     * Seeds the picker with the current time, not with the text shown; the chosen date string
     * replaces the tapped view's text, and year and month are unused here.
     */
    private void selectDate(TextView dateValue) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, the dialog from 1.
        new SelectDateDialog(mContext, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), (date, year, month) -> dateValue.setText(date)).show();
    }

    private void showLogoDialog() {
        Dialog dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setContentView(R.layout.dialog_custom);
        // Both choices close the dialog before the picker or the editor opens.
        dialog.findViewById(R.id.click_pic).setOnClickListener(v -> {
            dialog.dismiss();
            // The picked image arrives in onActivityResult under request code PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance())
                    .maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
        });
        dialog.findViewById(R.id.click_text).setOnClickListener(v -> {
            dialog.dismiss();
            // Starts from the current logo text; a confirmed text hides any picked image.
            edit(tvLogo.getText().toString(), value -> {
                tvLogo.setText(value);
                tvLogo.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.GONE);
            });
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the logo picker uses this request code here; a cancelled pick or an empty list
        // leaves the logo as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() > 0) {
                // The picked image takes the place of the text logo.
                ImageLoaderManager.loadImage(mContext, list.get(0).getPath(), ivLogo);
                ivLogo.setVisibility(View.VISIBLE);
                tvLogo.setVisibility(View.GONE);
            }
        }
    }

    /** Draws the whole sheet, logo included, however far it scrolls. */
    private void save() {
        // ll_pic must already be laid out, because createBitmap rejects a zero width or height; at
        // four bytes a pixel, a 1080 by 3000 sheet takes about 13 MB.
        Bitmap bitmap = Bitmap.createBitmap(llPic.getWidth(), llPic.getHeight(), Bitmap.Config.ARGB_8888);
        llPic.draw(new Canvas(bitmap));
        // Named by the current time in milliseconds, so successive saves do not share a name.
        ImageSaveUtil.saveToGallery(mContext, bitmap, System.currentTimeMillis() + ".png");
    }

    @Override
    protected String getPageName() {
        return "工作汇报";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
