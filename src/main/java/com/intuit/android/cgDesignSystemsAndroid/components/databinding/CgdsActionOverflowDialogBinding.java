/*
 * Binds an overflow-dialog layout with a ConstraintLayout root and one required LinearLayout
 * child, bottomSheetActionLayout. Both inflate overloads end in bind, which looks the child up by
 * ID and builds the binding only if it exists; otherwise it throws a NullPointerException naming
 * the missing ID.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsActionOverflowDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomSheetActionLayout;

    private CgdsActionOverflowDialogBinding(@NonNull ConstraintLayout rootView,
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
    public static CgdsActionOverflowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CgdsActionOverflowDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams but is not attached to, so the inflated root itself is
        // returned for bind; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.cgds_action_overflow_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CgdsActionOverflowDialogBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here can only report bottom_sheet_action_layout.
        missingId: {
            id = R.id.bottom_sheet_action_layout;
            LinearLayout bottomSheetActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetActionLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CgdsActionOverflowDialogBinding((ConstraintLayout) rootView,
                    bottomSheetActionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
