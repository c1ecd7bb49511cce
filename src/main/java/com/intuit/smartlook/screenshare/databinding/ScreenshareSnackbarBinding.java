/*
 * Binds the snackbar card layout, whose root CardView is also the snackbar field and holds an icon
 * and a message text found by id. inflate builds R.layout.screenshare_snackbar and passes the root
 * to bind; if either child is absent, bind throws a NullPointerException naming its id.
 */
package com.intuit.smartlook.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.screenshare.R;

public final class ScreenshareSnackbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView snackbar;

  @NonNull
  public final AppCompatImageView snackbarIcon;

  @NonNull
  public final TextView snackbarMessage;

  private ScreenshareSnackbarBinding(@NonNull CardView rootView, @NonNull CardView snackbar,
      @NonNull AppCompatImageView snackbarIcon, @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.snackbar = snackbar;
    this.snackbarIcon = snackbarIcon;
    this.snackbarMessage = snackbarMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshareSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshareSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually when asked, so the binding
    // wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.screenshare_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshareSnackbarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // snackbar is the root cast to CardView, not a looked-up child, so it is the same object as
      // getRoot(), and a root of another type fails here with ClassCastException.
      CardView snackbar = (CardView) rootView;

      id = R.id.snackbarIcon;
      AppCompatImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbarMessage;
      TextView snackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      return new ScreenshareSnackbarBinding((CardView) rootView, snackbar, snackbarIcon,
          snackbarMessage);
    }
    // Reached only through break; id is R.id.snackbarIcon or R.id.snackbarMessage, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
