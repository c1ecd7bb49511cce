/*
 * Binds the complete_check_transition_layout, a ConstraintLayout holding header, action and footer
 * containers, a row with a logo image and a line, a spacer view and a LottieAnimationView. Callers
 * either inflate the layout or bind an existing root. bind resolves all nine children by id, in
 * field order, and wraps them with the root. If any child is missing, bind throws a
 * NullPointerException whose message carries the resource name of the first absent id, so a
 * returned binding has every field set.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.player.android.cg.assets.R;

public final class CompleteCheckTransitionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Declared as a plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View animationSpace;

  @NonNull
  public final ImageView completeCheckLogoImageview;

  @NonNull
  public final FrameLayout completeCheckLogoLayout;

  /**
   * Also a plain View, like animationSpace, so no particular subclass is required for this id.
   */
  @NonNull
  public final View completeCheckLogoRightLine;

  @NonNull
  public final LinearLayout completeCheckRowLayout;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A view with this id that is not a LottieAnimationView makes bind throw ClassCastException when
   * the lookup result is assigned.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Private, so instances come only from bind, after every child argument has been checked for
   * null.
   */
  private CompleteCheckTransitionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull View animationSpace,
      @NonNull ImageView completeCheckLogoImageview,
      @NonNull FrameLayout completeCheckLogoLayout, @NonNull View completeCheckLogoRightLine,
      @NonNull LinearLayout completeCheckRowLayout, @NonNull FrameLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.animationSpace = animationSpace;
    this.completeCheckLogoImageview = completeCheckLogoImageview;
    this.completeCheckLogoLayout = completeCheckLogoLayout;
    this.completeCheckLogoRightLine = completeCheckLogoRightLine;
    this.completeCheckRowLayout = completeCheckRowLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then has no layout params
   * from a container.
   */
  @NonNull
  public static CompleteCheckTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteCheckTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.complete_check_transition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteCheckTransitionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run top to bottom and stop at the first failure. If several views are missing,
    // only the earliest one in this order is reported.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.animation_space;
      View animationSpace = ViewBindings.findChildViewById(rootView, id);
      if (animationSpace == null) {
        break missingId;
      }

      id = R.id.complete_check_logo_imageview;
      ImageView completeCheckLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckLogoImageview == null) {
        break missingId;
      }

      id = R.id.complete_check_logo_layout;
      FrameLayout completeCheckLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckLogoLayout == null) {
        break missingId;
      }

      id = R.id.complete_check_logo_right_line;
      View completeCheckLogoRightLine = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckLogoRightLine == null) {
        break missingId;
      }

      id = R.id.complete_check_row_layout;
      LinearLayout completeCheckRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckRowLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have succeeded.
      return new CompleteCheckTransitionLayoutBinding((ConstraintLayout) rootView, actionLayout,
          animationSpace, completeCheckLogoImageview, completeCheckLogoLayout,
          completeCheckLogoRightLine, completeCheckRowLayout, footerLayout, headerLayout,
          lottieAnimationView);
    }
    // Example: if only footer_layout is missing, six checks pass and the seventh breaks out. The
    // message then names R.id.footer_layout, resolved to its full name by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
