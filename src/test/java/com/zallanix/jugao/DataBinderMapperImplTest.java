/*
 * Checks the generated data-binding mapping under Robolectric. ActivityLogoBinding inflates to its
 * Impl class and is registered on its root view. The report-1 binding rejects a fragment_report_2
 * root, while DataBindingUtil.bind picks the report-2 Impl for it.
 * DataBinderMapperImpl.getLayoutId turns a "layout/<name>_0" tag into that layout's id, and gives
 * 0 for item_cus_0.
 */
package com.zallanix.jugao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zallanix.jugao.databinding.ActivityLogoBinding;
import com.zallanix.jugao.databinding.ActivityLogoBindingImpl;
import com.zallanix.jugao.databinding.FragmentReport1Binding;
import com.zallanix.jugao.databinding.FragmentReport2BindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** The runtime finds each layout's binding by its id or its root tag, and binds no other layout's root. */
    @Test
    public void bindsEachLayoutToItsOwnBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityLogoBinding logo = ActivityLogoBinding.inflate(inflater);
        // Runs pending bindings now, so any error in them surfaces in this test.
        logo.executePendingBindings();
        assertTrue(logo instanceof ActivityLogoBindingImpl);
        // getBinding returns this same object only if the binding was attached to its root.
        assertSame(logo, DataBindingUtil.getBinding(logo.getRoot()));
        assertSame(logo.nativeAdView, logo.getRoot().findViewById(R.id.native_ad_view));
        assertNotNull(logo.ivText);

        View report2 = inflater.inflate(R.layout.fragment_report_2, null);
        // A binding class refuses a root whose tag belongs to another layout.
        assertThrows(IllegalArgumentException.class, () -> FragmentReport1Binding.bind(report2));
        assertTrue(DataBindingUtil.bind(report2) instanceof FragmentReport2BindingImpl);
        assertEquals(R.layout.fragment_report_3, new DataBinderMapperImpl().getLayoutId("layout/fragment_report_3_0"));
        assertEquals(0, new DataBinderMapperImpl().getLayoutId("layout/item_cus_0"));
    }
}
