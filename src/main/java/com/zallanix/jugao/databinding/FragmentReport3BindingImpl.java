/*
 * Concrete binding for fragment_report_3 that finds its views once and keeps a dirty-flag word to
 * report whether a rebind is pending. The public constructor collects the views into an 11-slot
 * array through mapBindings, with sViewsWithIds fixing each view id to a slot. The private
 * constructor passes those slots to the superclass in its parameter order. The class handles no
 * variables or observable fields, so executeBindings only clears mDirtyFlags and binds no values.
 */
package com.zallanix.jugao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallanix.jugao.R;

public class FragmentReport3BindingImpl extends FragmentReport3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the private
     * constructor reads it as the LinearLayout root, which gives 11 slots for 10 ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.name_value, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.date_value, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.workBefore, 8);
        sViewsWithIds.put(R.id.workAfter, 9);
        sViewsWithIds.put(R.id.result, 10);
    }

    /**
     * Starts at -1 (all bits set), so a new instance reports pending bindings. invalidateAll sets
     * it to 1 and executeBindings clears it to 0; every access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentReport3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must be at least one more than the highest index in sViewsWithIds
        // (10), or mapBindings has no slot for the result view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReport3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.date was mapped to 5, so bindings[5] becomes the date argument. A wrong
        // index here would hand the wrong view to a field or throw ClassCastException on the cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the tag on the root LinearLayout, then setRootTag records this binding on the
        // view passed in, so later lookups of the binding from that view find it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
