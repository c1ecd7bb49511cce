/*
 * Keeps references to the sku selector screen's views and a pending-bind flag. The constructor
 * maps the views into an array, passes them to the superclass and marks the binding dirty.
 * executeBindings only clears that flag, so no view is updated from the view model here.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorViewModel;

public class SkuSelectorFragmentBindingImpl extends SkuSelectorFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, so mapBindings can place
        // views that carry no binding tag; slot 0 is the root.
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.sku_selector_container, 1);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.sku_selection_header, 2);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.sliding_tabs, 3);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.viewPager, 4);
    }
    /**
     * Every bit starts set; invalidateAll in the constructor then assigns 0x2, which is still
     * nonzero, so a first bind is pending.
     */
    private long mDirtyFlags = -1L;

    public SkuSelectorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkuSelectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.skuSelectorMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 14: viewModel
        if (14 == variableId) {
            // A value of another type throws ClassCastException on this cast; any id but 14 sets
            // nothing and returns false, telling the caller this layout has no such variable.
            setViewModel((SkuSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SkuSelectorViewModel ViewModel) {
        // Only stores the field; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    /**
     * Executes pending binding to the UI components
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
