/*
 * Resolves the stage layout's views into the fields of DashboardStageViewBinding and writes
 * nothing to them afterwards. Fourteen views are located by id into slots 1 to 14, and the root
 * takes slot 0. The dirty-flag cycle still runs: construction sets bit 0x1, and executeBindings
 * only clears it. As a result, hasPendingBindings turns false after the first pass.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DashboardStageViewBindingImpl extends DashboardStageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices the private constructor casts. For example, id
        // textViewTitle maps to slot 7, and bindings[7] is passed as the last constructor
        // argument, which becomes the textViewTitle field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.progressBarLower, 1);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.progressBarUpper, 2);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.progressCircle, 3);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.cardView, 4);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.statusView, 5);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.imageViewIcon, 6);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.textViewTitle, 7);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.imageViewChevron, 8);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.detailsView, 9);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.divider, 10);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.textViewDetails, 11);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.buttonAction1, 12);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.buttonAction2, 13);
        sViewsWithIds.put(com.intuit.turbotax.mobile.dashboard.R.id.guideline2, 14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardStageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root at 0 plus the fourteen ids mapped to 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DashboardStageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.intuit.uicomponents.IDSButton) bindings[12]
            , (com.intuit.uicomponents.IDSButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been resolved into slot 0. setRootTag then records
        // this binding on the root view for DataBindingUtil lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, whose only work is clearing that flag.
        invalidateAll();
    }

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
        // Returns true for any variable id without storing the value, as this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that is needed for hasPendingBindings to report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
