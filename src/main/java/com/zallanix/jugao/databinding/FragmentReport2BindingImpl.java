/*
 * Concrete data binding for fragment_report_2 with nothing to bind beyond locating views. Its
 * constructor uses a static ID-to-slot table to collect the layout's views into an array, hands
 * them to the abstract parent in parameter order, registers itself on the root and starts dirty.
 * The remaining overrides support the library's rebind cycle with one dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class FragmentReport2BindingImpl extends FragmentReport2Binding  {

    /**
     * Null because fragment_report_2 has no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup table from view ID to array index used by mapBindings; indices 1 to 8 are assigned
     * and index 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // With eight IDs plus the root at index 0 the bindings array needs nine slots, the size
        // given to mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.name_value, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.date_value, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    public FragmentReport2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array by walking the views under root and storing each
        // mapped view at its index from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReport2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: rv is slot 8, so bindings[8] is
        // cast to RecyclerView, while slot 0, the root, fills the LinearLayout root field; 0 is
        // the local field count.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the tag on the root view after mapBindings has used it, then setRootTag records
        // this binding on root so it can be retrieved from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first executeBindings pass runs; with no expressions that pass only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty; the synchronized block keeps it
                // consistent with the other readers and writers of the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable ID and value and always answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the local field count of 0 passed to the parent, so no
        // change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; there is no expression to evaluate against
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
