/*
 * Finds the four views of the web widget dialog layout once and keeps them in final fields.
 * Callers reach the close button, title, toolbar and widget container without repeated lookups.
 * Both inflate overloads end in bind(), which checks each view in turn and fails on the first one
 * missing.
 */
package com.intuit.turbotax.mobile.tto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.tto.R;

/**
 * View binding for the web widget dialog: toolbar with title and close button above the widget container.
 */
public final class FragmentWebWidgetDialogBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot(). bind() casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentWebWidgetDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton buttonClose, @NonNull FrameLayout fragmentContainer, @NonNull TextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.fragmentContainer = fragmentContainer;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebWidgetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebWidgetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so the inflated root, not the parent, is what bind()
    // receives. Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_web_widget_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebWidgetDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, a layout without the title passes two checks and breaks at the third, with id set
    // to R.id.textViewTitle.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout fails with a
      // ClassCastException here.
      return new FragmentWebWidgetDialogBinding((LinearLayout) rootView, buttonClose, fragmentContainer, textViewTitle, toolbar);
    }
    // getResourceName gives the package, type and entry, so the message names the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
