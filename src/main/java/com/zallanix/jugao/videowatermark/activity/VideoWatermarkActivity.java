/*
 * Records the camera surface to an MP4 file under the app's disk cache, with a sticker view laid
 * over it and microphone audio. On start, setData reads which sticker to use from the launching
 * intent, builds that sticker inside the container and asks for camera and audio permissions. Each
 * record tap draws the current sticker into a bitmap and builds a new VideoEncodeRender and
 * MediaEncodeManager. These share the camera view's texture and EGL context, then encoding and
 * audio capture start. Once the manager reports muxer type 1, captured PCM is passed to it. A
 * second tap, or destroying the screen while recording, stops both.
 */
package com.zallanix.jugao.videowatermark.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calbevik.common.base.BaseActivity;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.sticker.StickerView1;
import com.zallanix.jugao.sticker.StickerView10;
import com.zallanix.jugao.sticker.StickerView11;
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
import com.zallanix.jugao.sticker.StickerView21;
import com.zallanix.jugao.sticker.StickerView22;
import com.zallanix.jugao.sticker.StickerView23;
import com.zallanix.jugao.sticker.StickerView24;
import com.zallanix.jugao.sticker.StickerView25;
import com.zallanix.jugao.sticker.StickerView26;
import com.zallanix.jugao.sticker.StickerView27;
import com.zallanix.jugao.sticker.StickerView28;
import com.zallanix.jugao.sticker.StickerView3;
import com.zallanix.jugao.sticker.StickerView4;
import com.zallanix.jugao.sticker.StickerView5;
import com.zallanix.jugao.sticker.StickerView6;
import com.zallanix.jugao.sticker.StickerView7;
import com.zallanix.jugao.sticker.StickerView8;
import com.zallanix.jugao.sticker.StickerView9;
import com.zallanix.jugao.sticker.base.BaseStickerView;
import com.zallanix.jugao.videowatermark.CameraSurfaceView;
import com.zallanix.jugao.videowatermark.FileUtils;
import com.zallanix.jugao.videowatermark.MediaCodecConstant;
import com.zallanix.jugao.videowatermark.codec.AudioCapture;
import com.zallanix.jugao.videowatermark.codec.MediaEncodeManager;
import com.zallanix.jugao.videowatermark.codec.MediaMuxerChangeListener;
import com.zallanix.jugao.videowatermark.codec.VideoEncodeRender;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the recording state across taps. mediaEncodeManager and videoEncodeRender are replaced on
 * every recording start, while audioCapture is created once in setData and reused.
 */
public class VideoWatermarkActivity extends BaseActivity {
    private CameraSurfaceView cameraSurfaceView;
    /**
     * The one sticker view in rlContent. replaceView swaps it for a new instance, and
     * initMediaCodec snapshots it into the encoder's bitmap.
     */
    private BaseStickerView moveableView;
    private ImageView ivRecord;
    private ImageView ivSwitch;
    private RelativeLayout rlContent;
    private MediaEncodeManager mediaEncodeManager;
    private VideoEncodeRender videoEncodeRender;
    private AudioCapture audioCapture;
    /**
     * Container size in pixels from the last layout pass after replaceView. It is zero until that
     * pass has run.
     */
    private float imgBgWidth;
    private float imgBgHeight;
    /**
     * Index from the intent extra "checkPosition", 0 when absent. createMoveableView maps it to a
     * sticker class.
     */
    private int checkWatermarkPosition=0;
    /**
     * True from a successful record start until the stop tap. onDestroy uses it to decide whether
     * encoding must be stopped.
     */
    private boolean isStartRecord = false;
    /**
     * Tracks which argument the next switch tap passes. It starts false, so the first tap calls
     * switchCamera(true).
     */
    private boolean isSwitchCamera = false;

    @Override
    protected String getPageName() {
        return "视频水印";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_video_watermark;
    }

    @Override
    protected void setView() {
        ivRecord = fvbi(R.id.iv_record);
        ivSwitch = fvbi(R.id.iv_switch);
        rlContent = fvbi(R.id.rl_container);
        cameraSurfaceView = fvbi(R.id.camera_surface_view);
    }

    @Override
    protected void setData() {
        audioCapture = new AudioCapture();
        checkWatermarkPosition = getIntent().getIntExtra("checkPosition", 0);
        // Null asks the new sticker to init with no edited data. This must run before the record
        // button can be used, because initMediaCodec reads moveableView's size.
        replaceView(null);
        // Request code 1 is also used by the audio-only request in the record handler.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
    }

    @Override
    protected void setClick() {
        ivRecord.setOnClickListener(view -> {
            if (!isStartRecord) {
                // Without the audio permission, the tap only asks for it and returns. No encoder
                // is built and isStartRecord stays false, so the user must tap again once it is
                // granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    return;
                }
                // The switch button is hidden for the whole recording, so the camera cannot be
                // switched while encoding.
                ivSwitch.setVisibility(View.GONE);
                // The encoder has to exist before startEncode, and a fresh one is built for each
                // recording with a new timestamped file.
                initMediaCodec();
                mediaEncodeManager.startEncode();
                audioCapture.start();
                ivRecord.setImageResource(R.mipmap.ic_stop_record);
                isStartRecord = true;
            } else {
                ivSwitch.setVisibility(View.VISIBLE);
                isStartRecord = false;
                // Encoding and audio capture are both stopped. The PCM listener stays on
                // audioCapture, but the static stop flags it checks keep data from being
                // forwarded.
                mediaEncodeManager.stopEncode();
                audioCapture.stop();
                ivRecord.setImageResource(R.mipmap.ic_start_record);
            }
        });

        ivSwitch.setOnClickListener(view -> {
            if (!isSwitchCamera) {
                // The alternating flag means successive taps pass true, false, true, and so on.
                cameraSurfaceView.switchCamera(true);
                isSwitchCamera = true;
            } else {
                cameraSurfaceView.switchCamera(false);
                isSwitchCamera = false;
            }
        });
    }

    /**
     * 初始化编码器
     */
    private void initMediaCodec() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        // The name comes from the local time, giving a form like "/VID_yyyyMMdd_HHmmss.mp4". Two
        // starts within the same second produce the same path.
        String videoName = "/VID_" + dateFormat.format(new Date()) + ".mp4";
        String videoPath = FileUtils.getDiskCachePath(this) + videoName;

        // Width and height are swapped from the preview. A preview reported as 1920 wide and 1080
        // high gives an encoder size of 1080 by 1920.
        int width = cameraSurfaceView.getCameraPreviewHeight();
        int height = cameraSurfaceView.getCameraPreviewWidth();
        // The sticker is drawn once, here, at record start. Moving or editing it during recording
        // does not redraw this bitmap. A sticker with zero width or height makes
        // Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(moveableView.getWidth(), moveableView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        moveableView.draw(canvas);

        // The render draws from the camera view's texture and current type and colour, so the
        // recording follows the preview's source plus this bitmap.
        videoEncodeRender = new VideoEncodeRender(this, cameraSurfaceView.getTextureId(),
                cameraSurfaceView.getType(), cameraSurfaceView.getColor(), bitmap);

        mediaEncodeManager = new MediaEncodeManager(videoEncodeRender);
        mediaEncodeManager.initMediaCodec(videoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4,
                MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2, 16,
                MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        // Audio is wired up only when the manager reports type 1. onMediaInfoListener ignores the
        // time it receives.
        mediaEncodeManager.initThread(new MediaMuxerChangeListener() {
            @Override
            public void onMediaMuxerChangeListener(int type) {
                if (type == 1) {
                    setPcmRecordListener();
                }
            }

            @Override
            public void onMediaInfoListener(int time) {
            }
        }, cameraSurfaceView.getEglContext(), GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    /**
     * 设置录制的音频监听器
     */
    private void setPcmRecordListener() {
        // audioCapture outlives each recording, so the listener is set only on the first
        // recording. It reads the mediaEncodeManager field on each callback, which means later
        // recordings feed their own new manager without a new listener.
        if (audioCapture.getCaptureListener() == null) {
            audioCapture.setCaptureListener((data, size) -> {
                // PCM is dropped once either static stop flag is set, so audio arriving during or
                // after a stop does not reach the encoder.
                if (!MediaCodecConstant.audioStop && !MediaCodecConstant.videoStop) {
                    mediaEncodeManager.setPcmSource(data, size);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sticker's editor (opened by a tap on the sticker) hands the edited sticker back.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The returned StickerData is applied to a brand-new sticker of the same class. The
            // old view is discarded along with any position it had.
            replaceView((StickerData) data.getSerializableExtra("data"));
        }
    }

    /** Leaving the screen while recording ends the recording, so the file is finished. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isStartRecord) {
            mediaEncodeManager.stopEncode();
            audioCapture.stop();
        }
    }

    private void replaceView(StickerData stickerData) {
        // Removing first keeps the container holding at most one sticker view.
        if (moveableView != null) {
            rlContent.removeView(moveableView);
        }
        createMoveableView();
        rlContent.addView(moveableView);
        // init runs after addView, so the view is already attached when it receives its data.
        moveableView.init(stickerData);

        // The container's size is only known after layout, so bounds and starting position are set
        // in a one-shot global layout callback rather than straight away.
        rlContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call. Without this, every later layout
                // pass would reset the sticker to its initial location.
                rlContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = rlContent.getWidth();
                int height = rlContent.getHeight();
                imgBgWidth = rlContent.getWidth();
                imgBgHeight = height;
                moveableView.setImgBgHeight(imgBgHeight);
                moveableView.setImgBgWidth(imgBgWidth);
                // The maximum X and Y equal the container's width and height, the same values
                // passed as the background size.
                moveableView.setMaxX(width);
                moveableView.setMaxY(height);
                // This is called last so the starting location is computed after the bounds and
                // background size are set.
                moveableView.setInitLocation();
            }
        });
    }

    private void createMoveableView() {
        // Values 0 to 27 map to StickerView1 to StickerView28. Any other value leaves moveableView
        // unchanged.
        switch (checkWatermarkPosition) {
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
}
