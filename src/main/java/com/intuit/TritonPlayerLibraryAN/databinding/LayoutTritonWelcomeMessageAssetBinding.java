/*
 * Wraps an inflated welcome-message layout and exposes its LinearLayout root and three TextViews
 * as final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which resolves each child by ID in a fixed order and builds the object only when all three
 * are found; otherwise it throws naming the first missing ID. Fields are set once in the private
 * constructor, so an instance always refers to one view tree.
 */
package com.intuit.TritonPlayerLibraryAN.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.TritonPlayerLibraryAN.R;

public final class LayoutTritonWelcomeMessageAssetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView apolloWelcomeMessage;

    @NonNull
    public final TextView apolloWelcomeMessageHeader;

    @NonNull
    public final TextView apolloWelcomeMessageName;

    private LayoutTritonWelcomeMessageAssetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView apolloWelcomeMessage, @NonNull TextView apolloWelcomeMessageHeader,
            @NonNull TextView apolloWelcomeMessageName) {
        this.rootView = rootView;
        this.apolloWelcomeMessage = apolloWelcomeMessage;
        this.apolloWelcomeMessageHeader = apolloWelcomeMessageHeader;
        this.apolloWelcomeMessageName = apolloWelcomeMessageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTritonWelcomeMessageAssetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the root
        // must be given them when it is added somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTritonWelcomeMessageAssetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive LayoutParams from the
        // parent while still returning the inflated root, which bind needs; attaching is done by
        // hand below. When attachToParent is true, parent must not be null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.layout_triton_welcome_message_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTritonWelcomeMessageAssetBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and falls to the throw, with id still
        // holding the ID whose lookup failed.
        missingId: {
            id = R.id.apollo_welcome_message;
            TextView apolloWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (apolloWelcomeMessage == null) {
                break missingId;
            }

            id = R.id.apollo_welcome_message_header;
            TextView apolloWelcomeMessageHeader = ViewBindings.findChildViewById(rootView, id);
            if (apolloWelcomeMessageHeader == null) {
                break missingId;
            }

            id = R.id.apollo_welcome_message_name;
            TextView apolloWelcomeMessageName = ViewBindings.findChildViewById(rootView, id);
            if (apolloWelcomeMessageName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new LayoutTritonWelcomeMessageAssetBinding((LinearLayout) rootView,
                    apolloWelcomeMessage, apolloWelcomeMessageHeader, apolloWelcomeMessageName);
        }
        // Turns the failed integer ID into its resource name so the message shows a readable ID
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
