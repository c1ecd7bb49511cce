/*
 * Holds typed references to the views of the permissions_mimic_overlay layout, built either by
 * inflating that layout or by binding an existing view tree. The root LinearLayout also serves as
 * the permissionOverlay field, and bind looks up the arrow image, text and button children by id
 * before building the holder.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class PermissionsMimicOverlayBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final android.widget.ImageView arrowImg;
    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * Same object as rootView; bind assigns the cast root to both fields.
     */
    @NonNull
    public final android.widget.LinearLayout permissionOverlay;
    @NonNull
    public final com.intuit.turbotax.mobile.ui.TTUTextView permissionText;
    @NonNull
    public final com.intuit.turbotax.mobile.ui.TTUButton permisssionMimicBtn;

    private PermissionsMimicOverlayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView arrowImg,
            @NonNull android.widget.LinearLayout permissionOverlay, @NonNull com.intuit.turbotax.mobile.ui.TTUTextView permissionText,
            @NonNull com.intuit.turbotax.mobile.ui.TTUButton permisssionMimicBtn) {
        this.rootView = rootView;
        this.arrowImg = arrowImg;
        this.permissionOverlay = permissionOverlay;
        this.permissionText = permissionText;
        this.permisssionMimicBtn = permisssionMimicBtn;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionsMimicOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionsMimicOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the tree can be added by hand; when attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.permissions_mimic_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionsMimicOverlayBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The labelled block is left at the first child that cannot be found, with id still
        // holding that child's id, so the exception names the missing view; all three children
        // must exist for a holder to be returned.
        missingId: {
            id = R.id.arrow_img;
            android.widget.ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowImg == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            android.widget.LinearLayout permissionOverlay = (android.widget.LinearLayout) rootView;

            id = R.id.permission_text;
            com.intuit.turbotax.mobile.ui.TTUTextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            id = R.id.permisssion_mimic_btn;
            com.intuit.turbotax.mobile.ui.TTUButton permisssionMimicBtn = ViewBindings.findChildViewById(rootView, id);
            if (permisssionMimicBtn == null) {
                break missingId;
            }

            return new PermissionsMimicOverlayBinding((android.widget.LinearLayout) rootView, arrowImg, permissionOverlay,
                    permissionText, permisssionMimicBtn);
        }
        // getResourceName turns the recorded id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
