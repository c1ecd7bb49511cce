/*
 * Builds the price estimator binding from a view tree that is already inflated. The public
 * constructor collects nineteen view slots with mapBindings. The private constructor passes slots
 * 1 to 18 to the base class fields and keeps slot 0, the root ConstraintLayout. The layout binds
 * no expressions, so the dirty-flag methods only track whether a rebind pass is pending, sharing
 * mDirtyFlags under a lock on the binding.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.feature.skuselector.BR;
import com.intuit.turbotax.feature.skuselector.R;

/**
 * Supplies the view lookup and the rebind cycle that the abstract binding leaves open.
 */
public class PriceEstimatorDialogLayoutBindingImpl extends PriceEstimatorDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must line up with the casts in the private constructor: for example,
        // text_view_price gets 18 and is cast to TextView as the last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_continue, 1);
        sViewsWithIds.put(R.id.checkbox_charity, 2);
        sViewsWithIds.put(R.id.checkbox_dependents, 3);
        sViewsWithIds.put(R.id.checkbox_home, 4);
        sViewsWithIds.put(R.id.checkbox_job, 5);
        sViewsWithIds.put(R.id.checkbox_max_deductions, 6);
        sViewsWithIds.put(R.id.checkbox_own_business, 7);
        sViewsWithIds.put(R.id.checkbox_rent, 8);
        sViewsWithIds.put(R.id.checkbox_rental_property, 9);
        sViewsWithIds.put(R.id.checkbox_self_employed, 10);
        sViewsWithIds.put(R.id.checkbox_stock_crypto, 11);
        sViewsWithIds.put(R.id.checkbox_student_loans, 12);
        sViewsWithIds.put(R.id.checkbox_unemployment_income, 13);
        sViewsWithIds.put(R.id.dismiss_button, 14);
        sViewsWithIds.put(R.id.error_message, 15);
        sViewsWithIds.put(R.id.price_estimator_title, 16);
        sViewsWithIds.put(R.id.situation_container, 17);
        sViewsWithIds.put(R.id.text_view_price, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceEstimatorDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PriceEstimatorDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are tracked; each slot is cast to its view's type in the parameter order
        // of PriceEstimatorDialogLayoutBinding, such as slot 14 to AppCompatImageButton for
        // dismissButton.
        super(bindingComponent, root, 0
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings is true right after the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, 0x1L, and it stands for the whole binding.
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
        // The layout has no variables, so any variableId is refused with false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock is all the pass does, which turns
        // hasPendingBindings false again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
