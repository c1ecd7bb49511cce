/*
 * Concrete binding for the secure-send layout that ties the loader and the send button to the view
 * model's ShowProgressBar LiveData. A three-bit dirty word records what changed: 0x1 the
 * LiveData's value, 0x2 the view model, and 0x4 a full invalidation. setViewModel and
 * onFieldChange set bits and ask for a rebind. executeBindings later takes and clears the bits,
 * re-registers the LiveData as local field 0 and applies its value to both views. After
 * construction, every read or update of the dirty word happens under the instance lock.
 */
package com.intuit.triton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.BR;
import com.intuit.triton.R;

public class FragmentSecureSendBindingImpl extends FragmentSecureSendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices 3 to 11 come from view ids. Indices 0 to 2 are the root ScrollView, the send button
    // and the loader; they are the views the bindings touch, and the constructor clears their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_sheet_root, 3);
    sViewsWithIds.put(R.id.secure_message_label, 4);
    sViewsWithIds.put(R.id.pii_field_label, 5);
    sViewsWithIds.put(R.id.space_view, 6);
    sViewsWithIds.put(R.id.pii_text_input_container, 7);
    sViewsWithIds.put(R.id.pii_dropdown_options, 8);
    sViewsWithIds.put(R.id.secureSendContainerFrame, 9);
    sViewsWithIds.put(R.id.ssn_send, 10);
    sViewsWithIds.put(R.id.ssn_cancel_btn, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentSecureSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, one slot for each index from 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSecureSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields: the ShowProgressBar LiveData at id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.intuit.uicomponents.IDSLoadingIndicatorShort) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[9]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    this.indicatorLoader.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.ssnSendBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x4, which still falls inside the 0x7 mask that executeBindings checks.
      mDirtyFlags = 0x4L;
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
    // Only BR.viewModel is accepted; any other id returns false without storing anything.
    if (BR.viewModel == variableId) {
      setViewModel((com.intuit.triton.securesend.viewmodels.SecureSendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.intuit.triton.securesend.viewmodels.SecureSendViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 records a new view model, so the next executeBindings reads ShowProgressBar from
      // it again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the LiveData slot registered by updateLiveDataRegistration(0, ...) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true so that a rebind follows;
    // other field ids return false.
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
    // The flags are copied and cleared under the lock, so changes made during this pass set new
    // bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgressBar = null;
    java.lang.Boolean viewModelShowProgressBarGetValue = null;
    boolean viewModelShowProgressBarGetValue1 = false;
    com.intuit.triton.securesend.viewmodels.SecureSendViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.ShowProgressBar
          viewModelShowProgressBar = viewModel.getShowProgressBar();
        }
        // A null view model leaves viewModelShowProgressBar null, so slot 0 is left with no
        // observed LiveData.
        updateLiveDataRegistration(0, viewModelShowProgressBar);

        // A null LiveData or a null value becomes false after safeUnbox, so the loader gets false
        // and the send button gets true.
        if (viewModelShowProgressBar != null) {
          // read viewModel.ShowProgressBar.getValue()
          viewModelShowProgressBarGetValue = viewModelShowProgressBar.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ShowProgressBar.getValue())
        viewModelShowProgressBarGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        com.intuit.triton.fragments.binding.BindingAdapterKt.toggleVisibility(this.indicatorLoader, viewModelShowProgressBarGetValue1);
        // Passes the negation, so the two views always get opposite flags: a value of true gives
        // the loader true and the button false.
        com.intuit.triton.fragments.binding.BindingAdapterKt.toggleVisibility(this.ssnSendBtn, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGetValue1 ? false : true));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.ShowProgressBar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
