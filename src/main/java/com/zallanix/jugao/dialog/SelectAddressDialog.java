/*
 * Lets the user pick a place near the device's position from a bottom dialog with three tabs:
 * nearby places, roads and business areas. When location permission is held, onViewCreated asks
 * for one location fix. convertCoordinates converts that fix through the Baidu geoconv service and
 * stores the result in x and y. searchLocation then sends that position to reverse geocoding and
 * fills the three SelectAddressFragment pages. Without permission an empty layout is shown, and
 * tapping tvLocating requests permission and starts the same chain. The search box reruns
 * searchLocation with the stored position and a keyword.
 */
package com.zallanix.jugao.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.PermissionUtils;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.myinterface.PublicEditInterface;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.ToastUtil;
import com.calbevik.common.view.dialog.PublicEditDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallanix.jugao.R;
import com.zallanix.jugao.fragment.SelectAddressFragment;
import com.zallanix.jugao.model.BdLocationBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 选择地址: the chosen place goes to the screen that opened the dialog as the fragment result
 * "address" (the place under the key "address").
 */
public class SelectAddressDialog extends DialogFragment {

    private TextView tvSearch;
    private ImageView imgClose;
    private ViewPager viewPager;
    private XTabLayout tabLayout;
    /**
     * layoutEmpty is shown while location permission is missing; tapping tvLocating requests the
     * permission.
     */
    private View layoutEmpty,tvLocating;
    /**
     * tabList and fragmentList run in parallel: index 0 holds nearby places, 1 roads and 2
     * business areas. searchLocation writes into fragmentList by these indexes.
     */
    private List<String> tabList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private PagerAdapter viewPagerAdapter;
    // The converted position, kept for searches
    private String x, y;
    private LocationListener locationListener;

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs once the dialog's window exists, each time the dialog starts. Setting
        // width, height and gravity here makes it a full-width sheet at the bottom with a
        // transparent background.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度为充满屏幕
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM; // 设置对话框在底部
            window.setAttributes(params);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_address, container, false);
        // The root gets MATCH_PARENT width and WRAP_CONTENT height, matching the window size set
        // in onStart.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, or the style has no effect.
        setStyle(STYLE_NO_TITLE, R.style.mydialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvSearch = view.findViewById(R.id.tv_search);
        imgClose = view.findViewById(R.id.img_close);
        viewPager = view.findViewById(R.id.layout_vp);
        tabLayout = view.findViewById(R.id.layout_tab);
        layoutEmpty = view.findViewById(R.id.layout_empty);
        tvLocating = view.findViewById(R.id.tv_locating);

        tabList.add("附近");
        tabList.add("道路");
        tabList.add("商圈");

        fragmentList.add(new SelectAddressFragment());
        fragmentList.add(new SelectAddressFragment());
        fragmentList.add(new SelectAddressFragment());

        // The child fragment manager is used because the pages live inside this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), tabList, fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Both fine and coarse location must be granted. Otherwise no location is requested until
        // the user grants them from the empty layout.
        if (!checkLocatingPermissions()){
            layoutEmpty.setVisibility(View.VISIBLE);
        }else{
            startLocating();
        }
        initListener();
    }

    /**
     * 开始定位
     */
    private void startLocating(){
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // The listener unregisters itself on the first fix, so only one location is ever converted
        // per start; onDestroyView unregisters it when the dialog closes first.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                locationManager.removeUpdates(this);
                convertCoordinates(latitude, longitude);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onProviderDisabled(String provider) {}

        };

        // GPS is preferred, and network location is used only when GPS is off. With neither on, a
        // toast asks the user to turn one on and no fix is requested. Updates come at most every
        // 3000 ms after a move of 5 metres, but only the first is used.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 5f, locationListener);
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 5f, locationListener);
        } else {
            ToastUtil.showShortToast("请打开GPS或者网络定位功能");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // locationListener stays null when locating never started, and then nothing is removed.
        if (locationListener != null) {
            ((LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }

    /**
     * 转换百度坐标
     */
    private void convertCoordinates(double latitude,double longitude) {
        // The activity is read before the request, so the callbacks use the host of that moment.
        // It is null when the host is not a BaseActivity.
        BaseActivity activity = getBaseActivity();

        Map<String, String> params = new HashMap<>();
        // Baidu takes longitude first: 30.5 N 114.3 E becomes "114.3,30.5".
        params.put("coords", longitude+","+latitude);
        params.put("model", "2");
        params.put("ak", "YOUR_BAIDU_MAP_AK");
        params.put("output", "json");

        HttpBuilder
                .getBuilder("https://api.map.baidu.com/geoconv/v2/",params)
                .build()
                .execute(new GenericsCallback<BdLocationBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors show a toast only when the host is a BaseActivity; a non-zero
                        // status in onResponse always shows one.
                        if (activity != null){
                            activity.dismissDialog();
                            ToastUtil.showShortToast("获取位置信息失败");
                        }
                    }



                    @Override
                    public void onResponse(BdLocationBean response, int id) {
                        // Status 0 is the success branch. Only the first converted point is used,
                        // and x and y keep it for later keyword searches.
                        if (response.getStatus() == 0){
                            if (response.getResult() != null){
                                x = response.getResult().get(0).getX();
                                y = response.getResult().get(0).getY();
                                searchLocation(x,y,"");
                            }
                        }else{
                            ToastUtil.showShortToast("获取位置信息失败");
                        }
                    }
                });
    }

    /**
     * 搜索显示地址信息
     *
     * @param keyword
     */
    private void searchLocation(String x,String y, String keyword) {
        BaseActivity
                activity = getBaseActivity();

        Map<String, String> params = new HashMap<>();
        // Reverse geocoding takes latitude first (y), then longitude (x). The demand is empty for
        // the nearby places and the search word for a search.
        params.put("location", y+","+x);
        params.put("coordtype", "bd09ll");
        params.put("ak", "YOUR_BAIDU_MAP_AK");
        params.put("demand", keyword);

        HttpBuilder
                .getBuilder("https://api.map.baidu.com/reverse_geocoding/agent",params)
                .build()
                .execute(new GenericsCallback<JsonObject>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // As in convertCoordinates, a failed request is reported only when the
                        // host is a BaseActivity.
                        if (activity != null){
                            activity.dismissDialog();
                            ToastUtil.showShortToast("获取位置信息失败");
                        }
                    }

                    @Override
                    public void onResponse(JsonObject response, int id) {
                        // The places nearby, the roads and the business areas fill the three tabs.
                        if (response.get("status").getAsInt() == 0){
                            // Business areas arrive as one comma-separated string: "A,B" becomes
                            // the list [A, B].
                            JsonObject result = response.getAsJsonObject("result");
                            ((SelectAddressFragment) fragmentList.get(0)).setList(names(result.getAsJsonArray("pois")));
                            ((SelectAddressFragment) fragmentList.get(1)).setList(names(result.getAsJsonArray("roads")));
                            ((SelectAddressFragment) fragmentList.get(2)).setList(Arrays.asList(result.get("business").getAsString().split(",")));
                        }else{
                            ToastUtil.showShortToast("获取位置信息失败");
                        }
                    }
                });
    }

    /**
     * Collects the name field of each element in order; an empty array gives an empty list.
     */
    private List<String> names(JsonArray places) {
        List<String> names = new ArrayList<>();
        for (JsonElement place : places) {
            names.add(place.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    /**
     * Hands the chosen place to the screen that opened the dialog and closes it.
     */
    public void selectAddress(String address) {
        // The result goes through getParentFragmentManager, so the listener must be registered on
        // the manager that showed this dialog. dismiss follows so the dialog closes after the
        // result is set.
        Bundle result = new Bundle();
        result.putString("address", address);
        getParentFragmentManager().setFragmentResult("address", result);
        dismiss();
    }

    /**
     * 得到基类activity
     */
    private BaseActivity getBaseActivity(){
        // Returns null when the host is not a BaseActivity or the fragment is detached, so callers
        // must check for null.
        return getActivity() instanceof BaseActivity ?
                (BaseActivity) getActivity() :  null;
    }

    /**
     * 检查定位权限
     */
    private boolean checkLocatingPermissions(){
        return PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 初始化监听
     */
    private void initListener(){
        imgClose.setOnClickListener(view -> dismiss());
        tvLocating.setOnClickListener(view -> requestLocatingPermissions());
        // A keyword search reuses the position stored by the last successful conversion.
        tvSearch.setOnClickListener(view -> new PublicEditDialog(getContext(), "搜索地点", "", new PublicEditInterface() {
            @Override
            public void enter(String value) {
                searchLocation(x, y, value);
            }

            @Override
            public void cancel() {
            }
        }).show());
    }

    /**
     * 请求定位权限
     */
    private void requestLocatingPermissions(){
        PermissionUtils
                .permission(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    // A partial or denied grant leaves the empty layout visible and starts
                    // nothing.
                    if (isAllGranted){
                        layoutEmpty.setVisibility(View.GONE);
                        startLocating();
                    }
                }).request();
    }
}
