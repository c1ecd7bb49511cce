/*
 * Second concrete binding for the static welcome layout, with the same click routing, dirty bits
 * and view-model handling as WelcomeStaticViewBindingImpl. The difference is which views it maps:
 * this variant supplies buttonContainer and passes null for the image background. executeBindings
 * wires the two button callbacks only when bit 0x2 is set. Each click reads the current model and
 * calls loginPressed or signUpPressed on it if one is present.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class WelcomeStaticViewBindingLandImpl extends WelcomeStaticViewBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are the guidelines, the image, the content frame and the button container,
        // in that order. Slots 0 to 2, the root and the two buttons, are found by tag.
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.welcome_static_image, 5);
        sViewsWithIds.put(R.id.welcome_static_content_frame, 6);
        sViewsWithIds.put(R.id.buttonContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WelcomeStaticViewBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array needs eight slots for indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelcomeStaticViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonContainer comes from slot 7, and the image background argument is null because
        // this layout maps no such view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            , null
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags the buttons were found by; the root's tag is cleared below before
        // setRootTag records this binding.
        this.haveAccountButton.setTag(null);
        this.imNewButton.setTag(null);
        // Held separately because the base class declares no field for the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass has both callbacks to wire.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the bit that triggers listener wiring, dropping any other
                // pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 maps to setViewModel; any other id is refused with false.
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
            // Marks 0x1, which executeBindings does not test. The model still takes effect on the
            // next click because the callbacks read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id 14 that setVariable uses, before asking for a rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this returns false for every call.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a setter running on another
            // thread from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll. haveAccountButton is paired with callback 2
            // (loginPressed) and imNewButton with callback 1 (signUpPressed).
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.haveAccountButton,(android.view.View.OnClickListener)mCallback2);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.imNewButton,(android.view.View.OnClickListener)mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids fall through the switch and do nothing.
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



                // With no model set, pressing imNewButton has no effect.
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
