/*
 * Binds a badge layout with a ConstraintLayout root, two ImageViews and a TextView. bind looks up
 * badge_image_view, badge_indicator_view and badge_text_view in that order and stops at the first
 * one absent. So if both the indicator and text views are missing, the error names only the
 * indicator. The inflate overloads create the root and pass it to bind, and the fields are fixed
 * at construction.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badgeImageView;

    @NonNull
    public final ImageView badgeIndicatorView;

    @NonNull
    public final TextView badgeTextView;

    private CgdsBadgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView badgeImageView, @NonNull ImageView badgeIndicatorView,
            @NonNull TextView badgeTextView) {
        this.rootView = rootView;
        this.badgeImageView = badgeImageView;
        this.badgeIndicatorView = badgeIndicatorView;
        this.badgeTextView = badgeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CgdsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CgdsBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the badge root for bind while still
        // applying parent LayoutParams; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cgds_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CgdsBadgeBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the throw, leaving id set to the lookup that failed.
        missingId: {
            id = R.id.badge_image_view;
            ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeImageView == null) {
                break missingId;
            }

            id = R.id.badge_indicator_view;
            ImageView badgeIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (badgeIndicatorView == null) {
                break missingId;
            }

            id = R.id.badge_text_view;
            TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (badgeTextView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new CgdsBadgeBinding((ConstraintLayout) rootView, badgeImageView,
                    badgeIndicatorView, badgeTextView);
        }
        // Converts the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
