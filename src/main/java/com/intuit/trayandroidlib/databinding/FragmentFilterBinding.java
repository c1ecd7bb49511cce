/*
 * Binds the fragment_filter layout, exposing seven required children of its root ConstraintLayout:
 * a Toolbar, a RecyclerView, an image button, two TextViews, a CardView and a CGDSButton. Callers
 * either inflate through the two inflate overloads or wrap an existing view via bind. Both paths
 * end in bind, so every field is checked before the object is constructed. A missing child aborts
 * binding with a NullPointerException carrying that ID's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `fragment_filter` layout resource file.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CGDSButton btApply;

  @NonNull
  public final CardView btApplyContainer;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final RecyclerView expandableRVFilter;

  @NonNull
  public final TextView resetAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull CGDSButton btApply,
      @NonNull CardView btApplyContainer, @NonNull AppCompatImageButton buttonClose,
      @NonNull RecyclerView expandableRVFilter, @NonNull TextView resetAll,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btApplyContainer = btApplyContainer;
    this.buttonClose = buttonClose;
    this.expandableRVFilter = expandableRVFilter;
    this.resetAll = resetAll;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The addView that follows is the only attach step, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Lookups run in the order written, from btApply to toolbar, and the first null result stops
    // the chain. So the exception reports only one missing ID even if several are absent, and
    // fixing it may reveal the next.
    int id;
    missingId: {
      id = R.id.btApply;
      // findChildViewById searches below the root and returns null instead of throwing when no
      // view has the ID, which is what lets the null check route to the shared error path.
      CGDSButton btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.btApplyContainer;
      CardView btApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (btApplyContainer == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.expandableRVFilter;
      RecyclerView expandableRVFilter = ViewBindings.findChildViewById(rootView, id);
      if (expandableRVFilter == null) {
        break missingId;
      }

      id = R.id.resetAll;
      TextView resetAll = ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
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

      return new FragmentFilterBinding((ConstraintLayout) rootView, btApply, btApplyContainer,
          buttonClose, expandableRVFilter, resetAll, title, toolbar);
    }
    // Reached only through a break, since the block's last statement returns. getResourceName
    // turns the int ID into a package:id/name string, so the message shows the layout ID's name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
