/*
 * Binds a chip layout in which the LinearLayout root is itself chipContainer, and one FrameLayout
 * child, closeButtonContainer, must exist. bind casts the root, looks up the close-button
 * container by ID, and throws a NullPointerException naming that ID if it is missing.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsChipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chipContainer;

    @NonNull
    public final FrameLayout closeButtonContainer;

    private CgdsChipLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chipContainer, @NonNull FrameLayout closeButtonContainer) {
        this.rootView = rootView;
        this.chipContainer = chipContainer;
        this.closeButtonContainer = closeButtonContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CgdsChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CgdsChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the chip root for bind while applying
        // parent LayoutParams. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.cgds_chip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CgdsChipLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // chipContainer is the root, so it needs no lookup and does not set id; only the
            // lookup that follows can reach the throw. A root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout chipContainer = (LinearLayout) rootView;

            id = R.id.close_button_container;
            FrameLayout closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonContainer == null) {
                break missingId;
            }

            // The root is passed twice, so getRoot and chipContainer return the same view.
            return new CgdsChipLayoutBinding((LinearLayout) rootView, chipContainer,
                    closeButtonContainer);
        }
        // Names the missing close-button container by its resource name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
