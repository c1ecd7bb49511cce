/*
 * Binds the multi_select_toolbar layout, whose root is a Toolbar containing an image button and a
 * TextView. The inflate overloads create the tree detached and delegate to bind. bind finds the
 * two children by ID and reuses the root as the toolbar field; if a child is missing, it throws a
 * NullPointerException naming the first missing ID.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `multi_select_toolbar` layout resource file.
 */
public final class MultiSelectToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final TextView selectedItemCount;

  /**
   * Same object as rootView; it is assigned from a cast of the root in bind, not from a child
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private MultiSelectToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull TextView selectedItemCount,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.selectedItemCount = selectedItemCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_select_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectToolbarBinding bind(@NonNull View rootView) {
    // id holds the current lookup's ID so the code after the labeled block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.selectedItemCount;
      TextView selectedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a Toolbar, before the constructor is
      // reached.
      Toolbar toolbar = (Toolbar) rootView;

      return new MultiSelectToolbarBinding((Toolbar) rootView, buttonClose, selectedItemCount,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
