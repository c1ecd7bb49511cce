/*
 * Gives typed access to the screen_content_review layout: a ScrollView root containing a
 * RelativeLayout, reviewDialog, and three TextViews. Both inflate overloads build the tree and
 * pass its root to bind. bind looks the four views up by ID in order and returns an instance only
 * when all are found, and otherwise throws with the first missing ID.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class ScreenContentReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout reviewDialog;

  @NonNull
  public final TextView viewReviewDetails;

  @NonNull
  public final TextView viewReviewGreatWork;

  @NonNull
  public final TextView yourReviewTitle;

  /**
   * Private, so instances come only from bind, which passes nothing null.
   */
  private ScreenContentReviewBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout reviewDialog, @NonNull TextView viewReviewDetails,
      @NonNull TextView viewReviewGreatWork, @NonNull TextView yourReviewTitle) {
    this.rootView = rootView;
    this.reviewDialog = reviewDialog;
    this.viewReviewDetails = viewReviewDetails;
    this.viewReviewGreatWork = viewReviewGreatWork;
    this.yourReviewTitle = yourReviewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenContentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenContentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without letting the inflater attach; the manual addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_content_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenContentReviewBinding bind(@NonNull View rootView) {
    // The labeled block holds the path where every view is found; each failed lookup breaks out
    // with id still set to the view being sought.
    int id;
    missingId: {
      id = R.id.review_dialog;
      RelativeLayout reviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (reviewDialog == null) {
        break missingId;
      }

      id = R.id.view_review_details;
      TextView viewReviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewDetails == null) {
        break missingId;
      }

      id = R.id.view_review_great_work;
      TextView viewReviewGreatWork = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewGreatWork == null) {
        break missingId;
      }

      id = R.id.your_review_title;
      TextView yourReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourReviewTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all four lookups pass, so a wrong root type
      // surfaces as ClassCastException only when its children are all present.
      return new ScreenContentReviewBinding((ScrollView) rootView, reviewDialog, viewReviewDetails,
          viewReviewGreatWork, yourReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
