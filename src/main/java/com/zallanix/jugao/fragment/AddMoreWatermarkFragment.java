/*
 * Shows a chosen image with one movable watermark sticker on top, lets the user swap the sticker's
 * style or edit its contents, and saves the composite as a PNG. initData loads the image through
 * Glide, gives the sticker the bitmap's pixel size, and after the next layout gives it the image
 * view's size as its bounds; replaceView repeats the same steps for a new sticker. A minute-tick
 * receiver refreshes the sticker's date text unless the user has set a date. setResult takes the
 * edit screen's data back in, and saveImage crops the drawn container to the image's pixel size.
 */
package com.zallanix.jugao.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.anythink.core.api.AdError;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.base.BaseFragment;
import com.calbevik.common.util.DateUtil;
import com.calbevik.common.util.ImageLoaderManager;
import com.zallanix.jugao.R;
import com.zallanix.jugao.activity.EditStickerActivity;
import com.zallanix.jugao.dialog.CheckStickerDialog2;
import com.zallanix.jugao.model.CheckStickerData;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.myinterface.CheckStickerListener;
import com.zallanix.jugao.myinterface.SaveImageListener;
import com.zallanix.jugao.sticker.StickerView1;
import com.zallanix.jugao.sticker.StickerView12;
import com.zallanix.jugao.sticker.StickerView13;
import com.zallanix.jugao.sticker.StickerView14;
import com.zallanix.jugao.sticker.StickerView15;
import com.zallanix.jugao.sticker.StickerView16;
import com.zallanix.jugao.sticker.StickerView17;
import com.zallanix.jugao.sticker.StickerView18;
import com.zallanix.jugao.sticker.StickerView19;
import com.zallanix.jugao.sticker.StickerView2;
import com.zallanix.jugao.sticker.StickerView20;
import com.zallanix.jugao.sticker.StickerView3;
import com.zallanix.jugao.sticker.StickerView4;
import com.zallanix.jugao.sticker.StickerView5;
import com.zallanix.jugao.sticker.StickerView6;
import com.zallanix.jugao.sticker.StickerView7;
import com.zallanix.jugao.sticker.StickerView8;
import com.zallanix.jugao.sticker.StickerView9;
import com.zallanix.jugao.sticker.StickerView10;
import com.zallanix.jugao.sticker.StickerView11;
import com.zallanix.jugao.sticker.StickerView21;
import com.zallanix.jugao.sticker.StickerView22;
import com.zallanix.jugao.sticker.StickerView23;
import com.zallanix.jugao.sticker.StickerView24;
import com.zallanix.jugao.sticker.StickerView25;
import com.zallanix.jugao.sticker.StickerView26;
import com.zallanix.jugao.sticker.StickerView27;
import com.zallanix.jugao.sticker.StickerView28;
import com.zallanix.jugao.sticker.base.BaseStickerView;
import com.zallanix.jugao.util.ImageSaveUtil;

public class AddMoreWatermarkFragment extends BaseFragment {


    private ImageView imgBg;
    /**
     * The one sticker currently inside rlContent; replaceView removes the old one before adding
     * its successor, and the tick receiver always reads this field, so it follows replacements.
     */
    private BaseStickerView moveableView;
    /**
     * Once an edit reports a user-set date this stays true, because setResult only ORs into it;
     * choosing a new style in the dialog is the only thing that resets it to false.
     */
    private boolean isSetDate;
    /**
     * Pixel size of the loaded bitmap, not of the view; saveImage uses it, through the sticker, as
     * the crop size.
     */
    private float imgBgWidth, imgBgHeight;
    private RelativeLayout rlContent;
    private String path;
    /**
     * 0-based style index for createMoveableView; its start value 0 matches the StickerView1 built
     * in initData.
     */
    private int position;

    /** Used by the framework when it makes the page anew; the path comes back from the arguments. */
    public AddMoreWatermarkFragment() {
    }

    /**
     * The path goes into the arguments because initData reads it back from there, which also works
     * when the page is rebuilt through the empty constructor.
     */
    public AddMoreWatermarkFragment(String path) {
        this.path = path;
        Bundle arguments = new Bundle();
        arguments.putString("path", path);
        setArguments(arguments);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_add_more_watermark;
    }

    @Override
    protected void initView() {
        imgBg = fvbi(R.id.img_add_mark);
        rlContent = fvbi(R.id.rl_container);
    }

    @Override
    protected void initData() {
        path = getArguments().getString("path");
        // The first sticker is StickerView1, the same one createMoveableView builds for position
        // 0.
        moveableView = new StickerView1(mContext);
        rlContent.addView(moveableView);
        moveableView.init(null);
        ImageLoaderManager.loadImage(mContext, path, imgBg, new RequestListener<BitmapDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide; the sticker then never gets a
                // bitmap size or bounds.
                return false;
            }

            @Override
            public boolean onResourceReady(BitmapDrawable bitmapDrawable, Object model, Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // For example, a 1080x1440 photo gives imgBgWidth 1080 and imgBgHeight 1440,
                // whatever size the view shows it at.
                Bitmap bitmap = bitmapDrawable.getBitmap();
                imgBgWidth = bitmap.getWidth();
                imgBgHeight = bitmap.getHeight();
                moveableView.setImgBgHeight(imgBgHeight);
                moveableView.setImgBgWidth(imgBgWidth);
                // The view's size is only settled after the next layout pass, so bounds and the
                // starting spot wait for it; the listener removes itself so this runs once per
                // load.
                imgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        imgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = imgBg.getWidth();
                        int height = imgBg.getHeight();
                        moveableView.setMaxX(width);
                        moveableView.setMaxY(height);
                        moveableView.setInitLocation();
                    }
                });
                // Returning false lets Glide still place the drawable into imgBg.
                return false;
            }
        });
        // ACTION_TIME_TICK arrives once a minute and can only be received by a receiver registered
        // in code like this; onDestroy unregisters it.
        IntentFilter timeChangeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        receiver = new TimeChangeReceiver();
        getActivity().registerReceiver(receiver, timeChangeFilter);
    }


    @Override
    protected void initClick() {
        fvbi(R.id.ll_edit_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Hands the current sticker's data to the editor; setResult expects the same
                // "data" key back, together with "isSetDate".
                bundle.putSerializable("data",moveableView.getStickerData());
                toClass(EditStickerActivity.class,bundle,1001);
            }
        });
        fvbi(R.id.ll_add_watermark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad loads and shows on its own; the style dialog below opens at once and
                // doesn't wait for the ad.
                InterstitialAdUtil.getInstance().loadAd(getActivity(), "\u63d2\u5c4f", new InterstitialAdListener() {
                    @Override
                    public void adLoaded() {
                        InterstitialAdUtil.getInstance().showAd();
                    }

                    @Override
                    public void adClose() {

                    }

                    @Override
                    public void adLoadFail(AdError adError) {

                    }
                });
                CheckStickerDialog2 checkStickerDialog= new CheckStickerDialog2((BaseActivity) getActivity(), new CheckStickerListener() {
                    @Override
                    public void checkListener(CheckStickerData data) {
                        // The dialog's position is 1-based. createMoveableView switches on a 0-based
                        // value.
                        position = data.getPosition()-1;
                        // A newly chosen style goes back to following the clock, and starts with
                        // no carried-over sticker data.
                        isSetDate = false;
                        replaceView(null);
                    }

                    @Override
                    public void visible(boolean isVisible) {

                    }
                });
                checkStickerDialog.show();
            }
        });
    }

    private TimeChangeReceiver receiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is only set in initData, so the check covers a page destroyed before that ran.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * Draws the whole container, then cuts out a centred rectangle the size of the bitmap. For
     * example, with a 1080x1920 container and a 1080x1440 image, x = 0 and y = (1920 - 1440) / 2 =
     * 240, giving a 1080x1440 crop. If the image is larger than the container, the cut-out goes
     * past the drawn bitmap and Bitmap.createBitmap throws. The file name is the current time in
     * milliseconds plus ".png".
     */
    public void saveImage(SaveImageListener saveImageListener) {
        Bitmap bitmap = Bitmap.createBitmap(rlContent.getWidth(), rlContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rlContent.draw(canvas);
        // The x offset is cast after halving a float, while the y offset is cast before halving,
        // so an odd gap such as 479 gives 239.
        Bitmap finalBitmap = Bitmap.createBitmap(bitmap, (int) ((rlContent.getWidth() - moveableView.getImgBgWidth()) / 2), (int) (rlContent.getHeight() - moveableView.getImgBgHeight()) / 2, (int) moveableView.getImgBgWidth(), (int) moveableView.getImgBgHeight(), null, true);
        ImageSaveUtil.saveToGallery(mContext, finalBitmap, System.currentTimeMillis()+ ".png", saveImageListener);
    }



    /**
     * Inner class, so it writes into whichever sticker the fragment holds when each tick arrives.
     */
    public class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A date the user picked in the editor stays; the tick follows the clock otherwise.
            if (Intent.ACTION_TIME_TICK.equals(action) && !isSetDate) {
                // The date is formatted as year.month.day hour:minute, so a once-a-minute tick
                // keeps it current.
                moveableView.setDate(DateUtil.getCurrentDate("yyyy.MM.dd HH:mm"));
            }
        }
    }

    /**
     * Follows the same order as initData: add the view, init it with the given data, copy the
     * bitmap size, then set bounds and the starting spot once layout has run. Null data is used
     * when a style is picked from the dialog; edited data is used when it comes back from the
     * editor.
     */
    private void replaceView(StickerData stickerData) {
        // The old view is removed first, because createMoveableView overwrites the only reference
        // to it.
        rlContent.removeView(moveableView);
        createMoveableView();
        rlContent.addView(moveableView);
        moveableView.init(stickerData);
        moveableView.setImgBgWidth(imgBgWidth);
        moveableView.setImgBgHeight(imgBgHeight);
        imgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int width = imgBg.getWidth();
                final int height = imgBg.getHeight();
                moveableView.setMaxX(width);
                moveableView.setMaxY(height);
                moveableView.setInitLocation();
            }
        });
    }

    /**
     * Maps position n to StickerView(n + 1) for 0 to 27. Any other value leaves moveableView as it
     * is, so replaceView removes and re-adds that same view.
     */
    private void createMoveableView() {
        switch (position){
            case 0:
                moveableView = new StickerView1(mContext);
                break;
            case 1:
                moveableView = new StickerView2(mContext);
                break;
            case 2:
                moveableView = new StickerView3(mContext);
                break;
            case 3:
                moveableView = new StickerView4(mContext);
                break;
            case 4:
                moveableView = new StickerView5(mContext);
                break;
            case 5:
                moveableView = new StickerView6(mContext);
                break;
            case 6:
                moveableView = new StickerView7(mContext);
                break;
            case 7:
                moveableView = new StickerView8(mContext);
                break;
            case 8:
                moveableView = new StickerView9(mContext);
                break;
            case 9:
                moveableView = new StickerView10(mContext);
                break;
            case 10:
                moveableView = new StickerView11(mContext);
                break;
            case 11:
                moveableView = new StickerView12(mContext);
                break;
            case 12:
                moveableView = new StickerView13(mContext);
                break;
            case 13:
                moveableView = new StickerView14(mContext);
                break;
            case 14:
                moveableView = new StickerView15(mContext);
                break;
            case 15:
                moveableView = new StickerView16(mContext);
                break;
            case 16:
                moveableView = new StickerView17(mContext);
                break;
            case 17:
                moveableView = new StickerView18(mContext);
                break;
            case 18:
                moveableView = new StickerView19(mContext);
                break;
            case 19:
                moveableView = new StickerView20(mContext);
                break;
            case 20:
                moveableView = new StickerView21(mContext);
                break;
            case 21:
                moveableView = new StickerView22(mContext);
                break;
            case 22:
                moveableView = new StickerView23(mContext);
                break;
            case 23:
                moveableView = new StickerView24(mContext);
                break;
            case 24:
                moveableView = new StickerView25(mContext);
                break;
            case 25:
                moveableView = new StickerView26(mContext);
                break;
            case 26:
                moveableView = new StickerView27(mContext);
                break;
            case 27:
                moveableView = new StickerView28(mContext);
                break;
        }
    }

    public void setResult(Intent data) {
        // The sticker style isn't changed here: position stays as it is, so replaceView rebuilds
        // the same style with the edited data. Null data leaves the current sticker untouched,
        // though the isSetDate flag is still merged in.
        StickerData stickerData= (StickerData) data.getSerializableExtra("data");
        isSetDate = isSetDate || data.getBooleanExtra("isSetDate", false);
        if (stickerData!=null){
            replaceView(stickerData);
        }

    }
}
