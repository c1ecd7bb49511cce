/*
 * Binds the animated header layout on a RelativeLayout root. bind finds the expand button, the
 * logo image, the nested planet stack layout and the tagline text by id, and also exposes the root
 * itself as oneIntuitAnimationRoot. inflate builds the tree and hands the root to bind. Lookups
 * run in field order and stop at the first missing view, which a NullPointerException then names,
 * and a root that is not a RelativeLayout fails on the cast.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class OneIntuitAnimationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button expandButton;

  @NonNull
  public final ImageView intuitLogoImageView;

  /**
   * The same RelativeLayout as rootView; getRoot and this field return one object.
   */
  @NonNull
  public final RelativeLayout oneIntuitAnimationRoot;

  @NonNull
  public final RelativeLayout planetStackView;

  @NonNull
  public final TypeFacedTextView taglineTextView;

  private OneIntuitAnimationViewBinding(@NonNull RelativeLayout rootView,
                                        @NonNull Button expandButton,
                                        @NonNull ImageView intuitLogoImageView,
                                        @NonNull RelativeLayout oneIntuitAnimationRoot,
                                        @NonNull RelativeLayout planetStackView,
                                        @NonNull TypeFacedTextView taglineTextView) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.intuitLogoImageView = intuitLogoImageView;
    this.oneIntuitAnimationRoot = oneIntuitAnimationRoot;
    this.planetStackView = planetStackView;
    this.taglineTextView = taglineTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneIntuitAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneIntuitAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for parent. When
    // attachToParent is true the root is added afterward, so parent must be non-null.
    View root = inflater.inflate(R.layout.one_intuit_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneIntuitAnimationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if expandButton and intuitLogoImageView are found but planetStackView is
    // missing, the root cast has already run, id is R.id.planetStackView, and the tagline is never
    // searched.
    missingId: {
      id = R.id.expandButton;
      Button expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.intuitLogoImageView;
      ImageView intuitLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (intuitLogoImageView == null) {
        break missingId;
      }

      // This step sits between lookups but cannot fail because a view is absent. It fails only if
      // the root is not a RelativeLayout, and in that case it fails before planetStackView is
      // looked up.
      RelativeLayout oneIntuitAnimationRoot = (RelativeLayout) rootView;

      id = R.id.planetStackView;
      RelativeLayout planetStackView = ViewBindings.findChildViewById(rootView, id);
      if (planetStackView == null) {
        break missingId;
      }

      id = R.id.taglineTextView;
      TypeFacedTextView taglineTextView = ViewBindings.findChildViewById(rootView, id);
      if (taglineTextView == null) {
        break missingId;
      }

      return new OneIntuitAnimationViewBinding((RelativeLayout) rootView, expandButton,
          intuitLogoImageView, oneIntuitAnimationRoot, planetStackView, taglineTextView);
    }
    // Resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
