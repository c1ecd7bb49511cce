/*
 * Binds the views of the animation layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, and bind can also be called on a view the caller already has.
 * bind looks up the Lottie animation view and then the caption frame by id, and stores them next
 * to the root. If either child is absent, bind throws a NullPointerException that names the first
 * id it failed to find.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.player.android.cg.assets.R;

public final class AnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationId;

  @NonNull
  public final FrameLayout lottieCaptionId;

  private AnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationId, @NonNull FrameLayout lottieCaptionId) {
    this.rootView = rootView;
    this.lottieAnimationId = lottieAnimationId;
    this.lottieCaptionId = lottieCaptionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // while the view stays detached. Attaching happens below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the child that was absent. For
    // example, if the animation view is found but the caption is not, the block exits with id
    // equal to R.id.lottie_caption_id.
    missingId: {
      id = R.id.lottie_animation_id;
      LottieAnimationView lottieAnimationId = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationId == null) {
        break missingId;
      }

      id = R.id.lottie_caption_id;
      FrameLayout lottieCaptionId = ViewBindings.findChildViewById(rootView, id);
      if (lottieCaptionId == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the inflated root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new AnimationBinding((ConstraintLayout) rootView, lottieAnimationId, lottieCaptionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
