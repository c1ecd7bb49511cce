/*
 * Binds the layout_doc_preview_view_pager layout. inflate builds the tree, and bind collects a
 * ViewPager2, a FrameLayout and two included layouts, each of the two wrapped in its own binding
 * class from this package. bind checks the children in field order and either returns a complete
 * binding or throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * since it is cast to one for getRoot.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.intuit.smartdocs.R;

public final class LayoutDocPreviewViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 docViewPager;

  /**
   * Built by LayoutErrorLoadPreviewBinding.bind from the included view, so callers reach the error
   * image through this object's imageErrorLoadPreview field.
   */
  @NonNull
  public final LayoutErrorLoadPreviewBinding previewLoadErrorLayout;

  @NonNull
  public final LayoutProgressFullScreenBinding previewProgress;

  @NonNull
  public final FrameLayout reviewFieldListContainer;

  private LayoutDocPreviewViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 docViewPager,
      @NonNull LayoutErrorLoadPreviewBinding previewLoadErrorLayout,
      @NonNull LayoutProgressFullScreenBinding previewProgress,
      @NonNull FrameLayout reviewFieldListContainer) {
    this.rootView = rootView;
    this.docViewPager = docViewPager;
    this.previewLoadErrorLayout = previewLoadErrorLayout;
    this.previewProgress = previewProgress;
    this.reviewFieldListContainer = reviewFieldListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocPreviewViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocPreviewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately below; passing parent still lets the root take
    // layout params suited to that parent.
    View root = inflater.inflate(R.layout.layout_doc_preview_view_pager, parent, false);
    // A true flag with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocPreviewViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.docViewPager;
      ViewPager2 docViewPager = ViewBindings.findChildViewById(rootView, id);
      if (docViewPager == null) {
        break missingId;
      }

      id = R.id.previewLoadErrorLayout;
      View previewLoadErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadErrorLayout == null) {
        break missingId;
      }
      // Binding the include here also checks its own required image: if that image is absent,
      // LayoutErrorLoadPreviewBinding.bind throws with the image's id before this method ever
      // looks for previewProgress.
      LayoutErrorLoadPreviewBinding binding_previewLoadErrorLayout = LayoutErrorLoadPreviewBinding.bind(previewLoadErrorLayout);

      id = R.id.previewProgress;
      View previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }
      // Same pattern for the progress include; its binding is built only after the error layout
      // bound successfully.
      LayoutProgressFullScreenBinding binding_previewProgress = LayoutProgressFullScreenBinding.bind(previewProgress);

      id = R.id.reviewFieldListContainer;
      FrameLayout reviewFieldListContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewFieldListContainer == null) {
        break missingId;
      }

      // All four children were found, so the root is cast and every final field is set in one
      // constructor call.
      return new LayoutDocPreviewViewPagerBinding((ConstraintLayout) rootView, docViewPager,
          binding_previewLoadErrorLayout, binding_previewProgress, reviewFieldListContainer);
    }
    // id holds whichever lookup failed, and is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
