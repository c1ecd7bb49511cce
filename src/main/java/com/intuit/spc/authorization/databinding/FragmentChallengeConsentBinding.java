/*
 * Holds typed references to the views of the fragment_challenge_consent layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and builds an
 * instance only when every one is present, so callers can read the public fields instead of
 * calling findViewById. The constructor is private and bind is its only caller, so every field of
 * a live instance is set.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.spc.authorization.R;

public final class FragmentChallengeConsentBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which the ViewBinding interface requires; it is the
     * same object as challengeRootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button agreeButton;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final LinearLayout cardLayout;

    /**
     * Never searched for: bind casts the root view itself into this field, so this field and
     * getRoot return one LinearLayout.
     */
    @NonNull
    public final LinearLayout challengeRootLayout;

    @NonNull
    public final TextView declineTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleTextView;

    /**
     * Only bind calls this, and only after each looked-up view has proved non-null.
     */
    private FragmentChallengeConsentBinding(@NonNull LinearLayout rootView, @NonNull Button agreeButton,
            @NonNull TextView bodyTextView, @NonNull LinearLayout cardLayout,
            @NonNull LinearLayout challengeRootLayout, @NonNull TextView declineTextView,
            @NonNull ProgressBar progressBar, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.bodyTextView = bodyTextView;
        this.cardLayout = cardLayout;
        this.challengeRootLayout = challengeRootLayout;
        this.declineTextView = declineTextView;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root stays detached and gets no layout params
        // from a parent.
        return inflate(inflater, null/* root */, false/* attachToRoot */);
    }

    @NonNull
    public static FragmentChallengeConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates with attachToRoot false so the returned View is the layout's own root,
        // not the parent; passing root still lets its layout params apply. When attachToRoot is
        // true the view is added by hand, and root must then be non-null or addView throws
        // NullPointerException.
        View root_ = inflater.inflate(R.layout.fragment_challenge_consent, root, false);
        if (attachToRoot) {
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static FragmentChallengeConsentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break out of the labeled block, it
        // holds the id of the first missing view.
        int id;
        missingId: {
            id = R.id.agreeButton;
            Button agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after the
            // three lookups above have already succeeded.
            LinearLayout challengeRootLayout = (LinearLayout) rootView;

            id = R.id.declineTextView;
            TextView declineTextView = ViewBindings.findChildViewById(rootView, id);
            if (declineTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new FragmentChallengeConsentBinding((LinearLayout) rootView, agreeButton,
                    bodyTextView, cardLayout, challengeRootLayout, declineTextView, progressBar,
                    titleTextView);
        }
        // Reached only through a break. getResourceName gives the full name, so a missing progress
        // bar yields a message ending in ":id/progressBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
