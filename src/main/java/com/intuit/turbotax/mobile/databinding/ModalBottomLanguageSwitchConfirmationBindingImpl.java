/*
 * Binds the language-switch confirmation sheet. The constructor maps the inflated tree into a
 * four-slot array, hands the root and three child views to the parent class, and marks the binding
 * dirty so a rebind is requested. The binding has no variables, and executeBindings only resets
 * the dirty flags.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public class ModalBottomLanguageSwitchConfirmationBindingImpl extends ModalBottomLanguageSwitchConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and these three ids take slots 1 to 3, which is why mapBindings below is
    // asked for four. For example, confirm_button at 3 becomes bindings[3], the confirmButton
    // argument.
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.description_text_view, 2);
    sViewsWithIds.put(R.id.confirm_button, 3);
  }

  private long mDirtyFlags = -1L;
  public ModalBottomLanguageSwitchConfirmationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModalBottomLanguageSwitchConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    bottomSheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // It reports every id as set without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock lets hasPendingBindings answer false.
      mDirtyFlags = 0;
    }
  }
}
