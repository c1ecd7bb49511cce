/*
 * Binds the tax-year layout, a LinearLayout root with one Spinner found by id. Both inflate
 * overloads finish in bind, which either returns a complete binding or throws a
 * NullPointerException naming the missing id.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class DocumenteditScreenTaxyearViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner sdDoceditTaxyear;

  private DocumenteditScreenTaxyearViewBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner sdDoceditTaxyear) {
    this.rootView = rootView;
    this.sdDoceditTaxyear = sdDoceditTaxyear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumenteditScreenTaxyearViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumenteditScreenTaxyearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.documentedit_screen_taxyear_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumenteditScreenTaxyearViewBinding bind(@NonNull View rootView) {
    // id keeps the looked-up value so the error path after the labeled block can name it; with
    // only one lookup, a break always means sd_docedit_taxyear was not found.
    int id;
    missingId: {
      id = R.id.sd_docedit_taxyear;
      Spinner sdDoceditTaxyear = ViewBindings.findChildViewById(rootView, id);
      if (sdDoceditTaxyear == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when the spinner was found.
      return new DocumenteditScreenTaxyearViewBinding((LinearLayout) rootView, sdDoceditTaxyear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
