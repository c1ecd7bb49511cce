/*
 * Concrete binding for the dependent chip layout. The constructor maps the view tree into an array
 * using the ids in the static table, casts the entries into the parent's fields, then marks the
 * binding dirty. The layout has no variables or observed fields, so executeBindings only clears
 * the dirty flags.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.intuit.turbotax.feature.welcomehub.R;

public class DependentChipLayoutBindingImpl extends DependentChipLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is the root, so chip, decrement and
        // increment land at 1, 2 and 3, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip, 1);
        sViewsWithIds.put(R.id.buttonDecrement, 2);
        sViewsWithIds.put(R.id.buttonIncrement, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending; it starts with every bit set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DependentChipLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DependentChipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (Chip) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root layout's tag is cleared, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero flag before requestRebind keeps hasPendingBindings true until
                // executeBindings runs and resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // With nothing to apply to views, clearing the flags is the whole rebind;
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
