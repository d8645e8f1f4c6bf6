/*
 * Follows the camera's video button into VideoWatermarkActivity. The intent CameraActivity starts
 * is reused to build the screen, so the sticker chosen by checkPosition must carry over. The test
 * then checks the permissions asked for and how the record button toggles the switch view and its
 * own icon. It also checks that two recordings leave two VID_ files and that any AudioCapture
 * thread has ended after destroy.
 */
package com.zallanix.jugao.videowatermark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallanix.jugao.R;
import com.zallanix.jugao.activity.CameraActivity;
import com.zallanix.jugao.sticker.StickerView5;
import com.zallanix.jugao.videowatermark.activity.VideoWatermarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoWatermarkActivityTest {
    /** The camera's 视频 opens the screen with the camera's sticker; it asks for the microphone, and start/stop switch its state. */
    @Test
    public void recordStartsAndStopsWithTheCamerasSticker() throws Exception {
        // checkPosition 4 leads to StickerView5 being shown on the video screen.
        Intent toCamera = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("checkPosition", 4);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        camera.findViewById(R.id.tv_take_video).performClick();
        // The intent is taken from the camera rather than built by hand, so any extras it carries
        // reach the new screen.
        Intent intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(VideoWatermarkActivity.class.getName(), intent.getComponent().getClassName());
        // Only the camera is granted here, so the microphone is still missing when the screen
        // asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<VideoWatermarkActivity> controller = Robolectric.buildActivity(VideoWatermarkActivity.class, intent).setup();
        VideoWatermarkActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout container = activity.findViewById(R.id.rl_container);
        assertTrue(container.getChildAt(0) instanceof StickerView5);
        // The screen asks for the camera and the microphone together, in this order.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        ImageView record = activity.findViewById(R.id.iv_record);
        View switchCamera = activity.findViewById(R.id.iv_switch);
        record.performClick();
        // Without the microphone the first press does not start a recording: the switch view stays
        // visible.
        assertEquals(View.VISIBLE, switchCamera.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        record.performClick();
        // Once the microphone is granted, a press starts recording, hides the switch view and
        // shows the stop icon.
        assertEquals(View.GONE, switchCamera.getVisibility());
        assertEquals(R.mipmap.ic_stop_record, shadowOf(record.getDrawable()).getCreatedFromResId());
        record.performClick();
        assertEquals(View.VISIBLE, switchCamera.getVisibility());
        // A second press stops the recording and restores both the switch view and the start icon.
        assertEquals(R.mipmap.ic_start_record, shadowOf(record.getDrawable()).getCreatedFromResId());

        // A second recording in the same minute gets a file of its own; leaving the screen ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This press starts a second recording 2 s after the first, still in the same minute.
        record.performClick();
        // Only files whose names start with "VID_" are counted, in the activity's disk cache path.
        File[] videos = new File(FileUtils.getDiskCachePath(activity)).listFiles((dir, name) -> name.startsWith("VID_"));
        assertEquals(2, videos.length);
        // The activity is taken through pause, stop and destroy while the second recording is
        // still running.
        controller.pause().stop().destroy();
        // Each thread named AudioCapture is given up to 2 s to finish and must then be dead.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("AudioCapture")) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
