/*
 * Concrete binding for the legacy-experience layout. It maps four view IDs plus the root into a
 * five-slot array and passes those views to the parent. It stores a view model received by ID
 * through setVariable or directly through setViewModel. executeBindings writes nothing to the
 * views and only clears the dirty flag, and setViewModel stores the reference without touching
 * that flag, so the view model is only held and returned by getViewModel.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.welcomehub.BR;
import com.intuit.turbotax.feature.welcomehub.R;
import com.intuit.turbotax.feature.welcomehub.experience.legacy.LegacyExperienceViewModel;
import com.intuit.uicomponents.IDSButton;

public class FragmentLegacyExperienceBindingImpl extends FragmentLegacyExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices must match the casts in the private constructor: slot 3 is cast to logInButton
        // and slot 2 to signUpButton.
        sViewsWithIds.put(R.id.welcome_screen_btn_container, 1);
        sViewsWithIds.put(R.id.signUpButton, 2);
        sViewsWithIds.put(R.id.logInButton, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    public FragmentLegacyExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLegacyExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (IDSButton) bindings[3]
            , (IDSButton) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears the flag.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other ID leaves the model unchanged and returns
        // false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if another type arrives under BR.viewModel; null
            // passes through and clears the model.
            setViewModel((LegacyExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegacyExperienceViewModel ViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is read from or written to the view model here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
