/*
 * Binds the content_main layout. inflate builds the view tree and hands its root to bind, which
 * finds the headerArea, screen_content and screen_options children by id and keeps them, with the
 * root, in final fields. A missing child stops binding with an exception that names its id.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.taxcaster.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerArea;

  @NonNull
  public final FrameLayout screenContent;

  @NonNull
  public final Gallery screenOptions;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headerArea,
      @NonNull FrameLayout screenContent, @NonNull Gallery screenOptions) {
    this.rootView = rootView;
    this.headerArea = headerArea;
    this.screenContent = screenContent;
    this.screenOptions = screenOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the add
    // happens below; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id last tried, so after a break it names the absent view; a missing
    // screen_content gives a message ending in the form package:id/screen_content.
    missingId: {
      id = R.id.headerArea;
      FrameLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.screen_content;
      FrameLayout screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = R.id.screen_options;
      Gallery screenOptions = ViewBindings.findChildViewById(rootView, id);
      if (screenOptions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ContentMainBinding((LinearLayout) rootView, headerArea, screenContent,
          screenOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
