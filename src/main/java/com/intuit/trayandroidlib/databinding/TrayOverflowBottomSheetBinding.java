/*
 * Binds the tray_overflow_bottom_sheet layout, a ConstraintLayout holding two text options, delete
 * and mark-as-read. Inflation routes through bind, which requires both option views and throws on
 * the first absent one, naming its id.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

public final class TrayOverflowBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionDelete;

  @NonNull
  public final TextView optionMarkAsRead;

  private TrayOverflowBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionDelete, @NonNull TextView optionMarkAsRead) {
    this.rootView = rootView;
    this.optionDelete = optionDelete;
    this.optionMarkAsRead = optionMarkAsRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrayOverflowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrayOverflowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attaching is requested, it happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.tray_overflow_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrayOverflowBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // optionDelete is checked first, so a layout missing both options reports optionDelete.
      id = R.id.optionDelete;
      TextView optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      id = R.id.optionMarkAsRead;
      TextView optionMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (optionMarkAsRead == null) {
        break missingId;
      }

      // The root is reachable only through getRoot(). No second public field holds it, and the
      // cast requires a ConstraintLayout.
      return new TrayOverflowBottomSheetBinding((ConstraintLayout) rootView, optionDelete,
          optionMarkAsRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
