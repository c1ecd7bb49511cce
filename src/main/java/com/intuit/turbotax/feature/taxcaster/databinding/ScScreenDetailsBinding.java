/*
 * Wraps the views of the sc_screen_details layout, a RelativeLayout root holding one ImageView and
 * two TextViews, in typed fields. Both inflate overloads build the tree and pass its root to bind.
 * bind looks each child up by ID and either returns a complete instance or throws, so every field
 * of an instance is non-null.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class ScScreenDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView scScreenDetailIcon;

  @NonNull
  public final TextView scScreenDetailSubtitle;

  @NonNull
  public final TextView scScreenDetailTitle;

  private ScScreenDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView scScreenDetailIcon, @NonNull TextView scScreenDetailSubtitle,
      @NonNull TextView scScreenDetailTitle) {
    this.rootView = rootView;
    this.scScreenDetailIcon = scScreenDetailIcon;
    this.scScreenDetailSubtitle = scScreenDetailSubtitle;
    this.scScreenDetailTitle = scScreenDetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScScreenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScScreenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sc_screen_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScScreenDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break id names the view that was missing.
    int id;
    missingId: {
      id = R.id.sc_screen_detail_icon;
      ImageView scScreenDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (scScreenDetailIcon == null) {
        break missingId;
      }

      id = R.id.sc_screen_detail_subtitle;
      TextView scScreenDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scScreenDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.sc_screen_detail_title;
      TextView scScreenDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (scScreenDetailTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ScScreenDetailsBinding((RelativeLayout) rootView, scScreenDetailIcon,
          scScreenDetailSubtitle, scScreenDetailTitle);
    }
    // Reached only by a break; the first missing view in lookup order is reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
