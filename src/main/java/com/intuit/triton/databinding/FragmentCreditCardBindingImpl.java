/*
 * Concrete binding for the credit card form, which has no variables and no binding expressions.
 * The constructor maps the five views into slots, clears the root's tag and requests a pass. The
 * single dirty bit only tracks whether a pass is pending, and executeBindings clears it without
 * touching any view.
 */
package com.intuit.triton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

public class FragmentCreditCardBindingImpl extends FragmentCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four text fields are found by resource id into slots 1 to 4; slot 0 is the root
        // ConstraintLayout, and sIncludes is null because nothing is included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_card_number, 1);
        sViewsWithIds.put(R.id.expiration, 2);
        sViewsWithIds.put(R.id.security_code, 3);
        sViewsWithIds.put(R.id.cardholder_name, 4);
    }

    public FragmentCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route. Slot order differs
        // from argument order: slot 4 (cardholder_name) is passed first.
        super(bindingComponent, root, 0
            , (com.intuit.uicomponents.IDSTextField) bindings[4]
            , (com.intuit.uicomponents.IDSTextField) bindings[1]
            , (com.intuit.uicomponents.IDSTextField) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.intuit.uicomponents.IDSTextField) bindings[3]
            );
        this.layoutSsn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
