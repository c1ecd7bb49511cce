/*
 * Concrete binding for the default-experience layout. A static table maps five view IDs to array
 * slots, mapBindings fills slot 0 with the root and slots 1 to 5 with the matching views, and the
 * private constructor passes those slots to the parent class. The layout has no binding variables
 * or observed fields. The dirty flag is therefore set only by invalidateAll and cleared by
 * executeBindings, and nothing is written to the views in between.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.feature.welcomehub.R;

public class FragmentDefaultExperienceBindingImpl extends FragmentDefaultExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices cast in the private constructor:
        // welcome_screen_btn_container at 1 becomes the LinearLayout, and fragment_container at 5
        // becomes the FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_screen_btn_container, 1);
        sViewsWithIds.put(R.id.signUpButton, 2);
        sViewsWithIds.put(R.id.logInButton, 3);
        sViewsWithIds.put(R.id.taxFreeEditionText, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public FragmentDefaultExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, with slot 0 for the root and one slot for each of the five IDs
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDefaultExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (CGDSButton) bindings[3]
            , (CGDSButton) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        // Clears the root view's tag after the views have been mapped; setRootTag then records
        // this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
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
        synchronized(this) {
            // Only resets the flag, because this layout has no expressions to apply;
            // hasPendingBindings returns false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers zero observable fields, so no field
        // change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
