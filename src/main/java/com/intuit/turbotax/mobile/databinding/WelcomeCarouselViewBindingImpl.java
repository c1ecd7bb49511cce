/*
 * Concrete binding for the carousel layout that keeps the two buttons' labels and click routing in
 * step with the carousel view model. Setting the model or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and does only the work they call for. Clicks go through two callback objects that report a
 * source id to _internalCallbackOnClick. That method reads the current model at click time, so
 * replacing the model redirects clicks without reattaching listeners.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class WelcomeCarouselViewBindingImpl extends WelcomeCarouselViewBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get fixed slots: 3 for the button row and 4 for the fragment frame.
        // Slots 0 to 2, the root and the two buttons, are filled by tag, which is why the private
        // constructor reads those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_screen_btn_container, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public WelcomeCarouselViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelcomeCarouselViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags on the three views that were found by tag. setRootTag then records this
        // binding on the root, so a later bind on that view can find it.
        this.container.setTag(null);
        this.logInButton.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the first executeBindings wires them onto
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone counts as a full refresh, because it
                // passes both the 0x3 label test and the 0x2 listener test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by the model setter or by invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id that notifyPropertyChanged reports. Any
        // other id returns false and leaves the binding untouched.
        if (1 == variableId) {
            setCarouselViewModel((com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarouselViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel CarouselViewModel) {
        this.mCarouselViewModel = CarouselViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the labels. With flags 0x1, 0x1 & 0x3 = 1 so the text
            // is set, while 0x1 & 0x2 = 0 so the listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind, using the id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists and no change
        // is ever reported.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call that arrives while the
            // views are being updated leaves a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel carouselViewModel = mCarouselViewModel;
        // Both labels default to 0 and stay 0 when the model is null; that 0 is still passed to
        // setText below.
        int carouselViewModelTopButtonTextResource = 0;
        int carouselViewModelBottomButtonTextResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (carouselViewModel != null) {
                    // read carouselViewModel.topButtonTextResource
                    carouselViewModelTopButtonTextResource = carouselViewModel.getTopButtonTextResource();
                    // read carouselViewModel.bottomButtonTextResource
                    carouselViewModelBottomButtonTextResource = carouselViewModel.getBottomButtonTextResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The log-in button takes the model's bottom label and the sign-up button its top
            // label.
            this.logInButton.setText(carouselViewModelBottomButtonTextResource);
            this.signUpButton.setText(carouselViewModelTopButtonTextResource);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on bit 0x2, which the constructor's invalidateAll sets. A model change
            // does not rewire, since the callbacks read the model at click time.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.logInButton,(android.view.View.OnClickListener)mCallback2);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.signUpButton,(android.view.View.OnClickListener)mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids follow the constructor: 1 is the sign-up callback and 2 the log-in callback. An
        // unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // carouselViewModel != null
                boolean carouselViewModelJavaLangObjectNull = false;
                // carouselViewModel
                com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel carouselViewModel = mCarouselViewModel;



                // With no model set, the click is dropped without error.
                carouselViewModelJavaLangObjectNull = (carouselViewModel) != (null);
                if (carouselViewModelJavaLangObjectNull) {


                    carouselViewModel.signUpPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // carouselViewModel != null
                boolean carouselViewModelJavaLangObjectNull = false;
                // carouselViewModel
                com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel carouselViewModel = mCarouselViewModel;



                carouselViewModelJavaLangObjectNull = (carouselViewModel) != (null);
                if (carouselViewModelJavaLangObjectNull) {


                    carouselViewModel.logInPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
