/*
 * Shows a full-screen guide step that back presses and outside taps cannot cancel; the step shown
 * depends on the index held in GuideUtil. The constructor inflates the layout and hides the system
 * bars. The caller must then call initData, which sets the step image and the click handlers;
 * without that call the views have no listeners. Each step reports taps to GuideListener.next, and
 * every dismissal, including a skip, also calls GuideListener.dismiss.
 */
package com.zallanix.jugao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calbevik.common.util.GuideUtil;
import com.zallanix.jugao.R;
import com.zallanix.jugao.SYXJApplication;
import com.zallanix.jugao.myinterface.GuideListener;

/**
 * 引导dialog
 */
public class GuideDialog extends Dialog {

    private LinearLayout llBg;
    private View vBottom;
    private GuideListener guideListener;

    public GuideDialog(@NonNull Activity activity,GuideListener guideListener) {
        super(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        this.guideListener = guideListener;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_guide_layout, null);
        Window window = getWindow();
        window.setContentView(view);
        llBg = view.findViewById(R.id.ll_bg);
        vBottom = view.findViewById(R.id.v_bottom);
        // With both turned off, the dialog closes only through dismiss, which is called from the
        // skip area or for an unknown step.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        hideNavigationBar();
        adjustFullScreen(window);
    }

    public void initData(){
        // Steps 0 and 1 follow the same pattern. The bottom area skips the guide by setting isSkip
        // on the application and dismissing. A tap on the background asks the listener for the
        // next step.
        if (GuideUtil.getInstance().getPosition() == 0){
            llBg.setBackgroundResource(R.mipmap.guide_1_bg);
            vBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SYXJApplication.getInstance().isSkip = true;
                    dismiss();
                }
            });
            llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideListener.next(0);
                }
            });
        }else if (GuideUtil.getInstance().getPosition() == 1){
            llBg.setBackgroundResource(R.mipmap.guide_2_bg);
            vBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SYXJApplication.getInstance().isSkip = true;
                    dismiss();
                }
            });
            llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideListener.next(1);
                }
            });
        }else if (GuideUtil.getInstance().getPosition() == 2){
            // The last step has no skip: both the background and the bottom area call next(2).
            llBg.setBackgroundResource(R.mipmap.guide_3_bg);
            llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideListener.next(2);
                }
            });
            vBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideListener.next(2);
                }
            });
        }else{
            // A step index outside 0 to 2 closes the guide at once, and that also calls
            // GuideListener.dismiss.
            dismiss();
        }
    }

    private void hideNavigationBar(){
        // 保持全屏 + 隐藏虚拟按键
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE       //保留内容在布局中的相同位置
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION// 布局延伸到导航栏区域
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION// 隐藏导航栏
                |View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏 隐藏状态栏
                |View.SYSTEM_UI_FLAG_IMMERSIVE; // 沉浸模式，用户从边缘滑动时显示系统栏
        // setSystemUiVisibility replaces the whole flag set. On API 28 and above, adjustFullScreen
        // runs after this and adds its own flags to these.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    @Override
    public void dismiss() {
        // super.dismiss runs first, so the listener is told after the dialog has started closing.
        super.dismiss();
        guideListener.dismiss();
    }

    /**
     * Public and static, so it works on any window. It does nothing for a null window or below API
     * 28.
     */
    public static void adjustFullScreen(Window window) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets the window content extend into a display cutout on the short edges
            // of the screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
            View decorView = window.getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // OR-ing with the current flags keeps the navigation and fullscreen flags that
            // hideNavigationBar set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | uiOptions);
        }
    }
}
