/*
 * Shows or hides the included entitlement expert card and keeps its view model in step.
 * executeBindings reads getEntitlementCardShouldDisplay from the model, observes that LiveData in
 * local slot 1, sets the card root to VISIBLE or GONE, hands the same model to the child and then
 * runs the child's pending bindings. The child is registered as contained, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to it, so one pass on the parent refreshes
 * both.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;

public class FragmentContactUsEntitlementCardBindingImpl extends FragmentContactUsEntitlementCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include lives under the root in slot 0 and its binding fills slot 1; with
        // sViewsWithIds null there are no views found by id alone.
        sIncludes.setIncludes(0, 
            new String[] {"entitlement_expert_card"},
            new int[] {1},
            new int[] {R.layout.entitlement_expert_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactUsEntitlementCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsEntitlementCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the included binding and slot 1 for the should-display
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.intuit.singlehelpinteractivepanel.databinding.EntitlementExpertCardBinding) bindings[1]
            );
        // Routes the child's rebind requests through this parent.
        setContainedBinding(this.entitlementExpertCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the full-refresh bit, which the 0xe mask below includes.
                mDirtyFlags = 0x8L;
        }
        // Marks the child fully dirty too, so executeBindingsOn below binds every part of it
        // again.
        entitlementExpertCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (entitlementExpertCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask, so a new model re-reads visibility and is pushed into
            // the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own LiveData, so it needs the same owner as the parent.
        entitlementExpertCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntitlementExpertCard((com.intuit.singlehelpinteractivepanel.databinding.EntitlementExpertCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntitlementCardShouldDisplay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntitlementExpertCard(com.intuit.singlehelpinteractivepanel.databinding.EntitlementExpertCardBinding EntitlementExpertCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntitlementCardShouldDisplay(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEntitlementCardShouldDisplay, int fieldId) {
        // Only BR._all counts as a change; here it sets 0x2 so the next pass re-reads visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEntitlementCardShouldDisplay = null;
        java.lang.Boolean viewModelEntitlementCardShouldDisplayValue = null;

        // 0xe covers bits 1 to 3 but not 0x1, so a change flagged only for the included binding
        // skips this step: 0x1 & 0xe is zero.
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelEntitlementCardShouldDisplay = (viewModel != null) ? viewModel.getEntitlementCardShouldDisplay() : null;
            // Moves the slot 1 observer to the current LiveData, or removes it when the model is
            // null.
            updateLiveDataRegistration(1, viewModelEntitlementCardShouldDisplay);
            if (viewModelEntitlementCardShouldDisplay != null) {
                viewModelEntitlementCardShouldDisplayValue = viewModelEntitlementCardShouldDisplay.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox maps a null value to false, so with no model or no value yet the card is
            // GONE, while true gives VISIBLE.
            this.entitlementExpertCard.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEntitlementCardShouldDisplayValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Setting the child's model marks it dirty, and the call below then binds it within
            // this same pass.
            this.entitlementExpertCard.setViewModel(viewModel);
        }
        // Runs on every pass, after the child has its model, even when the 0xe test failed.
        executeBindingsOn(entitlementExpertCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entitlementExpertCard
        flag 1 (0x2L): viewModelEntitlementCardShouldDisplay
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
