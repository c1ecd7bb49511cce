/*
 * Binds the fragment_page_content layout, a FrameLayout root with a FrameLayout child named
 * screen_content. inflate builds the tree and passes its root to bind, which finds that child by
 * id and throws a NullPointerException naming the id when it is absent.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class FragmentPageContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout screenContent;

  private FragmentPageContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout screenContent) {
    this.rootView = rootView;
    this.screenContent = screenContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; the view is added only when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.fragment_page_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screen_content;
      FrameLayout screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout with another root type throws
      // ClassCastException.
      return new FragmentPageContentBinding((FrameLayout) rootView, screenContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
