/*
 * Binds the fragment_error_state layout to an ErrorStateViewModel and sends retry-button taps to
 * the view model's retryOnError. The constructor collects the root, button and message views,
 * creates one click callback and calls invalidateAll; the next executeBindings attaches that
 * callback to the button. Setting the view model only flags a change and requests a rebind, since
 * the click handler reads mViewModel at tap time.
 */
package com.intuit.turbotax.mobile.tto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.tto.BR;
import com.intuit.turbotax.mobile.tto.R;
import com.intuit.turbotax.mobile.tto.generated.callback.OnClickListener;

public class FragmentErrorStateBindingImpl extends FragmentErrorStateBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the message text's id to slot 2 of the bindings array; the constructor reads slot 0 as
     * the root FrameLayout and slot 1 as the retry button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    // bit 0x1: viewModel changed, bit 0x2: initial binding of the retry click listener
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewMessage, 2);
    }

    public FragmentErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.buttonRetry.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; there is only one
        // callback, so that method does not branch on it.
        this.mCallback1 = new com.intuit.turbotax.mobile.tto.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending flags with 0x2 alone, so a full rebind
            // reattaches the listener without also marking the view model as changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged, telling the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change that arrives during the
        // bind sets fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonRetry.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.intuit.turbotax.mobile.tto.ui.viewmodel.ErrorStateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.retryOnError();
        }
    }
}
