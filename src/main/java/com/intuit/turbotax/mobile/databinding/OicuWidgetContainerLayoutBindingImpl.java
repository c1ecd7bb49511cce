/*
 * Concrete binding for the oicu widget container: it locates the layout's three views, keeps the
 * current view model, and routes taps on the cross icon to that view model. The constructor maps
 * the views into a three-slot array, creates one OnClickListener with source id 1 and calls
 * invalidateAll. That sets the dirty bit which makes the next executeBindings attach the listener.
 * Setting a view model marks a separate bit and requests a rebind, but the click path reads
 * mViewModel at tap time. A tap therefore reaches whichever view model is current, or does nothing
 * while it is null.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.generated.callback.OnClickListener;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs.OicuWidgetContainerDialogViewModel;

public class OicuWidgetContainerLayoutBindingImpl extends OicuWidgetContainerLayoutBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the frame gets a slot from a view id (slot 2); slots 0 and 1, the root LinearLayout and
    // the cross icon, are filled by mapBindings without this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.oicuwidgetContainerFrame, 2);
  }
  @Nullable
  private final View.OnClickListener mCallback1;

  public OicuWidgetContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OicuWidgetContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.oicuWidgetCrossIcon.setTag(null);
    this.tritonWidgetContainer.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    // Sets bit 0x2 so the first executeBindings attaches mCallback1; without this call the cross
    // icon would get no click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending 0x1 bit; executeBindings acts only on 0x2.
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

  // 21 is the binding id of the viewModel variable
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setViewModel((OicuWidgetContainerDialogViewModel) variable);
    }
    else {
      // Any other id leaves the binding unchanged and makes the method return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OicuWidgetContainerDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for property 21 before scheduling the rebind; that rebind only clears bit
    // 0x1, because no view reads the view model during binding.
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
      // The flags are copied and reset under the lock, so a setter running during binding sets its
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OicuWidgetContainerDialogViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {

      // Example: right after construction the flags are 0x2, so the listener is attached; a later
      // setViewModel leaves only 0x1 set and this branch is skipped.
      this.oicuWidgetCrossIcon.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    OicuWidgetContainerDialogViewModel viewModel = mViewModel;



    // The view model is read once into a local, so a setViewModel(null) made between the check and
    // the call cannot cause a NullPointerException.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.dismissDialogFragment();
    }
  }
  // dirty flag; 0x1L: viewModel changed, 0x2L: click listener not yet bound
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
