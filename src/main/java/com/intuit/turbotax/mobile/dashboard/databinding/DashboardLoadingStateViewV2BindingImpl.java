/*
 * Connects the second loading-state layout to a DashboardViewModel, whose sole effect on the views
 * is the shimmer message's visibility. The constructor fills ten slots, binds six included V2
 * placeholder layouts with their own binding types, and marks everything dirty. mDirtyFlags tracks
 * changes: bit 0x1 comes from setViewModel and bit 0x2 from invalidateAll. executeBindings reads
 * and resets the flags under the object lock, then writes the visibility. hasPendingBindings
 * reports true from any change until that write happens.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.BR;

public class DashboardLoadingStateViewV2BindingImpl extends DashboardLoadingStateViewV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The shimmer layout is the only view located by id, and it lands in slot 9. The remaining
        // slots used below come from mapBindings walking the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.shimmerLayout, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageTopViewV2Binding mboundView11;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewV2Binding mboundView12;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewV2Binding mboundView13;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewV2Binding mboundView14;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewV2Binding mboundView15;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageBottomViewV2Binding mboundView16;

    public DashboardLoadingStateViewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest index the constructor reads is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashboardLoadingStateViewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means no observable model field is tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include is bound only when its slot holds a view. An empty slot leaves the field
        // null instead of causing an exception.
        this.mboundView11 = bindings[3] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageTopViewV2Binding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewV2Binding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewV2Binding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewV2Binding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = bindings[7] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewV2Binding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = bindings[8] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageBottomViewV2Binding.bind((android.view.View) bindings[8]) : null;
        this.shimmerMessage.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, guaranteeing the first pass writes the
        // visibility even when no model has been set.
        invalidateAll();
    }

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
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. Property listeners on this binding are notified before a rebind is
     * requested.
     */
    public void setViewModel(@Nullable com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are snapshotted and reset under the lock, a bit that setViewModel sets
        // during this pass survives for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field value assignments
        int viewModelShimmerMessageVisibilityState = 0;
        // Field instances
        com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel viewModel = mViewModel;

        // Complex expression flag values
        long andExpressionFlagValues = dirtyFlags & 0x3L;
        // Masking with 0x3 tests both bits. After setViewModel the flags are 0x1 and after
        // invalidateAll they are 0x2, and either leads to the view update, while 0 leaves the view
        // untouched.
        if (andExpressionFlagValues != 0) {
            // A null model keeps the value at 0, which equals View.VISIBLE, so the message remains
            // shown.
            if (viewModel != null) {
            // viewModel.getShimmerMessageVisibilityState()
                viewModelShimmerMessageVisibilityState = viewModel.getShimmerMessageVisibilityState();
            }
        }
        // Common statements
        if (andExpressionFlagValues != 0) {
            // statement: set with int direct.
            this.shimmerMessage.setVisibility(viewModelShimmerMessageVisibilityState);
        }
    }
}
