/*
 * Binds the online card layout to a ContactUsOnlineCardViewModel. Inside the root ConstraintLayout
 * there are two included bindings, an expanded card and a mini card, and their visibility tracks
 * the view model's cardState LiveData. setViewModel, the cardState observer and change reports
 * from either child set bits in mDirtyFlags. requestRebind then leads to executeBindings, which
 * swaps the bits to zero under the lock and runs only the steps they select. Both children are
 * invalidated, executed and given the view model and lifecycle owner from here.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.intuit.singlehelpinteractivepanel.BR;
import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.model.CardViewState;

public class FragmentContactUsOnlineCardBindingImpl extends FragmentContactUsOnlineCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, and the includes it contains take 1 and 2 in the listed order.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"contact_us_online_expanded_card", "contact_us_online_mini_card"},
        new int[] {1, 2},
        new int[] {R.layout.contact_us_online_expanded_card, R.layout.contact_us_online_mini_card});
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentContactUsOnlineCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-element array from the view tree in slot order before the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentContactUsOnlineCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count of 3 matches the slots 0 to 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (ContactUsOnlineExpandedCardBinding) bindings[1]
        , (ContactUsOnlineMiniCardBinding) bindings[2]
        );
    setContainedBinding(this.contactUsInitialCard);
    setContainedBinding(this.contactUsMiniCard);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // A full rebind on creation ensures the first pass sets visibility and gives both cards the
    // view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 marks invalidate-all and lies inside both 0x1a and 0x18, so the next pass runs every
      // step.
      mDirtyFlags = 0x10L;
    }
    contactUsInitialCard.invalidateAll();
    contactUsMiniCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contactUsInitialCard.hasPendingBindings()) {
      return true;
    }
    if (contactUsMiniCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: 0x8 alone gives nonzero results for both 0x8 & 0x1a and 0x8 & 0x18, so cardState
      // is reread and both cards receive the new view model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contactUsInitialCard.setLifecycleOwner(lifecycleOwner);
    contactUsMiniCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContactUsMiniCard((com.intuit.singlehelpinteractivepanel.databinding.ContactUsOnlineMiniCardBinding) object, fieldId);
      case 1 :
        return onChangeViewModelCardState((androidx.lifecycle.LiveData<com.intuit.singlehelpinteractivepanel.model.CardViewState>) object, fieldId);
      case 2 :
        return onChangeContactUsInitialCard((com.intuit.singlehelpinteractivepanel.databinding.ContactUsOnlineExpandedCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContactUsMiniCard(
      ContactUsOnlineMiniCardBinding ContactUsMiniCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardState(
      LiveData<CardViewState> ViewModelCardState, int fieldId) {
    // Reacts only to BR._all; returning true signals that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContactUsInitialCard(
      ContactUsOnlineExpandedCardBinding ContactUsInitialCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      mDirtyFlags = 0;
    }
    com.intuit.singlehelpinteractivepanel.model.CardViewState viewModelCardStateGetValue = null;
    androidx.lifecycle.LiveData<com.intuit.singlehelpinteractivepanel.model.CardViewState> viewModelCardState = null;
    com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel viewModel = mViewModel;

    // 0x1a is cardState (0x2) plus viewModel (0x8) plus invalidate-all (0x10); child-only changes
    // (0x1, 0x4) skip this block.
    if ((dirtyFlags & 0x1aL) != 0) {
      // read viewModel.cardState
      if (viewModel != null) {
        viewModelCardState = viewModel.getCardState();
      }
      // Called even with a null viewModel, so observer slot 1 always tracks the current LiveData,
      // or none.
      updateLiveDataRegistration(1, viewModelCardState);


      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.cardState.getValue()
        if (viewModelCardState != null) {
          viewModelCardStateGetValue = viewModelCardState.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // When there is no view model or no value, both adapters get null state.
      com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleExpandedStateVisibility(this.contactUsInitialCard.getRoot(), viewModelCardStateGetValue);
      com.intuit.singlehelpinteractivepanel.binding.BindingAdapterKt.toggleCollapsedStateVisibility(this.contactUsMiniCard.getRoot(), viewModelCardStateGetValue);
    }
    // Example: a cardState change sets only 0x2, and 0x2 & 0x18 is zero, so the cards keep their
    // view model and only their visibility changes.
    if ((dirtyFlags & 0x18L) != 0) {

      this.contactUsInitialCard.setViewModel(viewModel);
      this.contactUsMiniCard.setViewModel(viewModel);
    }
    // Runs outside the masks, so each pass flushes the children's pending bindings.
    executeBindingsOn(contactUsInitialCard);
    executeBindingsOn(contactUsMiniCard);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contactUsMiniCard
      flag 1 (0x2L): viewModel.cardState
      flag 2 (0x4L): contactUsInitialCard
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
