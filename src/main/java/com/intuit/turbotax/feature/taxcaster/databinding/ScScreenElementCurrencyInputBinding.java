/*
 * Gives typed access to the sc_screen_element_currency_input layout: a RelativeLayout root with a
 * TextView held as currencySymbol and an EditText held as value. inflate creates the tree and
 * hands its root to bind. bind resolves both children by ID and returns an instance whose fields
 * are all non-null, or throws if either is absent.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class ScScreenElementCurrencyInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final EditText value;

  private ScScreenElementCurrencyInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currencySymbol, @NonNull EditText value) {
    this.rootView = rootView;
    this.currencySymbol = currencySymbol;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScScreenElementCurrencyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScScreenElementCurrencyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_screen_element_currency_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScScreenElementCurrencyInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for.
    missingId: {
      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ScScreenElementCurrencyInputBinding((RelativeLayout) rootView, currencySymbol,
          value);
    }
    // If currencySymbol is missing, the message names it even when value is missing too, because
    // the lookups stop at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
