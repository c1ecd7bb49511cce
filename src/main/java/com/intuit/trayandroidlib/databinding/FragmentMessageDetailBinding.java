/*
 * Binds the fragment_message_detail layout, exposing a Toolbar, a close image button and three
 * TextViews found under its root ConstraintLayout. The static inflate methods build the view tree
 * and delegate to bind. bind resolves the five children one by one, keeping the current ID in a
 * local so that a failed lookup can break out of the labeled block and report that ID by name. A
 * binding object therefore exists only when all five children were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `fragment_message_detail` layout resource file.
 */
public final class FragmentMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull TextView messageBody,
      @NonNull TextView messageTitle, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.messageBody = messageBody;
    this.messageTitle = messageTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only shapes the layout params. With attachToParent
    // true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it holds exactly the ID that
    // returned null.
    int id;
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.messageBody;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a top view that is not a ConstraintLayout fails
      // here with ClassCastException after all lookups have succeeded.
      return new FragmentMessageDetailBinding((ConstraintLayout) rootView, buttonClose, messageBody,
          messageTitle, title, toolbar);
    }
    // The message uses the resource name of the last ID tried, which is the one that was not
    // found; for example, a missing toolbar is reported by its id/toolbar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
