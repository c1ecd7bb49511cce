/*
 * Binds the marital status layout to its view model and selection flag. The continue container is
 * shown only while isOptionSelected is true, and clicks on the continue button go to the view
 * model's onContinue. Each setter stores its value, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings swaps the flags out and applies each update whose
 * bits are set. No observable fields are tracked, so only the setters and invalidateAll start a
 * pass.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaritalStatusSelectionFragmentBindingImpl extends MaritalStatusSelectionFragmentBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. Ids 3 to 5 are views found by id, while indices 0 to 2 are the ScrollView
        // root, the container and the button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.marital_status_layout, 3);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.marital_status_title, 4);
        sViewsWithIds.put(com.intuit.turbotax.mobile.R.id.marital_status_tile_selection_grid, 5);
    }
    /**
     * Made once in the constructor with source id 1 and attached to the continue button by
     * executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mboundView1callback1;
    // dirty flags: 0x1 isOptionSelected, 0x2 viewModel, 0x4 click listener setup
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MaritalStatusSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaritalStatusSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ScrollView is index 0 and is also exposed as maritalStatusScrollView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.intuit.turbotax.mobile.ui.tileview.TileSelectionView) bindings[5]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[4]
            );
        // The lookup markers in these tags are cleared once the views are found; setRootTag then
        // lets bind return this binding from the root.
        this.continueBtnContainer.setTag(null);
        this.maritalStatusContinueButton.setTag(null);
        this.maritalStatusScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1callback1 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // The callback must exist before this call so the first executeBindings has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone also covers the visibility update, because executeBindings tests 0x5,
                // which includes 0x4.
                mDirtyFlags = 0x4L;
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
        // 6 and 21 are the ids these setters also notify with. For id 6 the cast unboxes a
        // Boolean, so passing null there throws a NullPointerException.
        if (6 == variableId) {
            setIsOptionSelected((boolean) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOptionSelected(boolean IsOptionSelected) {
        this.mIsOptionSelected = IsOptionSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, which neither branch of executeBindings tests; clicks read the new model
            // directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setter that runs during this pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOptionSelected = mIsOptionSelected;
        com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel viewModel = mViewModel;
        // With flags 0x1 from setIsOptionSelected(true), 0x1 & 0x5 = 0x1, so the container becomes
        // VISIBLE. With false it becomes GONE and takes no layout space.
        if ((dirtyFlags & 0x5L) != 0) {

            this.continueBtnContainer.setVisibility(isOptionSelected ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only invalidateAll sets 0x4. Toggling the flag gives 0x1 & 0x4 = 0, so the listener is
        // left alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.maritalStatusContinueButton.setOnClickListener(mboundView1callback1);
        }
    }
    /**
     * Receives clicks from the callback created in the constructor; sourceId is ignored because
     * there is only one source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object; with no view model,
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContinue();
        }
    }
}
