/*
 * Second concrete binding for the carousel layout, with the same view slots, dirty bits, label
 * mapping and click routing as WelcomeCarouselViewBindingImpl. The base class's lookup for the
 * layout id, not this class, decides which of the two an inflate or bind returns. A model set
 * through setCarouselViewModel or setVariable marks bit 0x1, and invalidateAll marks 0x2.
 * executeBindings consumes those bits under the lock, updating the labels for either bit and
 * wiring the click callbacks only for 0x2.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class WelcomeCarouselViewBindingLandImpl extends WelcomeCarouselViewBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the button row and slot 4 the fragment frame. Slots 0 to 2 hold the root and
        // the two buttons, found by tag.
        sViewsWithIds.put(R.id.welcome_screen_btn_container, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public WelcomeCarouselViewBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots, indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelcomeCarouselViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.intuit.uicomponents.IDSButton) bindings[2]
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Removes the lookup tags from the tagged views. setRootTag then ties this binding to the
        // root view.
        this.container.setTag(null);
        this.logInButton.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 2);
        // The first rebind relies on both callbacks being assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which satisfies both the label and the
                // listener checks. For example, pending 0x1 becomes 0x2, and the labels are still
                // refreshed because 0x2 & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding knows; for any other id it reports false.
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
            // ORed in so that a pending full refresh (0x2) is kept, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field here, so this always returns false.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together keeps a concurrent setter from being missed;
            // its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel carouselViewModel = mCarouselViewModel;
        int carouselViewModelTopButtonTextResource = 0;
        // Zero is the fallback when no model is set, and setText still receives it.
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

            // The bottom label goes to logInButton and the top label to signUpButton.
            this.logInButton.setText(carouselViewModelBottomButtonTextResource);
            this.signUpButton.setText(carouselViewModelTopButtonTextResource);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener wiring happens only on a full invalidation. Clicks resolve the model when
            // pressed, so a new model needs no rewiring.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.logInButton,(android.view.View.OnClickListener)mCallback2);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.signUpButton,(android.view.View.OnClickListener)mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls signUpPressed and source 2 calls logInPressed, each only when a model is
        // present.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // carouselViewModel != null
                boolean carouselViewModelJavaLangObjectNull = false;
                // carouselViewModel
                com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel carouselViewModel = mCarouselViewModel;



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



                // A null model turns the log-in click into a no-op.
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
