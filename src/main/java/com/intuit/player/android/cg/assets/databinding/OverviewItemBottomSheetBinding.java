/*
 * Binds R.layout.overview_item_bottom_sheet, a ConstraintLayout root with one required
 * LinearLayout, bottomSheetActionLayout. inflate builds the tree and bind looks the child up under
 * the root, throwing NullPointerException with its resource name if it is absent, so a returned
 * binding always holds it.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class OverviewItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.bottom_sheet_action_layout anywhere below the root, not necessarily as a direct
   * child.
   */
  @NonNull
  public final LinearLayout bottomSheetActionLayout;

  private OverviewItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetActionLayout) {
    this.rootView = rootView;
    this.bottomSheetActionLayout = bottomSheetActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToRoot false so the layout root comes back; attachToParent true
   * then adds it to parent, which must be non-null.
   */
  @NonNull
  public static OverviewItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewItemBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_sheet_action_layout;
      LinearLayout bottomSheetActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetActionLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookup, so a missing child is reported before a
      // wrong root type.
      return new OverviewItemBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetActionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
