package com.zallanix.jugao.videowatermark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallanix.jugao.R;
import com.zallanix.jugao.sticker.StickerView5;
import com.zallanix.jugao.videowatermark.activity.VideoWatermarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoWatermarkActivityTest {
    /** The screen shows the camera's sticker, asks for the microphone, and start/stop switch its state. */
    @Test
    public void recordStartsAndStopsWithTheCamerasSticker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoWatermarkActivity.class)
                .putExtra("checkPosition", 4);
        VideoWatermarkActivity activity = Robolectric.buildActivity(VideoWatermarkActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout container = activity.findViewById(R.id.rl_container);
        assertTrue(container.getChildAt(0) instanceof StickerView5);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        ImageView record = activity.findViewById(R.id.iv_record);
        View switchCamera = activity.findViewById(R.id.iv_switch);
        record.performClick();
        assertEquals(View.VISIBLE, switchCamera.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        record.performClick();
        assertEquals(View.GONE, switchCamera.getVisibility());
        assertEquals(R.mipmap.ic_stop_record, shadowOf(record.getDrawable()).getCreatedFromResId());
        record.performClick();
        assertEquals(View.VISIBLE, switchCamera.getVisibility());
        assertEquals(R.mipmap.ic_start_record, shadowOf(record.getDrawable()).getCreatedFromResId());
    }
}
