/*
 * Concrete binding for the static welcome layout that routes clicks on its two buttons to the
 * deep-link welcome view model. It binds no text: executeBindings only wires the two click
 * callbacks, and only on a full invalidation. The model is read when a button is pressed, so
 * setting a new one redirects clicks at once. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class WelcomeStaticViewBindingImpl extends WelcomeStaticViewBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 hold the views found by id, with the image background at 5 in this variant.
        // Slots 0 to 2 are the root and the two buttons, found by tag. This variant has no button
        // container, so the constructor passes null for it.
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.image_background, 5);
        sViewsWithIds.put(R.id.welcome_static_image, 6);
        sViewsWithIds.put(R.id.welcome_static_content_frame, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WelcomeStaticViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelcomeStaticViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags used to find the buttons and, below, the root.
        this.haveAccountButton.setTag(null);
        this.imNewButton.setTag(null);
        // The root is kept in a field of its own because the base class has no slot for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist first, because the first executeBindings wires them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on. Assigning it here replaces the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending for either bit, including 0x1 set by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable accepted, matching the id passed to notifyPropertyChanged;
        // anything else returns false.
        if (14 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next executeBindings changes no views (0x1 & 0x2 = 0).
            // It does clear the bit, which ends hasPendingBindings returning true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so this never reports a change.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked copy-and-clear stops a concurrent setViewModel from being lost; its bit
            // remains for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x2L) != 0) {

            // haveAccountButton gets callback 2, which calls loginPressed, and imNewButton gets
            // callback 1, which calls signUpPressed.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.haveAccountButton,(android.view.View.OnClickListener)mCallback2);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.imNewButton,(android.view.View.OnClickListener)mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so the latest one set receives the call; with none set,
        // the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loginPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.signUpPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
