/*
 * Binds the language-switch bottom sheet. The public constructor maps the inflated tree into a
 * six-slot array, passes the root and five child views to the parent class, and then marks every
 * binding dirty so a rebind is requested. The two bindable values are only stored, and
 * executeBindings only clears the dirty flags.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel;

public class ModalBottomLanguageSwitchBindingImpl extends ModalBottomLanguageSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each child id is paired with its slot in the array that mapBindings fills. Slot 0 holds the
    // root, so the root CoordinatorLayout plus these five ids make up the six slots requested
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.restart_msg, 2);
    sViewsWithIds.put(R.id.description_text_view, 3);
    sViewsWithIds.put(R.id.switchLanguage, 4);
    sViewsWithIds.put(R.id.keepLanguage, 5);
  }

  private long mDirtyFlags = -1L;
  public ModalBottomLanguageSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ModalBottomLanguageSwitchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slots set in sViewsWithIds. For example, title_text_view was put at 1,
    // so bindings[1] becomes titleTextView, and keepLanguage at 5 becomes bindings[5].
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    bottomSheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than the two matched here leaves variableSet false, and the value is ignored.
    boolean variableSet = true;
    // isFromSetting
    if (4 == variableId) {
      setIsFromSetting((Boolean) variable);
    }
    // viewModel
    else if (21 == variableId) {
      setViewModel((LanguageSwitchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFromSetting(@Nullable Boolean IsFromSetting) {
    this.mIsFromSetting = IsFromSetting;
  }

  @Override
  public void setViewModel(@Nullable LanguageSwitchViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reads and writes of mDirtyFlags hold the instance lock. Setting it to 0 makes
      // hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
