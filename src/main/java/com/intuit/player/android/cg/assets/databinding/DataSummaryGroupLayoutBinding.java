/*
 * Binds the views of the data_summary_group_layout resource to typed fields, so callers can reach
 * its nine required child views without doing their own ID lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child below that root in
 * a fixed order and constructs the instance only if every one is found. The first missing ID stops
 * the search and is reported as a NullPointerException naming that resource. Every field is final
 * and is set once by the private constructor, so an instance never changes after bind returns.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.progressivedetail.CGDSProgressiveDetail;
import com.intuit.player.android.cg.assets.R;

public final class DataSummaryGroupLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is typed ConstraintLayout because
   * bind casts the root view to that class before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dataSummaryDivider;

  @NonNull
  public final FrameLayout descriptionFrame;

  @NonNull
  public final FrameLayout labelFrame;

  @NonNull
  public final View labelMargin;

  @NonNull
  public final View labelUnderline;

  @NonNull
  public final View needsReviewBackground;

  @NonNull
  public final CGDSProgressiveDetail showMoreButton;

  private DataSummaryGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout contentLayout,
      @NonNull View dataSummaryDivider, @NonNull FrameLayout descriptionFrame,
      @NonNull FrameLayout labelFrame, @NonNull View labelMargin, @NonNull View labelUnderline,
      @NonNull View needsReviewBackground, @NonNull CGDSProgressiveDetail showMoreButton) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
    this.dataSummaryDivider = dataSummaryDivider;
    this.descriptionFrame = descriptionFrame;
    this.labelFrame = labelFrame;
    this.labelMargin = labelMargin;
    this.labelUnderline = labelUnderline;
    this.needsReviewBackground = needsReviewBackground;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSummaryGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not turned into
    // layout parameters, and the new tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataSummaryGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root's
    // layout parameters can be built from it; attaching is done separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.data_summary_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataSummaryGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it on the first ID that
    // was not found, and the code after the block reports that ID. Because the checks run in this
    // order, only the earliest missing view is named when several are absent.
    missingId: {
      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.data_summary_divider;
      View dataSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (dataSummaryDivider == null) {
        break missingId;
      }

      id = R.id.description_frame;
      FrameLayout descriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFrame == null) {
        break missingId;
      }

      id = R.id.label_frame;
      FrameLayout labelFrame = ViewBindings.findChildViewById(rootView, id);
      if (labelFrame == null) {
        break missingId;
      }

      id = R.id.label_margin;
      View labelMargin = ViewBindings.findChildViewById(rootView, id);
      if (labelMargin == null) {
        break missingId;
      }

      id = R.id.label_underline;
      View labelUnderline = ViewBindings.findChildViewById(rootView, id);
      if (labelUnderline == null) {
        break missingId;
      }

      id = R.id.needsReviewBackground;
      View needsReviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (needsReviewBackground == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      CGDSProgressiveDetail showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DataSummaryGroupLayoutBinding((ConstraintLayout) rootView, actionsLayout,
          contentLayout, dataSummaryDivider, descriptionFrame, labelFrame, labelMargin,
          labelUnderline, needsReviewBackground, showMoreButton);
    }
    // Example: if actions_layout is found but content_layout is not, id is R.id.content_layout
    // here, and the message ends with that resource's full name in package:id/content_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
