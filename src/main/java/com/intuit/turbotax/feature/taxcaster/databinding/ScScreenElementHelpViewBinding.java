/*
 * Gives typed access to the sc_screen_element_help_view layout, whose root RelativeLayout holds a
 * TextView. inflate builds the tree and passes the root to bind. bind resolves the text view by ID
 * and returns an instance, or throws naming the missing ID.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class ScScreenElementHelpViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout scScreenElementHelpArea;

  @NonNull
  public final TextView scScreenElementHelpText;

  private ScScreenElementHelpViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout scScreenElementHelpArea,
      @NonNull TextView scScreenElementHelpText) {
    this.rootView = rootView;
    this.scScreenElementHelpArea = scScreenElementHelpArea;
    this.scScreenElementHelpText = scScreenElementHelpText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScScreenElementHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScScreenElementHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_screen_element_help_view, parent, false);
    // parent must be non-null when attachToParent is true, because the view is added by hand
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScScreenElementHelpViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the help area, so no lookup is needed. A root of any other type
      // fails here with ClassCastException before any ID is checked.
      RelativeLayout scScreenElementHelpArea = (RelativeLayout) rootView;

      id = R.id.sc_screen_element_help_text;
      TextView scScreenElementHelpText = ViewBindings.findChildViewById(rootView, id);
      if (scScreenElementHelpText == null) {
        break missingId;
      }

      return new ScScreenElementHelpViewBinding((RelativeLayout) rootView,
          scScreenElementHelpArea, scScreenElementHelpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
