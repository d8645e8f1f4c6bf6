package com.calbevik.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base for the fragments. The view is inflated from setLayout, then initView, initData and
 * initClick run in that order. mContext is the host activity, a BaseActivity: screen changes and
 * the progress dialog go through it.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initClick();
    }

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClick();

    protected <T extends View> T fvbi(int id) {
        return getView().findViewById(id);
    }

    public void toClass(Class<? extends BaseActivity> cls) {
        ((BaseActivity) mContext).toClass(cls);
    }

    public void toClass(Class<? extends BaseActivity> cls, Bundle bundle) {
        ((BaseActivity) mContext).toClass(cls, bundle);
    }

    /**
     * Started from the activity, so the result arrives in the activity's onActivityResult with
     * this request code.
     */
    public void toClass(Class<? extends BaseActivity> cls, Bundle bundle, int requestCode) {
        ((BaseActivity) mContext).toClass(cls, bundle, requestCode);
    }

    public void showDialog(String title, String msg) {
        ((BaseActivity) mContext).showDialog(title, msg);
    }

    public void dismissDialog() {
        ((BaseActivity) mContext).dismissDialog();
    }
}
