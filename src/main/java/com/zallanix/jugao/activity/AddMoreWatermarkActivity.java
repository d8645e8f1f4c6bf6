package com.zallanix.jugao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.GuideUtil;
import com.calbevik.common.util.ToastUtil;
import com.zallanix.jugao.R;
import com.zallanix.jugao.fragment.AddMoreWatermarkFragment;
import com.zallanix.jugao.myinterface.SaveImageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch watermark: one AddMoreWatermarkFragment page per picked photo ("dataList"); "保存" saves
 * every page to the gallery.
 */
public class AddMoreWatermarkActivity extends BaseActivity {
    private ViewPager viewPager;
    private final List<AddMoreWatermarkFragment> fragmentList = new ArrayList<>();
    private int savedCount;

    @Override
    protected void setView() {
        GuideUtil.getInstance().setGuide2Page();
        setBack();
        setTitle("批量加水印");
        viewPager = fvbi(R.id.viewPager);
    }

    @Override
    protected void setData() {
        for (String path : getIntent().getStringArrayListExtra("dataList")) {
            fragmentList.add(new AddMoreWatermarkFragment(path));
        }
        // Every page stays laid out: saving draws each one.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            // A screen made anew keeps the pages the framework restored: those are the ones saved.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                fragmentList.set(position, (AddMoreWatermarkFragment) super.instantiateItem(container, position));
                return fragmentList.get(position);
            }
        });
    }

    @Override
    protected void setClick() {
        setRight("保存", Color.WHITE, com.calbevik.common.R.drawable.btn_public_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savedCount = 0;
                for (AddMoreWatermarkFragment fragment : fragmentList) {
                    fragment.saveImage(new SaveImageListener() {
                        @Override
                        public void saveSuccess() {
                            savedCount++;
                            if (savedCount == fragmentList.size()) {
                                ToastUtil.showShortToast("已保存" + savedCount + "张图片到相册");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sticker edits (the tap on the sticker and the page's edit button) belong to the page shown.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            fragmentList.get(viewPager.getCurrentItem()).setResult(data);
        }
    }

    @Override
    protected String getPageName() {
        return "批量加水印";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_more_watermark;
    }
}
