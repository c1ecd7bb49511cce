/*
 * Builds the create-callback binding from an inflated root. It collects the root and its
 * id-bearing views into a slot array and hands them, cast to their types, to the parent
 * constructor. The layout has no bound variables. The dirty flag is therefore set only by
 * invalidateAll and cleared by executeBindings, and no view is updated between the two.
 */
package com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R;

public class OicuwCreateCallbackFragmentLayoutBindingImpl extends OicuwCreateCallbackFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // This table maps each view id to its slot in the bindings array. Slot 0 is kept for the root,
    // so the ids use slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.headerTextView, 2);
    sViewsWithIds.put(R.id.subtitleTextView, 3);
    sViewsWithIds.put(R.id.userInfoFragment, 4);
    sViewsWithIds.put(R.id.phoneNumberTextView, 5);
    sViewsWithIds.put(R.id.agreementLink, 6);
    sViewsWithIds.put(R.id.continueButton, 7);
    sViewsWithIds.put(R.id.backButton, 8);
  }

  public OicuwCreateCallbackFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 9: the root in slot 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OicuwCreateCallbackFragmentLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // For example, R.id.backButton was put at 8, so bindings[8] becomes backButton, and the root
    // in slot 0 becomes createCallbackView.
    super(bindingComponent, root, 0
        , (com.intuit.uicomponents.IDSLink) bindings[6]
        , (com.intuit.uicomponents.IDSButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.intuit.uicomponents.IDSButton) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        );
    // This clears the root's layout tag string, then setRootTag attaches this binding to the root,
    // and invalidateAll schedules the first pass.
    this.createCallbackView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is nothing to bind, but the flag must read non-zero
        // until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any id and value and stores nothing, as this binding has no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
