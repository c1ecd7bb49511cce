/*
 * Concrete binding for the clear-and-start-over layout, built on an already-inflated root view.
 * The public constructor calls mapBindings to walk the view tree into a seven-slot array: slot 0
 * is the root ConstraintLayout and slots 1 to 6 hold the views listed in sViewsWithIds. The
 * private constructor hands those slots to the superclass fields. The layout has no variables or
 * observed fields, so dirty tracking uses a single bit and executeBindings only clears it.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.uicomponents.IDSButton;

public class FragmentClearAndStartOverBindingImpl extends FragmentClearAndStartOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example cso_title goes to slot
        // 1, which the private constructor passes on as csoTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cso_title, 1);
        sViewsWithIds.put(R.id.cso_detail_delete, 2);
        sViewsWithIds.put(R.id.cso_detail_redo, 3);
        sViewsWithIds.put(R.id.cso_warning, 4);
        sViewsWithIds.put(R.id.buttonClearAndStartOverContinue, 5);
        sViewsWithIds.put(R.id.buttonClearAndStartOverBack, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentClearAndStartOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClearAndStartOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (back button)
        // comes first and slot 1 (title) fifth. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (IDSButton) bindings[6]
            , (IDSButton) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so later
        // binding lookups on the root view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // check made from another thread sees a consistent value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on expressions, so running the bindings only marks
            // them as no longer pending.
            mDirtyFlags = 0;
        }
    }
}
