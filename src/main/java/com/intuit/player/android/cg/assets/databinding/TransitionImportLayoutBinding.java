/*
 * Binds the import transition layout: a LinearLayout root with a guideline, a
 * CyclingDataTextSwitcher, a header TextView and a LottieAnimationView, all required. bind
 * searches for them in that order and stops at the first one missing, throwing a
 * NullPointerException that names its resource. Both inflate overloads load the layout and end in
 * bind, and the constructor only stores what bind found, so no field is ever null.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.player.android.cg.assets.R;
import com.intuit.player.android.cg.assets.transition.CyclingDataTextSwitcher;

public final class TransitionImportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline animationGuideline;

  @NonNull
  public final CyclingDataTextSwitcher cyclingDataTextswitcher;

  @NonNull
  public final TextView cyclingImportHeaderTextview;

  @NonNull
  public final LottieAnimationView transitionLottieAnimationView;

  private TransitionImportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline animationGuideline,
      @NonNull CyclingDataTextSwitcher cyclingDataTextswitcher,
      @NonNull TextView cyclingImportHeaderTextview,
      @NonNull LottieAnimationView transitionLottieAnimationView) {
    this.rootView = rootView;
    this.animationGuideline = animationGuideline;
    this.cyclingDataTextswitcher = cyclingDataTextswitcher;
    this.cyclingImportHeaderTextview = cyclingImportHeaderTextview;
    this.transitionLottieAnimationView = transitionLottieAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitionImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitionImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Attaching waits for
    // the check below and needs a non-null parent.
    View root = inflater.inflate(R.layout.transition_import_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitionImportLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Any null lookup breaks out of this block, and only a full set of four views reaches the
    // return.
    missingId: {
      id = R.id.animation_guideline;
      Guideline animationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (animationGuideline == null) {
        break missingId;
      }

      id = R.id.cycling_data_textswitcher;
      // findChildViewById is generic, so if a view of another class holds this id, the assignment
      // throws ClassCastException instead of yielding null.
      CyclingDataTextSwitcher cyclingDataTextswitcher = ViewBindings.findChildViewById(rootView, id);
      if (cyclingDataTextswitcher == null) {
        break missingId;
      }

      id = R.id.cycling_import_header_textview;
      TextView cyclingImportHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (cyclingImportHeaderTextview == null) {
        break missingId;
      }

      id = R.id.transition_lottie_animation_view;
      // Looked up last, so its absence is reported only when the other three views were found.
      LottieAnimationView transitionLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (transitionLottieAnimationView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TransitionImportLayoutBinding((LinearLayout) rootView, animationGuideline,
          cyclingDataTextswitcher, cyclingImportHeaderTextview, transitionLottieAnimationView);
    }
    // Example: a layout without the header TextView leaves id at
    // R.id.cycling_import_header_textview, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
