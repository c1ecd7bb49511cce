/*
 * Binds a layout made of a scroll view, a title, a tile grid and a continue button inside a
 * container to two variables: a boolean that decides whether the button container shows, and a
 * PreviousYearTaxPreparationViewModel whose onContinue runs on a button tap. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only the views tied to them. The
 * click listener is built once in the constructor and attached on the pass flagged by
 * invalidateAll. It reads the current view model at tap time, so replacing the view model needs no
 * re-attach.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.intuit.turbotax.mobile.R;

public class PyTaxPreparationLayoutBindingImpl extends PyTaxPreparationLayoutBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an ID but have no bound expression get fixed slots 3 to 5 in the
        // bindings array; the constructor reads slots 0 to 2 as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.py_tax_preparation_layout, 3);
        sViewsWithIds.put(R.id.py_year_title, 4);
        sViewsWithIds.put(R.id.py_tax_preparation_grid, 5);
    }
    // listeners
    private final View.OnClickListener mContinueCallback;

    public PyTaxPreparationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 entries, one more than the highest slot index 5 that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PyTaxPreparationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle; the casts follow the parent constructor's parameter order, not slot
        // order: slot 1 container, 2 button, 5 grid, 3 layout, 0 scroll view, 4 title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (com.intuit.turbotax.mobile.ui.tileview.TileSelectionView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[4]
            );
        // Clears the tags that marked these views for mapBindings, so those tags are not left on
        // the views.
        this.continueBtnContainer.setTag(null);
        this.pyContinueBtn.setTag(null);
        this.pyYearTaxScrollView.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it again from
        // that view.
        this.setRootTag(root);
        // listeners
        mContinueCallback = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass,
        // which attaches the click listener; no setter sets 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced by 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has set a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 6 and 21 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false to tell the caller the variable is not part of this layout, and a null
        // value for id 6 throws when unboxed.
        if (6 == variableId) {
            setIsOptionSelected((boolean) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOptionSelected(boolean IsOptionSelected) {
        // The field is written before the flag, so a pass that sees bit 0x1 reads the new value.
        this.mIsOptionSelected = IsOptionSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * There are no observed local fields, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during the pass
        // sets fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOptionSelected = mIsOptionSelected;
        com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxIsOptionSelected0 = 0;
        // Runs when isOptionSelected changed (0x1) or after invalidateAll (0x4); for example, true
        // gives VISIBLE and false gives GONE, which also frees the container's space.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isOptionSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIsOptionSelected0 = isOptionSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.continueBtnContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsOptionSelected0);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is set on the first pass and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pyContinueBtn.setOnClickListener(mContinueCallback);
        }
    }
    @Override
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel viewModel = mViewModel;



        // mViewModel is read when the tap happens; a tap before setViewModel, or after it was
        // given null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinue();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOptionSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
