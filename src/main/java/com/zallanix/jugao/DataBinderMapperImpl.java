package com.zallanix.jugao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallanix.jugao.databinding.ActivityLogoBindingImpl;
import com.zallanix.jugao.databinding.FragmentReport1BindingImpl;
import com.zallanix.jugao.databinding.FragmentReport2BindingImpl;
import com.zallanix.jugao.databinding.FragmentReport3BindingImpl;
import com.zallanix.jugao.databinding.FragmentReport4BindingImpl;

import java.util.Arrays;

/**
 * The app's data-binding layouts and their binding classes, as the data binding compiler
 * generates it. The root of each such layout carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.activity_logo, R.layout.fragment_report_1,
            R.layout.fragment_report_2, R.layout.fragment_report_3, R.layout.fragment_report_4};
    private static final String[] TAGS = {"layout/activity_logo_0", "layout/fragment_report_1_0",
            "layout/fragment_report_2_0", "layout/fragment_report_3_0", "layout/fragment_report_4_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) {
                continue;
            }
            if (!TAGS[i].equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + view.getTag());
            }
            switch (i) {
                case 0:
                    return new ActivityLogoBindingImpl(component, view);
                case 1:
                    return new FragmentReport1BindingImpl(component, view);
                case 2:
                    return new FragmentReport2BindingImpl(component, view);
                case 3:
                    return new FragmentReport3BindingImpl(component, view);
                default:
                    return new FragmentReport4BindingImpl(component, view);
            }
        }
        return null;
    }

    /** Only merge layouts bind several roots; the app has none. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int i = Arrays.asList(TAGS).indexOf(tag);
        return i < 0 ? 0 : LAYOUTS[i];
    }

    /** The layouts declare no variables, so the only binding id is 0, "_all". */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
