/*
 * Holds references to the views of the fragment_tto layout under a ConstraintLayout root. These
 * are five buttons (error state, loading state, player, toggle, web view), two FrameLayouts for a
 * fragment container and a header, and two LinearLayouts for debug views. inflate forwards to
 * bind, which checks the nine required children in a fixed order and builds the binding only if it
 * finds all of them. Otherwise bind throws an exception naming the first missing view. The fields
 * are final, so a binding keeps the views it found at bind time.
 */
package com.intuit.turbotax.mobile.tto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.tto.R;

/**
 * Every public field is non-null once the binding exists, since bind refuses to construct it
 * unless all nine views were found.
 */
public final class FragmentTtoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonErrorState;

  @NonNull
  public final AppCompatButton buttonLoadingState;

  @NonNull
  public final AppCompatButton buttonPlayer;

  @NonNull
  public final AppCompatButton buttonToggle;

  @NonNull
  public final AppCompatButton buttonWebView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout taxHeaderView;

  @NonNull
  public final LinearLayout viewDebug;

  @NonNull
  public final LinearLayout viewDebugStates;

  private FragmentTtoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonErrorState, @NonNull AppCompatButton buttonLoadingState,
      @NonNull AppCompatButton buttonPlayer, @NonNull AppCompatButton buttonToggle,
      @NonNull AppCompatButton buttonWebView, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout taxHeaderView, @NonNull LinearLayout viewDebug,
      @NonNull LinearLayout viewDebugStates) {
    this.rootView = rootView;
    this.buttonErrorState = buttonErrorState;
    this.buttonLoadingState = buttonLoadingState;
    this.buttonPlayer = buttonPlayer;
    this.buttonToggle = buttonToggle;
    this.buttonWebView = buttonWebView;
    this.fragmentContainer = fragmentContainer;
    this.taxHeaderView = taxHeaderView;
    this.viewDebug = viewDebug;
    this.viewDebugStates = viewDebugStates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand afterwards, so root stays
    // the layout's own top view rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_tto, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookups run in field order, which only decides which id is reported when several views are
      // missing; for example, if buttonPlayer and viewDebug are both absent, buttonPlayer's id is
      // named.
      id = R.id.buttonErrorState;
      AppCompatButton buttonErrorState = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorState == null) {
        break missingId;
      }

      id = R.id.buttonLoadingState;
      AppCompatButton buttonLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingState == null) {
        break missingId;
      }

      id = R.id.buttonPlayer;
      AppCompatButton buttonPlayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayer == null) {
        break missingId;
      }

      id = R.id.buttonToggle;
      AppCompatButton buttonToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggle == null) {
        break missingId;
      }

      id = R.id.buttonWebView;
      AppCompatButton buttonWebView = ViewBindings.findChildViewById(rootView, id);
      if (buttonWebView == null) {
        break missingId;
      }

      // The resource id is fragment_container, while the field is fragmentContainer.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.taxHeaderView;
      FrameLayout taxHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (taxHeaderView == null) {
        break missingId;
      }

      id = R.id.viewDebug;
      LinearLayout viewDebug = ViewBindings.findChildViewById(rootView, id);
      if (viewDebug == null) {
        break missingId;
      }

      id = R.id.viewDebugStates;
      LinearLayout viewDebugStates = ViewBindings.findChildViewById(rootView, id);
      if (viewDebugStates == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTtoBinding((ConstraintLayout) rootView, buttonErrorState, buttonLoadingState,
          buttonPlayer, buttonToggle, buttonWebView, fragmentContainer, taxHeaderView, viewDebug,
          viewDebugStates);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
