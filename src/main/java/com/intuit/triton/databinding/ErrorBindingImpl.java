/*
 * Concrete binding for the error layout that feeds ChatViewModel's appState value to a binding
 * adapter applied to the retry button. A three-bit dirty mask records a replaced view model, a
 * change reported by the observed appState LiveData, or a full invalidation. setViewModel and the
 * LiveData callback set bits and request a rebind. executeBindings then takes and clears the mask
 * under the lock, re-reads appState, moves the observer and calls the adapter with the current
 * state.
 */
package com.intuit.triton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.BR;
import com.intuit.triton.R;

public class ErrorBindingImpl extends ErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 2 to 5. Slot 0 is the root and slot 1 the retry button, both
    // found by binding tags because they carry expressions.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.error_title, 3);
    sViewsWithIds.put(R.id.error_subtitle, 4);
    sViewsWithIds.put(R.id.error_close_button, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ErrorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observable slot, slot 0, used for the appState LiveData. The view arguments
    // follow the slot numbering above.
    super(bindingComponent, root, 1
        , (com.intuit.uicomponents.IDSButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.intuit.uicomponents.IDSImageButton) bindings[2]
        , (com.intuit.uicomponents.IDSButton) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used to locate the root and retry button during mapping. setRootTag then
    // records this binding on the root, and invalidateAll queues the first full bind.
    this.mboundView0.setTag(null);
    this.retryButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit and replaces the all-ones start value. Since
        // executeBindings tests 0x7, any set bit reruns the whole bind.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.intuit.triton.viewmodels.ChatViewModel) variable);
    }
    else {
      // false signals that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.intuit.triton.viewmodels.ChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the model as replaced. The next executeBindings reads the new model's
      // appState and re-registers the observer on it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAppState((androidx.lifecycle.LiveData<com.intuit.triton.constants.ChatInitializationState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAppState(androidx.lifecycle.LiveData<com.intuit.triton.constants.ChatInitializationState> ViewModelAppState, int fieldId) {
    // Only BR._all, which a LiveData change reports, sets bit 0x1. Returning true makes the base
    // class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the mask under the lock means a change during the bind sets new bits
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    com.intuit.triton.viewmodels.ChatViewModel viewModel = mViewModel;
    com.intuit.triton.constants.ChatInitializationState viewModelAppStateGetValue = null;
    androidx.lifecycle.LiveData<com.intuit.triton.constants.ChatInitializationState> viewModelAppState = null;

    if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.appState
                        viewModelAppState = viewModel.getAppState();
                    }

        // Points slot 0's observer at the current appState. With a null view model it is null, and
        // the slot is left unobserved.
        updateLiveDataRegistration(0, viewModelAppState);

        if (viewModelAppState != null) {
            // read viewModel.appState.getValue()
            viewModelAppStateGetValue = viewModelAppState.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter gets the raw state, which is null when there is no view model or appState
        // holds no value yet.
        com.intuit.triton.fragments.binding.BindingAdapterKt.showViewOnRecoverableError(this.retryButton, viewModelAppStateGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.appState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
