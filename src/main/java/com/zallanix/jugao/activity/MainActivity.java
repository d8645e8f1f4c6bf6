/*
 * Hosts the app's two tabs, a home fragment and a mine fragment, in one container, and runs a
 * step-by-step guide overlay for users who are not VIP. setData fetches the current weather into a
 * shared application field, shows the home tab and makes a photo folder. setClick wires the tab
 * bar, the camera button, the gift row and the guide overlay. Each tab switch goes through
 * initFragment, which also asks for an interstitial ad. onResume moves to the mine tab when a
 * shared flag asks for it and then calls showGuide, which reads the guide's progress from
 * GuideUtil to choose between the dialog and the overlay picture.
 */
package com.zallanix.jugao.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.AdError;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.dialog.TopDialogUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.GuideUtil;
import com.zallanix.jugao.R;
import com.zallanix.jugao.SYXJApplication;
import com.zallanix.jugao.dialog.GuideDialog;
import com.zallanix.jugao.fragment.HomeFragment;
import com.zallanix.jugao.fragment.MineFragment;
import com.zallanix.jugao.model.WeatherBean;
import com.zallanix.jugao.model.WeatherData;
import com.zallanix.jugao.model.WeatherModel;
import com.zallanix.jugao.myinterface.GuideListener;
import com.zallanix.jugao.util.AnimationUtil;
import com.zallanix.jugao.util.FileUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MainActivity extends BaseActivity {
    /**
     * Created together with mineFragment on the first initFragment call, and null before it.
     */
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    /**
     * Built by showGuide the first time an unskipped, incomplete guide is shown, then reused so
     * later calls refresh the same dialog.
     */
    private GuideDialog guideDialog;
    private ImageView imgHome;
    private ImageView imgMine;
    private TextView tvHome;
    private TextView tvMine;
    /**
     * Overlay view whose background is swapped to the picture for the current guide step.
     */
    private View vGuide;
    /**
     * Gift row, made visible with a pulsing image only once the guide position is past its third
     * step.
     */
    private LinearLayout llGift;
    private ImageView imgGift;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setView() {
        imgHome = fvbi(R.id.img_home);
        imgMine = fvbi(R.id.img_mine);
        tvHome = fvbi(R.id.tv_home);
        tvMine = fvbi(R.id.tv_mine);
        vGuide = fvbi(R.id.v_guide);
        llGift = fvbi(R.id.ll_gift);
        imgGift = fvbi(R.id.img_gift);
    }

    @Override
    protected void setData() {
        // The weather request runs first, but nothing here waits for it, because its callback only
        // writes a shared string.
        initWeather();
        initFragment(0, true);
        // Makes a photo subfolder under the app's own external Downloads directory, which Android
        // lets the app write without a storage permission.
        FileUtil.createDirectory(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/photo");
    }

    /**
     * Static so the launch screen can start the same request before this activity exists. The
     * location comes from the caller's IP, and the results come in Celsius with Simplified Chinese
     * text.
     */
    public static void initWeather() {
        String url = "https://api.seniverse.com/v3/weather/hourly.json?key=YOUR_SENIVERSE_KEY&location=ip&language=zh-Hans&unit=c";
        Map<String, Object> params = new HashMap<>();
        HttpBuilder.getBuilder(url, params).build().execute(new GenericsCallback<WeatherModel>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(WeatherModel response, int id) {
                // Both levels are checked for null and empty before indexing, so a reply with no
                // results or no hourly data leaves the stored weather unchanged.
                if (response != null && response.getResults() != null && response.getResults().size() != 0) {
                    if (response.getResults().get(0).getHourly() != null && response.getResults().get(0).getHourly().size() != 0) {
                        WeatherData weatherData = response.getResults().get(0).getHourly().get(0);
                        // Only the first hourly entry is used. The pieces join as text, one space,
                        // an empty string, two spaces, the temperature and the degree sign. For
                        // example, text Cloudy and temperature 21 give "Cloudy   21℃", with three
                        // spaces.
                        CApplication.getInstance().weather = weatherData.getText() +  " " +
                                "" + "  " + weatherData.getTemperature() + "℃";
                    }
                }
            }

            // Failures are dropped without a retry, and the shared weather string keeps whatever
            // value it had before.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void setClick() {
        // Opens the VIP screen marked as coming from the guide, with isShow set to false.
        llGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShow", false);
                bundle.putBoolean("isGuide", true);
                toClass(VipActivity.class, bundle);
            }
        });

        // Clearing the skip flag first makes showGuide re-evaluate the guide instead of taking its
        // skipped branch.
        fvbi(R.id.rl_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SYXJApplication.getInstance().isSkip = false;
                showGuide();
            }
        });

        fvbi(R.id.ll_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets the orange icon and colour 0xFFFFB641, and the other tab
                // gets grey 0xFFABABAB. The mine tab and onResume set the same pairs the other way
                // round.
                imgHome.setImageResource(R.mipmap.icon_home_page_check_bg);
                tvHome.setTextColor(0xFFFFB641);
                imgMine.setImageResource(R.mipmap.icon_mine_normal_bg);
                tvMine.setTextColor(0xFFABABAB);
                initFragment(0, false);
            }
        });

        fvbi(R.id.ll_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgHome.setImageResource(R.mipmap.icon_home_page_normal_bg);
                tvHome.setTextColor(0xFFABABAB);
                imgMine.setImageResource(R.mipmap.icon_mine_check_bg);
                tvMine.setTextColor(0xFFFFB641);
                initFragment(1, false);
            }
        });

        // Passes the same isCache flag that the guide's camera step and the launch screen pass to
        // CameraActivity.
        fvbi(R.id.img_to_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCache", true);
                toClass(CameraActivity.class, bundle);
            }
        });
    }


    /**
     * Every call shows the tab's fragment (0 home, 1 mine) and requests an interstitial ad. This
     * includes setData, both tab taps and the resume path. The ad is shown as soon as it loads.
     */
    private void initFragment(int position, boolean isFirst) {
        // Both fragments are created once and stay attached (the guide's steps run on the home
        // fragment from either tab); a tap only shows one and hides the other.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            mineFragment = new MineFragment();
            // Both fragments go into fl_content in one transaction. They overlap there, so
            // visibility alone decides which one is seen.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, homeFragment).add(R.id.fl_content, mineFragment).commit();
        }
        // Any position other than 0 selects the mine fragment. For example, 1 shows mine and hides
        // home.
        getSupportFragmentManager().beginTransaction().show(position == 0 ? homeFragment : mineFragment)
                .hide(position == 0 ? mineFragment : homeFragment).commit();

        // An ad is requested on every call, even a tap on the tab already shown. A load failure or
        // a close changes nothing on screen.
        InterstitialAdUtil.getInstance().loadAd(this, "插屏", new InterstitialAdListener() {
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
    }

    /**
     * VIP users get the overlay hidden. For everyone else the overlay is shown. If the guide is
     * neither skipped nor complete, the dialog is created once, shown, and told to reload its
     * step. Otherwise only the overlay picture is updated, and a dialog that is already open is
     * refreshed.
     */
    private void showGuide(){
        if (!CApplication.getInstance().getIsVip()){
            //新手引导
            fvbi(R.id.rl_guide).setVisibility(View.VISIBLE);
            if (!SYXJApplication.getInstance().isSkip){//引导是否跳过
                if (!GuideUtil.getInstance().isComplete()){
                    if (guideDialog == null){
                        guideDialog = new GuideDialog(this, new GuideListener() {
                            @Override
                            public void next(int position) {
                                // Steps 0 and 1 pick photos as the home grid's custom (type 2, one
                                // photo) and batch (type 4, nine) items do. Step 2 opens the camera
                                // like the camera button.
                                if (position == 0){
                                    homeFragment.type = 2;
                                    homeFragment.permissions(1);
                                }else if (position == 1){
                                    homeFragment.type = 4;
                                    homeFragment.permissions(9);
                                }else if (position == 2){
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isCache", true);
                                    toClass(CameraActivity.class, bundle);
                                }
                            }

                            @Override
                            public void dismiss() {
                                // Closing the dialog swaps the overlay picture to the current
                                // step, the same as the completed and skipped branches do.
                                initGuideView();
                            }
                        });
                        // Shown right after creation, so on this first pass the isShowing check
                        // below is true and only initData runs.
                        guideDialog.show();
                    }

                    if (guideDialog != null && guideDialog.isShowing()){
                        guideDialog.initData();
                    }else {
                        // Reached on later calls when the dialog exists but has been closed: it is
                        // reopened before its data is reloaded.
                        guideDialog.show();
                        guideDialog.initData();
                    }
                }else {
                    //新手引导根据不同位置显示不同的界面
                    initGuideView();
                    if (guideDialog != null && guideDialog.isShowing()){
                        guideDialog.initData();
                    }
                }
            }else {
                initGuideView();
                //新手引导根据不同位置显示不同的界面
                if (guideDialog != null && guideDialog.isShowing()){
                    guideDialog.initData();
                }
            }
        }else {
            fvbi(R.id.rl_guide).setVisibility(View.GONE);
        }


    }

    /**
     * 隐藏引导界面
     */
    public void dismissGuide(){
        // Hides only the overlay. The guide dialog and the progress kept in GuideUtil are left as
        // they are.
        fvbi(R.id.rl_guide).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before use, so one request moves to the mine tab once, and later
        // resumes keep whichever tab was chosen.
        if (CApplication.getInstance().isCameraToMine){
            CApplication.getInstance().isCameraToMine = false;
            imgHome.setImageResource(R.mipmap.icon_home_page_normal_bg);
            tvHome.setTextColor(0xFFABABAB);
            imgMine.setImageResource(R.mipmap.icon_mine_check_bg);
            tvMine.setTextColor(0xFFFFB641);
            initFragment(1, false);
        }
        // Back from a guide step's screen, the guide goes on with the next step.
        showGuide();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    /**
     * Maps GuideUtil's position to a picture. Positions 0, 1 and 2 get the first three pictures.
     * Any other value, such as 3, shows the fourth picture plus the gift row with its scale
     * animation.
     */
    private void initGuideView(){
        if (GuideUtil.getInstance().getPosition() == 0){
            vGuide.setBackgroundResource(R.mipmap.icon_home_guide_1_bg);
        }else if (GuideUtil.getInstance().getPosition() == 1){
            vGuide.setBackgroundResource(R.mipmap.icon_home_guide_2_bg);
        }else if (GuideUtil.getInstance().getPosition() == 2){
            vGuide.setBackgroundResource(R.mipmap.icon_home_guide_3_bg);
        }else{
            llGift.setVisibility(View.VISIBLE);
            AnimationUtil.startScaleAnimation(imgGift);
            vGuide.setBackgroundResource(R.mipmap.icon_home_guide_4_bg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the top dialog as soon as any permission result arrives, whether it was granted
        // or denied.
        TopDialogUtil.getInstance().dismissTopDialog();
    }

    @Override
    protected String getPageName() {
        return "主界面";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
