/*
 * Connects the activity_onboarding views to an OnboardingActivityViewModel. The debug text view is
 * shown only when the model's getShouldShowDebug returns true, and a click on it calls
 * onNavigateToDebugSettings. setViewModel and invalidateAll record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views they affect.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives navHostFragment slot 2 of the three-element array that mapBindings builds; slot 0
        // is the root layout and slot 1 the debug text view.
        sViewsWithIds.put(R.id.navHostFragment, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.debugTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this is the
        // only click callback.
        mCallback9 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 alone, so the first executeBindings both
        // attaches the click listener and computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only variable id 21, the id that setViewModel reports through notifyPropertyChanged, is
        // accepted; any other id returns false and the value is not stored.
        if (21 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while bindings run sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel viewModel = mViewModel;
        int viewModelShouldShowDebugViewVISIBLEViewGONE = 0;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. After a later
        // setViewModel they are 0x1, which passes here but fails the 0x2 check below, so the
        // listener is attached only once.
        if ((dirtyFlags & 0x3L) != 0) {

                boolean viewModelShouldShowDebug = false;
                // A null model leaves the flag false, which hides the debug view.
                if (viewModel != null) {
                    // read viewModel.getShouldShowDebug()
                    viewModelShouldShowDebug = viewModel.getShouldShowDebug();
                }

                // read viewModel.getShouldShowDebug() ? View.VISIBLE : View.GONE
                viewModelShouldShowDebugViewVISIBLEViewGONE = (viewModelShouldShowDebug) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.debugTextView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.debugTextView.setVisibility(viewModelShouldShowDebugViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.intuit.turbotaxuniversal.onboarding.OnboardingActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads the model at click time, so a click before any model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onNavigateToDebugSettings();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
