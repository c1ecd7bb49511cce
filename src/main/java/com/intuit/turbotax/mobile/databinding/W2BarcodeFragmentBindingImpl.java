/*
 * Connects the screen's continue button to the view model: a tap calls onContinue on whichever
 * model is set at that moment. The constructor maps four views, creates one click listener with
 * source id 1 and calls invalidateAll. That sets flag 0x2 and schedules executeBindings to attach
 * the listener. setViewModel stores the model, sets flag 0x1 and notifies property 21.
 * executeBindings acts only on 0x2, so changing the model never rewires the button.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public class W2BarcodeFragmentBindingImpl extends W2BarcodeFragmentBinding implements com.intuit.turbotax.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and message go in slots 2 and 3. Slot 0 is the ScrollView root and slot 1 the
        // button; both have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.w2_barcode_splash_title, 2);
        sViewsWithIds.put(R.id.w2_barcode_splash_message, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public W2BarcodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private W2BarcodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the button, slot 3 the message and slot 2 the title, in the superclass
        // parameter order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.intuit.uicomponents.IDSButton) bindings[1]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[3]
            , (com.intuit.turbotax.mobile.ui.TTUTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.w2BarcodeContinueBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.intuit.turbotax.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the full-rebind bit.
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
        // Id 21 matches the property notified in setViewModel. Any other id returns false and
        // changes nothing.
        if (21 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so setting a model before the first bind does not cancel the
            // listener wiring.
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
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a flag set during this
            // pass starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel viewModel = mViewModel;
        // Only a full invalidation attaches the listener. A model change alone needs nothing here,
        // because the listener holds no reference to the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.w2BarcodeContinueBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read when the tap happens, so a tap before any model is set does nothing.
        com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
