/*
 * Provides typed access to the monetization_button layout. Its root FrameLayout is also exposed as
 * monetizationContainer, alongside the monetizationText child. inflate() creates the view tree and
 * hands it to bind(). bind() looks up the one required child and throws, naming the missing id, if
 * it is absent.
 */
package com.intuit.turbotax.mobile.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.toolbar.R;

public final class MonetizationButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout monetizationContainer;

  @NonNull
  public final TextView monetizationText;

  /**
   * Private, so instances only come from bind() after the text view has been found.
   */
  private MonetizationButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout monetizationContainer, @NonNull TextView monetizationText) {
    this.rootView = rootView;
    this.monetizationContainer = monetizationContainer;
    this.monetizationText = monetizationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonetizationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonetizationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so layout params still come from the parent.
    // Attaching is done afterwards by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.monetization_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonetizationButtonBinding bind(@NonNull View rootView) {
    // The root itself is the container, so it needs no lookup. A root of another type fails here
    // with ClassCastException.
    FrameLayout monetizationContainer = (FrameLayout) rootView;

    int id;
    // Only monetizationText can be missing, so a break leaves id equal to R.id.monetizationText
    // and the error names that view.
    missingId: {
      id = R.id.monetizationText;
      TextView monetizationText = ViewBindings.findChildViewById(rootView, id);
      if (monetizationText == null) {
        break missingId;
      }

      return new MonetizationButtonBinding((FrameLayout) rootView, monetizationContainer,
          monetizationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
