/*
 * Concrete binding that shows or hides the send, mic and secure-send buttons from two
 * LiveData<Boolean> values on ChatViewModel. Its state is the bit mask mDirtyFlags: setViewModel,
 * invalidateAll and the LiveData change callbacks set bits under a lock. executeBindings then
 * takes and clears the mask, rereads only the LiveData whose bits are set, re-registers their
 * observers and passes the results to the showAndHideMicAndSendButtons adapter. The send button
 * always gets the inverse of the mic value.
 */
package com.intuit.triton.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.BR;
import com.intuit.triton.R;

public class MessageInputBindingImpl extends MessageInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, each mapped to its slot in the bindings
   * array: messageInput at 4 and actionArea at 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.messageInput, 4);
    sViewsWithIds.put(R.id.actionArea, 5);
  }

  public MessageInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 6 slots. Slot 0 is the root, 1 to 3 are the
    // secure-send, mic and send buttons, and 4 to 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MessageInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count. Slot 0 observes isSecureSendLockButtonVisible and slot 1
    // observes isMicVisible, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        );
    // Clears the tags left on these views during mapping. setRootTag then marks the root with this
    // binding.
    this.messageInputRoot.setTag(null);
    this.messageSend.setTag(null);
    this.micButton.setTag(null);
    this.secureSendButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. Both masks tested in executeBindings, 0xd and 0xe,
        // contain 0x8, so every view is refreshed on the next pass.
        mDirtyFlags = 0x8L;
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
    // Only BR.viewModel is accepted. Any other id returns false, telling the caller the variable
    // isn't part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.intuit.triton.viewmodels.ChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.intuit.triton.viewmodels.ChatViewModel ViewModel) {
    // The model is assigned before the bit is set, so the next executeBindings reads the new one.
    // Bit 0x4 lies inside both 0xd and 0xe, so both LiveData are fetched again from the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged informs observers of this binding; requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
    // framework a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSecureSendLockButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsMicVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSecureSendLockButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSecureSendLockButtonVisible, int fieldId) {
    // Only BR._all, a change of the whole LiveData value, sets a bit. Bit 0x1 falls only in 0xd,
    // so only the secure-send branch reruns.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsMicVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMicVisible, int fieldId) {
    // Bit 0x2 falls only in 0xe, so a mic change refreshes the mic and send buttons but leaves
    // secure-send alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so bits set during this pass wait for the
      // next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSecureSendLockButtonVisible = null;
    java.lang.Boolean viewModelIsSecureSendLockButtonVisibleGetValue = null;
    boolean viewModeliSecureSendLockVisible = false;
    boolean viewModeliMicVisible = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMicVisible = null;
    com.intuit.triton.viewmodels.ChatViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsMicVisibleGetValue = null;
    boolean viewModeliSendButtonVisible = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1, 0x4 and 0x8 together: the secure-send value changed, the model changed, or
        // everything was invalidated. Example: setViewModel alone leaves 0x4, and 0x4 & 0xd is
        // nonzero, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSecureSendLockButtonVisible
                    viewModelIsSecureSendLockButtonVisible = viewModel.isSecureSendLockButtonVisible();
                }
                // This runs even when the LiveData is null, so an observer on an older model's
                // LiveData is dropped when the model changes or is cleared.
                updateLiveDataRegistration(0, viewModelIsSecureSendLockButtonVisible);


                if (viewModelIsSecureSendLockButtonVisible != null) {
                    // read viewModel.isSecureSendLockButtonVisible.getValue()
                    viewModelIsSecureSendLockButtonVisibleGetValue = viewModelIsSecureSendLockButtonVisible.getValue();
                }

                // safeUnbox turns a null Boolean (no model, no LiveData or no value yet) into
                // false.
                viewModeliSecureSendLockVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSecureSendLockButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMicVisible
                    viewModelIsMicVisible = viewModel.isMicVisible();
                }
                updateLiveDataRegistration(1, viewModelIsMicVisible);


                if (viewModelIsMicVisible != null) {
                    // read viewModel.isMicVisible.getValue()
                    viewModelIsMicVisibleGetValue = viewModelIsMicVisible.getValue();
                }

                viewModeliMicVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMicVisibleGetValue);
            // Send is the negation of mic. A mic value of true gives send false, and a null mic
            // value unboxes to false, so send gets true.
            viewModeliSendButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean.valueOf(!viewModeliMicVisible)));
        }
    }
    // Views are updated outside the lock from the local copies. The send and mic buttons share
    // mask 0xe, so they always change together.
    if ((dirtyFlags & 0xeL) != 0) {

        com.intuit.triton.fragments.binding.BindingAdapterKt.showAndHideMicAndSendButtons(this.messageSend, viewModeliSendButtonVisible);
        com.intuit.triton.fragments.binding.BindingAdapterKt.showAndHideMicAndSendButtons(this.micButton, viewModeliMicVisible);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.intuit.triton.fragments.binding.BindingAdapterKt.showAndHideMicAndSendButtons(this.secureSendButton, viewModeliSecureSendLockVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isSecureSendLockButtonVisible
      flag 1 (0x2L): viewModel.isMicVisible
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
