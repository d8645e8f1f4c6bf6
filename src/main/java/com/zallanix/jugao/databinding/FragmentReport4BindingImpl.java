/*
 * Concrete binding for fragment_report_4 that resolves its views once into an 8-slot array and
 * tracks pending work in a single flag word. sViewsWithIds places each view id at a fixed slot.
 * The private constructor casts those slots to the superclass parameter types in order. No
 * variables or observable fields are handled, so invalidateAll, hasPendingBindings and
 * executeBindings revolve entirely around setting, testing and clearing mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallanix.jugao.R;

public class FragmentReport4BindingImpl extends FragmentReport4Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the seven view ids its own slot from 1 to 7. Slot 0 is read separately as the
     * root LinearLayout, so mapBindings needs 8 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.date_value, 4);
        sViewsWithIds.put(R.id.weather, 5);
        sViewsWithIds.put(R.id.weather_value, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    /**
     * Set to -1 at construction so the binding reports pending work. invalidateAll reduces it to
     * 1, executeBindings resets it to 0, and all access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentReport4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReport4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.rv was mapped to 7, so bindings[7] is cast to RecyclerView for rv. A
        // mismatched index would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Removes the tag from the root LinearLayout, then setRootTag stores this binding on the
        // view passed in so it can be looked up from that view later.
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
