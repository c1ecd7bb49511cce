/*
 * Concrete dashboard binding. mapBindings fills six slots from the layout, with the included
 * loading layout's binding in slot 2, and the constructor registers that binding as a child so
 * that invalidation, pending checks and the lifecycle owner reach it. The dirty flags use three
 * bits: 0x1 when the loading binding reports a whole change, 0x2 when the view model is set and
 * 0x4 for a full invalidation. executeBindings clears them and then runs the child's pending
 * bindings.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.dashboard.BR;
import com.intuit.turbotax.mobile.dashboard.R;

/**
 * Slot layout: 0 is the root FrameLayout, 1 the ViewFlipper, 2 the loading binding, 3 the content
 * frame, 4 the recycler view and 5 the refund monitor container.
 */
public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the slot count. setIncludes on slot 1 records that the flipper includes
        // dashboard_loading_state_view, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_loading_state_view"},
            new int[] {2},
            new int[] {R.layout.dashboard_loading_state_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_content, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.refund_monitor_fragment, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only the loading binding, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingStateViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.ViewFlipper) bindings[1]
            );
        // Makes the loading binding a child, so its changes reach onFieldChange here.
        setContainedBinding(this.loadingView);
        this.viewFlipper.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x4, then also invalidates the nested
                // binding so both rebind.
                mDirtyFlags = 0x4L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so this binding is only idle when both
        // are.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model before observers are told and a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner as this one.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingStateViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.intuit.turbotax.mobile.dashboard.databinding.DashboardLoadingStateViewBinding LoadingView, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; a change to a single property returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel viewModel = mViewModel;
        // The child runs its own pending bindings here, after this binding's flags have been
        // cleared.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
