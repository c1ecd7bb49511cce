/*
 * Binds the preview screen's layout and routes clicks on the back, share and save buttons to a
 * ShareyViewModel. mapBindings fills a 7-slot array: slots 0 to 3 hold the root RelativeLayout and
 * the three buttons, and slots 4 to 6 come from sViewsWithIds. In mDirtyFlags, 0x2 marks full
 * invalidation and 0x1 marks a view model change. executeBindings attaches the three prebuilt
 * listeners only when 0x2 is set. Each listener calls _internalCallbackOnClick with its source id,
 * and that method reads mViewModel at click time.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.sharey.R;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding implements com.intuit.turbotax.mobile.sharey.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 3 are not listed here; they hold the root and the three buttons.
    sViewsWithIds.put(R.id.top_navigation_container, 4);
    sViewsWithIds.put(R.id.preview_view, 5);
    sViewsWithIds.put(R.id.bottom_navigation_container, 6);
  }

  /**
   * mCallback1 (id 1) goes on backBtn, mCallback2 (id 2) on shareBtn, and mCallback3 (id 3) on
   * saveToGalleryBtn.
   */
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private long mDirtyFlags = -1L;

  public FragmentPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
    // The argument order follows the superclass constructor's parameters. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageButton) b[1],
        (android.widget.RelativeLayout) b[6], (android.widget.ImageView) b[5],
        (android.widget.RelativeLayout) b[0],
        (androidx.appcompat.widget.AppCompatImageButton) b[3], (android.widget.ImageButton) b[2],
        (android.widget.RelativeLayout) b[4]);

    // Clears the tags on the views that were mapped without an id, once mapBindings has read them.
    this.backBtn.setTag(null);
    this.rootLayout.setTag(null);
    this.saveToGalleryBtn.setTag(null);
    this.shareBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.intuit.turbotax.mobile.sharey.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.intuit.turbotax.mobile.sharey.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.intuit.turbotax.mobile.sharey.generated.callback.OnClickListener(this, 2);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x2L, the bit executeBindings checks before attaching listeners.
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
    // Only variableId 8257538 sets the view model; other ids return false. A non-null object of
    // the wrong type throws ClassCastException at the cast.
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
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 does not trigger listener attachment. The listeners stay in place and read the new
      // mViewModel when clicked.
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
      // Taking and clearing the flags under the lock lets changes made during binding survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      this.backBtn.setOnClickListener(mCallback1);
      this.saveToGalleryBtn.setOnClickListener(mCallback3);
      this.shareBtn.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel viewModel = mViewModel;

    switch (sourceId) {
      case 3: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSavePreviewClicked();
        }
        break;
      }
      case 1: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onBackFromPreviewClicked();
        }
        break;
      }
      case 2: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSharePreviewClicked();
        }
        break;
      }
    }
  }
}
