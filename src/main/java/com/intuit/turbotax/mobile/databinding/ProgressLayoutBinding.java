/*
 * Wraps the progress_layout view tree, a RelativeLayout root holding a message text view and a
 * CGDSSpinner, and makes them reachable through typed fields. Instances come only from bind, which
 * the inflate overloads call after inflating the layout.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class ProgressLayoutBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final com.intuit.turbotax.mobile.ui.TTUTextView messageText;
    @NonNull
    public final com.intuit.android.cgDesignSystemsAndroid.components.spinner.CGDSSpinner progressBar1;
    /**
     * Refers to the root view itself, the same object as rootView.
     */
    @NonNull
    public final android.widget.RelativeLayout progressLayoutInitial;
    @NonNull
    private final android.widget.RelativeLayout rootView;

    private ProgressLayoutBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.intuit.turbotax.mobile.ui.TTUTextView messageText,
            @NonNull com.intuit.android.cgDesignSystemsAndroid.components.spinner.CGDSSpinner progressBar1,
            @NonNull android.widget.RelativeLayout progressLayoutInitial) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.progressBar1 = progressBar1;
        this.progressLayoutInitial = progressLayoutInitial;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        // Returns the root passed to bind, the top of the inflated tree.
        return rootView;
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so a true attachToParent needs
        // a non-null parent.
        android.view.View root = inflater.inflate(R.layout.progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each lookup stores its id before searching; a missing child breaks out of the block with
        // that id, and the code after the block throws NullPointerException naming the resource.
        missingId: {
            id = R.id.messageText;
            com.intuit.turbotax.mobile.ui.TTUTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            com.intuit.android.cgDesignSystemsAndroid.components.spinner.CGDSSpinner progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            // No lookup is needed here: the root is cast to RelativeLayout, which throws
            // ClassCastException if the root is any other type.
            android.widget.RelativeLayout progressLayoutInitial = (android.widget.RelativeLayout) rootView;

            return new ProgressLayoutBinding((android.widget.RelativeLayout) rootView, messageText, progressBar1, progressLayoutInitial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
