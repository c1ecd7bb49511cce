/*
 * Binds the intro screen's layout and routes its two button clicks to a ShareyViewModel.
 * mapBindings fills an 11-slot array: slots 0 to 2 hold the root ScrollView and the two buttons,
 * and slots 3 to 10 come from sViewsWithIds. In mDirtyFlags, bit 0x2 means full invalidation and
 * bit 0x1 means the view model changed. executeBindings attaches the two prebuilt listeners only
 * when 0x2 is set. Each listener calls back into _internalCallbackOnClick with its source id, and
 * that method reads mViewModel at click time. Because of this, a view model set later is used
 * without reattaching the listeners.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.sharey.R;

public class FragmentIntroBindingImpl extends FragmentIntroBinding implements com.intuit.turbotax.mobile.sharey.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 3 because slots 0 to 2 go to the root and the two buttons, which are not
    // in this map.
    sViewsWithIds.put(R.id.intro_text, 3);
    sViewsWithIds.put(R.id.phone_frame_layout, 4);
    sViewsWithIds.put(R.id.grey_person, 5);
    sViewsWithIds.put(R.id.viewSwitcher, 6);
    sViewsWithIds.put(R.id.imageView1, 7);
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.phone_frame, 9);
    sViewsWithIds.put(R.id.buttonPanel, 10);
  }

  /**
   * mCallback5 reports source id 2 and is attached to buttonSkip; mCallback4 reports id 1 and is
   * attached to buttonTakePhoto.
   */
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback4;
  private long mDirtyFlags = -1L;

  public FragmentIntroBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
    // The argument order follows the superclass constructor's parameters. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) b[10],
        (com.intuit.turbotaxuniversal.appshell.widgets.TTUButton) b[2],
        (com.intuit.turbotaxuniversal.appshell.widgets.TTUButton) b[1],
        (android.widget.ImageView) b[5], (android.widget.ImageView) b[7],
        (android.widget.ImageView) b[8],
        (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) b[3],
        (android.widget.ImageView) b[9], (android.widget.FrameLayout) b[4],
        (android.widget.ScrollView) b[0], (android.widget.ViewSwitcher) b[6]);

    this.buttonSkip.setTag(null);
    this.buttonTakePhoto.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.intuit.turbotax.mobile.sharey.generated.callback.OnClickListener(this, 2);
    mCallback4 = new com.intuit.turbotax.mobile.sharey.generated.callback.OnClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 bit is dropped. Only 0x2 matters to
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variableId 8257538 is accepted; every other id returns false. A non-null variable that
    // is not a ShareyViewModel makes the cast throw ClassCastException.
    if (8257538 == variableId) {
      setViewModel((com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel viewModel) {
    // Sets bit 0x1 and requests a rebind. Because executeBindings checks only 0x2, this step
    // reattaches no listener, and clicks pick up the new value through mViewModel.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8257538);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the same lock, so a change made while binding runs
      // sets them again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel viewModel = mViewModel;
    // Listeners are attached only on full invalidation, such as the constructor's first pass.
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonSkip.setOnClickListener(mCallback5);
      this.buttonTakePhoto.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel viewModel = mViewModel;

    switch (sourceId) {
      case 1: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.startCapture();
        }
        break;
      }
      case 2: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.skipExperience();
        }
        break;
      }
    }
  }
}
