/*
 * Inflates the banner layout, whose root is a card, and holds typed references to that card,
 * heading and body text, a status badge image and an inner constraint layout. inflate builds the
 * view tree and passes its root to bind. bind finds the children by ID and throws an error naming
 * the first one that is absent.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.core.R;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind casts the root to a card for both fields rather than looking it
   * up.
   */
  @NonNull
  public final CardView bannerCV;

  /**
   * TextView for banner heading text
   */
  @NonNull
  public final TextView bannerHeading;

  /**
   * TextView for banner text
   */
  @NonNull
  public final TextView bannerText;

  /**
   * ImageView for icon status badge
   */
  @NonNull
  public final ImageView iconStatusBadge;

  /**
   * Found by the ID parentView under the card, so unlike bannerCV it is a separate view inside the
   * card.
   */
  @NonNull
  public final ConstraintLayout parentView;

  private BannerViewBinding(@NonNull CardView rootView, @NonNull CardView bannerCV,
      @NonNull TextView bannerHeading, @NonNull TextView bannerText,
      @NonNull ImageView iconStatusBadge, @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.bannerCV = bannerCV;
    this.bannerHeading = bannerHeading;
    this.bannerText = bannerText;
    this.iconStatusBadge = iconStatusBadge;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent adds the root afterwards and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set. A root that is not a card therefore fails with
      // ClassCastException instead of the missing-view error below.
      CardView bannerCV = (CardView) rootView;

      id = R.id.banner_heading;
      TextView bannerHeading = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeading == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.icon_status_badge;
      ImageView iconStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusBadge == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      return new BannerViewBinding((CardView) rootView, bannerCV, bannerHeading, bannerText,
          iconStatusBadge, parentView);
    }
    // Reached only through a break. At that point id holds the last ID tried, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
