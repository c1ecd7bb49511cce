/*
 * Concrete binding for add_overflow_extension that passes ChatViewModel's
 * shouldShowOverflowMenuButton value to a binding adapter applied to the root layout. A three-bit
 * dirty mask records what changed: the view model was replaced, the observed LiveData reported a
 * change, or everything was invalidated. setViewModel and the LiveData callback set bits and
 * request a rebind. executeBindings later takes and clears the mask under the lock, re-reads the
 * LiveData, re-registers its observer and calls the adapter.
 */
package com.intuit.triton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.BR;
import com.intuit.triton.R;

public class AddOverflowExtensionBindingImpl extends AddOverflowExtensionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button is found by id, into slot 1 of the mapped array. Slot 0 is the root, located
    // by its binding tag.
    sViewsWithIds.put(R.id.addExtensionButton, 1);
  }

  public AddOverflowExtensionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AddOverflowExtensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots. Slot 0 holds the shouldShowOverflowMenuButton
    // LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tag used to find the root during mapping. setRootTag then records this binding on
    // the root, and invalidateAll queues the first full bind.
    this.addExtensionRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit and replaces the all-ones start value. executeBindings
        // tests the mask 0x7, so any one of the three bits triggers the whole bind.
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
      // Returning false tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.intuit.triton.viewmodels.ChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model as replaced. The next executeBindings reads the new model's
      // LiveData and moves the observer to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShouldShowOverflowMenuButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShouldShowOverflowMenuButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowOverflowMenuButton, int fieldId) {
    // Only BR._all, the id a LiveData change arrives with, sets bit 0x1. Returning true asks the
    // base class to schedule a rebind.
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
      // The mask is read and zeroed under the lock, so a change that arrives during the bind sets
      // fresh bits and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.intuit.triton.viewmodels.ChatViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelShouldShowOverflowMenuButtonGetValue = null;
    boolean viewModelShouldShowOverflowMenuButton = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowOverflowMenuButton1 = null;

    if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.shouldShowOverflowMenuButton
                        viewModelShouldShowOverflowMenuButton1 = viewModel.getShouldShowOverflowMenuButton();
                    }

        // Points slot 0's observer at the current LiveData. With a null view model the LiveData is
        // null, and the slot is left unobserved.
        updateLiveDataRegistration(0, viewModelShouldShowOverflowMenuButton1);

        if (viewModelShouldShowOverflowMenuButton1 != null) {
            // read viewModel.shouldShowOverflowMenuButton.getValue()
            viewModelShouldShowOverflowMenuButtonGetValue = viewModelShouldShowOverflowMenuButton1.getValue();
        }

        // read viewModel.shouldShowOverflowMenuButton.getValue().booleanValue()
        viewModelShouldShowOverflowMenuButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowOverflowMenuButtonGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.intuit.triton.fragments.binding.BindingAdapterKt.shouldShowOverflowMenuButton(this.addExtensionRoot, viewModelShouldShowOverflowMenuButton);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.shouldShowOverflowMenuButton
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
