/*
 * Wraps the modal dialog content layout and keeps direct references to its views, so callers reach
 * them without repeated ID lookups. Both inflate overloads go through the three-argument one,
 * which inflates the layout and hands the resulting root to bind. bind finds each required child
 * by ID and casts the root to FrameLayout. It then either builds the binding or throws, naming the
 * first ID it could not find. The view references are final and set once in the constructor.
 */
package com.intuit.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.uicomponents.R;

public final class IdsModalDialogContentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout modalDialogContentDefaultLayout;

  @NonNull
  public final View modalDialogContentDissolveView;

  /**
   * Not looked up by ID: bind fills it from the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout modalDialogContentLayout;

  @NonNull
  public final NestedScrollView modalDialogContentNestedScrollView;

  private IdsModalDialogContentViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout modalDialogContentDefaultLayout,
      @NonNull View modalDialogContentDissolveView,
      @NonNull FrameLayout modalDialogContentLayout,
      @NonNull NestedScrollView modalDialogContentNestedScrollView) {
    this.rootView = rootView;
    this.modalDialogContentDefaultLayout = modalDialogContentDefaultLayout;
    this.modalDialogContentDissolveView = modalDialogContentDissolveView;
    this.modalDialogContentLayout = modalDialogContentLayout;
    this.modalDialogContentNestedScrollView = modalDialogContentNestedScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdsModalDialogContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root comes back detached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdsModalDialogContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params, and attaching
    // is left to the flag below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ids_modal_dialog_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdsModalDialogContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that came back null;
    // lookups run in a fixed order, and only the first missing one is reported.
    missingId: {
      id = R.id.modalDialogContentDefaultLayout;
      FrameLayout modalDialogContentDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogContentDefaultLayout == null) {
        break missingId;
      }

      id = R.id.modalDialogContentDissolveView;
      View modalDialogContentDissolveView = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogContentDissolveView == null) {
        break missingId;
      }

      // Leaves id unchanged, so a missing scroll view after this cast still reports the scroll
      // view's own ID; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout modalDialogContentLayout = (FrameLayout) rootView;

      id = R.id.modalDialogContentNestedScrollView;
      NestedScrollView modalDialogContentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (modalDialogContentNestedScrollView == null) {
        break missingId;
      }

      return new IdsModalDialogContentViewBinding((FrameLayout) rootView,
          modalDialogContentDefaultLayout, modalDialogContentDissolveView,
          modalDialogContentLayout, modalDialogContentNestedScrollView);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing dissolve view
    // yields "Missing required view with ID: " followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
