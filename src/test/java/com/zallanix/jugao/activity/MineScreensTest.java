/*
 * Drives the about, feedback and free VIP screens by tapping views found by their text and reading
 * the latest toast. Feedback must refuse a missing title and an empty or blank content, and it
 * finishes only once all fields are filled. Free VIP needs a signed-in user and two picked
 * screenshots before its submit hides the button and shows the result row.
 */
package com.zallanix.jugao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens the Mine tab opens: about, feedback, free VIP. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /**
     * Finds the view showing the given text anywhere under the activity's decor view and taps it
     * through Device.
     */
    private void tap(Activity activity, String text) {
        device.tap(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // startsWith lets any text that follows the version number pass.
        assertTrue(((TextView) about.findViewById(R.id.tv_app_viersion_name)).getText().toString().startsWith("版本号：V1.0.0"));
    }

    @Test
    public void feedbackNeedsItsTextsThenIsSent() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(feedback, "提交");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edt_feedback_title)).setText("闪退");
        tap(feedback, "提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edt_feedback_content)).setText("   ");
        // Content made only of spaces gets the same refusal as empty content.
        tap(feedback, "提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edt_feedback_content)).setText("保存照片时闪退");
        ((EditText) feedback.findViewById(R.id.edt_feedback_constract)).setText("13800000000");
        tap(feedback, "提交");
        // The screen finishes only after sending, so the test waits for that before reading the
        // success toast.
        assertTrue(device.runUntil(feedback::isFinishing, 5000));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freeVipTakesTwoScreenshotsForReview() throws Exception {
        // The user is signed in before the screen is built, so the screen starts with a user.
        device.signIn("小明", "WX");
        FreeVipActivity freeVip = Robolectric.buildActivity(FreeVipActivity.class).setup().get();
        tap(freeVip, "提交审核");
        assertEquals("请上传两张好评截图", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.img_1, R.id.img_2}) {
            freeVip.findViewById(id).performClick();
            LocalMedia media = new LocalMedia();
            media.setPath("/sdcard/DCIM/shot.png");
            // Each image click queues a picker start; answering it with one LocalMedia fills the
            // slot that was tapped. Both slots get the same path.
            shadowOf(freeVip).receiveResult(shadowOf(device.app).getNextStartedActivity(), Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            Thread.sleep(850); // the picker ignores a second open within 800 ms
        }
        tap(freeVip, "提交审核");
        assertTrue(device.runUntil(() -> freeVip.findViewById(R.id.ll_show_1).isShown(), 5000));
        // After review is requested, ll_show_1 is shown and the submit button no longer is.
        assertFalse(freeVip.findViewById(R.id.btn_submit).isShown());
    }
}
