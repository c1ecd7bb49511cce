/*
 * Builds the question-input binding from an inflated root. mapBindings fills a ten-slot array with
 * the root and the nine id-bearing views, and the parent constructor receives them cast to their
 * types. The root itself is kept in mboundView0. Because this layout has no variables, the dirty
 * flag is set only by invalidateAll and cleared by executeBindings.
 */
package com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R;

public class OicuwQuestionInputFragmentLayoutBindingImpl extends OicuwQuestionInputFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the nine ids take slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_sign_up, 1);
    sViewsWithIds.put(R.id.questionScreenHeaderChatIcon, 2);
    sViewsWithIds.put(R.id.questionScreenHeaderTextTitle, 3);
    sViewsWithIds.put(R.id.questionScreenQuestionInputBox, 4);
    sViewsWithIds.put(R.id.questionInputCharacterCounter, 5);
    sViewsWithIds.put(R.id.spanishHelpLayout, 6);
    sViewsWithIds.put(R.id.spanishHelpText, 7);
    sViewsWithIds.put(R.id.spanishHelpSwitch, 8);
    sViewsWithIds.put(R.id.questionScreenActionButton, 9);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public OicuwQuestionInputFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 10: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OicuwQuestionInputFragmentLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // For example, R.id.questionScreenActionButton was put at 9, so bindings[9] is passed as the
    // third argument, questionScreenActionButton.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.intuit.uicomponents.IDSButton) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.intuit.uicomponents.IDSTextArea) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.intuit.uicomponents.IDSSwitch) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // The root has no public field in this binding, so it is kept privately before its layout tag
    // is cleared and the binding is attached to it.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set non-zero so that hasPendingBindings reports true until executeBindings
        // clears it.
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
