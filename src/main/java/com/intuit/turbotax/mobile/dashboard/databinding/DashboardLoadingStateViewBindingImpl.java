/*
 * Binds the loading-state layout to a DashboardViewModel, and the model's only effect on the views
 * is the shimmer message's visibility. Construction fills ten view slots, binds the six included
 * placeholder layouts through their own binding types, and marks all bindings dirty. mDirtyFlags
 * records what changed: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the object lock and then applies the visibility value.
 * hasPendingBindings stays true from any change until that pass.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.BR;

public class DashboardLoadingStateViewBindingImpl extends DashboardLoadingStateViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the shimmer layout is found by id, and it goes into slot 9. The other slots the
        // constructor reads are filled by mapBindings from the layout itself.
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
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageTopViewBinding mboundView11;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewBinding mboundView12;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewBinding mboundView13;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewBinding mboundView14;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewBinding mboundView15;
    @Nullable
    private final com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageBottomViewBinding mboundView16;

    public DashboardLoadingStateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must exceed the highest slot index read, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashboardLoadingStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable model field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // An include is bound only if mapBindings found its view. Otherwise the field stays null
        // rather than the constructor throwing.
        this.mboundView11 = bindings[3] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageTopViewBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = bindings[7] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageViewBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = bindings[8] != null ? com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingPlaceholderStageBottomViewBinding.bind((android.view.View) bindings[8]) : null;
        this.shimmerMessage.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // finds it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass sets the message's
        // visibility even if no model is ever set.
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
     * Accepts null. notifyPropertyChanged reaches this binding's property listeners before the
     * rebind is requested.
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
        // Because the flags are copied and cleared under the lock, a bit raised by setViewModel
        // while this pass runs stays set for the next pass instead of being wiped.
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
        // Mask 0x3 spans both bits. Flags of 0x1 after setViewModel or 0x2 after invalidateAll
        // each give a nonzero value and update the view, while 0 skips the update.
        if (andExpressionFlagValues != 0) {
            // With no model the value stays 0, which is View.VISIBLE, so the message shows.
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
