/*
 * Wraps the tax_articles_root_fragment layout, whose root is a LinearLayout holding a
 * FragmentContainerView. Both inflate overloads funnel into bind, which looks the container up by
 * id and either builds the binding or throws if it is absent.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.taxarticles.R;

public final class TaxArticlesRootFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView taxArticlesNavHostFragment;

  private TaxArticlesRootFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView taxArticlesNavHostFragment) {
    this.rootView = rootView;
    this.taxArticlesNavHostFragment = taxArticlesNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxArticlesRootFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxArticlesRootFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so parent's layout params
    // still apply; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.tax_articles_root_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxArticlesRootFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the lookup a single failure path: a missing view breaks out to the
    // code that names the id in the exception.
    missingId: {
      id = R.id.taxArticlesNavHostFragment;
      FragmentContainerView taxArticlesNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (taxArticlesNavHostFragment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-id exception.
      return new TaxArticlesRootFragmentBinding((LinearLayout) rootView,
          taxArticlesNavHostFragment);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
