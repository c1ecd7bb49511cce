/*
 * Builds the bank binding from an inflated view tree. A static table gives six view ids their
 * slots in an array that mapBindings fills, with slot 0 for the root, and the constructor passes
 * those slots on to the parent's final fields. The layout has no variables or observed fields, so
 * the dirty-flag cycle only changes mDirtyFlags: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.intuit.triton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

public class FragementBankBindingImpl extends FragementBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all, the root at 0 plus these six, which is why 7 is given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_type_container, 1);
        sViewsWithIds.put(R.id.account_type_dropdown_options, 2);
        sViewsWithIds.put(R.id.account_owner_name, 3);
        sViewsWithIds.put(R.id.routing_number, 4);
        sViewsWithIds.put(R.id.account_number, 5);
        sViewsWithIds.put(R.id.phone_number, 6);
    }

    public FragementBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining through this(...) runs mapBindings before the superclass constructor, which
        // needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragementBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the table: account_number is slot 5, so bindings[5] becomes
        // accountNumber.
        super(bindingComponent, root, 0
            , (com.intuit.uicomponents.IDSTextField) bindings[5]
            , (com.intuit.uicomponents.IDSTextField) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.intuit.uicomponents.IDSTextField) bindings[6]
            , (com.intuit.uicomponents.IDSTextField) bindings[4]
            );
        // Clears the root layout's tag, then setRootTag links root to this binding.
        this.layoutBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 alone.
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
        // Stores nothing, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
