/*
 * Holds typed references to the views of the fragment_challenge_one_time_password_code_entry
 * layout, whose root is a LinearLayout. The fields cover a code-entry EditText and its label,
 * title, description, info and subtext views, several link-style text views, two RelativeLayout
 * containers and a progress bar. inflate builds the tree and calls bind. bind resolves each child
 * in order and either constructs the instance or throws with the name of the first missing id.
 * Callers keep the instance in place of findViewById lookups.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FragmentChallengeOneTimePasswordCodeEntryBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as challengeRootLayout, since bind casts the root
     * into both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypeFacedTextView appLinkTextView;

    /**
     * Never looked up by id, so it can never be the missing view named by bind's exception.
     */
    @NonNull
    public final LinearLayout challengeRootLayout;

    @NonNull
    public final TypeFacedEditText codeEntryEditText;

    @NonNull
    public final TypeFacedTextView codeEntryLabelTextView;

    @NonNull
    public final TypeFacedTextView descriptionTextView;

    @NonNull
    public final TypeFacedTextView editLinkTextView;

    @NonNull
    public final TypeFacedTextView helpLinkTextView;

    @NonNull
    public final TypeFacedTextView infoTextView;

    /**
     * This field and the next come from snake_case ids, mfa_code_entry_field_layout and
     * mfa_view_subtext_layout, not from camelCase ids.
     */
    @NonNull
    public final RelativeLayout mfaCodeEntryFieldLayout;

    @NonNull
    public final RelativeLayout mfaViewSubtextLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TypeFacedTextView skipTextView;

    @NonNull
    public final TypeFacedTextView subTextTextView;

    @NonNull
    public final TypeFacedTextView titleTextView;

    /**
     * Private, with bind as its only caller. bind passes 13 views it has checked for null, plus
     * the root cast twice.
     */
    private FragmentChallengeOneTimePasswordCodeEntryBinding(@NonNull LinearLayout rootView,
            @NonNull TypeFacedTextView appLinkTextView,
            @NonNull LinearLayout challengeRootLayout,
            @NonNull TypeFacedEditText codeEntryEditText,
            @NonNull TypeFacedTextView codeEntryLabelTextView,
            @NonNull TypeFacedTextView descriptionTextView,
            @NonNull TypeFacedTextView editLinkTextView,
            @NonNull TypeFacedTextView helpLinkTextView,
            @NonNull TypeFacedTextView infoTextView,
            @NonNull RelativeLayout mfaCodeEntryFieldLayout,
            @NonNull RelativeLayout mfaViewSubtextLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TypeFacedTextView skipTextView,
            @NonNull TypeFacedTextView subTextTextView,
            @NonNull TypeFacedTextView titleTextView) {
        this.rootView = rootView;
        this.appLinkTextView = appLinkTextView;
        this.challengeRootLayout = challengeRootLayout;
        this.codeEntryEditText = codeEntryEditText;
        this.codeEntryLabelTextView = codeEntryLabelTextView;
        this.descriptionTextView = descriptionTextView;
        this.editLinkTextView = editLinkTextView;
        this.helpLinkTextView = helpLinkTextView;
        this.infoTextView = infoTextView;
        this.mfaCodeEntryFieldLayout = mfaCodeEntryFieldLayout;
        this.mfaViewSubtextLayout = mfaViewSubtextLayout;
        this.progressBar = progressBar;
        this.skipTextView = skipTextView;
        this.subTextTextView = subTextTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeOneTimePasswordCodeEntryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so attachToRoot has to stay false here.
        return inflate(inflater, null/* root */, false/* attachToRoot */);
    }

    @NonNull
    public static FragmentChallengeOneTimePasswordCodeEntryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating detached makes the returned View the layout's root, which bind expects.
        // Passing root only supplies layout params.
        View root_ = inflater.inflate(R.layout.fragment_challenge_one_time_password_code_entry,
                root, false);
        if (attachToRoot) {
            // Needs a non-null root; attachToRoot true with a null root throws
            // NullPointerException here.
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static FragmentChallengeOneTimePasswordCodeEntryBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break out of the labeled block leaves the id of the
        // missing view for the message.
        int id;
        missingId: {
            // Searches run in alphabetical order of field name, so when several views are missing,
            // appLinkTextView is reported before any of the others.
            id = R.id.appLinkTextView;
            TypeFacedTextView appLinkTextView = ViewBindings.findChildViewById(rootView, id);
            if (appLinkTextView == null) {
                break missingId;
            }

            // Taken from the root rather than searched. A root that is not a LinearLayout throws
            // ClassCastException here, after only appLinkTextView has been found.
            LinearLayout challengeRootLayout = (LinearLayout) rootView;

            id = R.id.codeEntryEditText;
            // Assigned to TypeFacedEditText without a prior check, so a plain EditText under this
            // id makes bind throw ClassCastException rather than returning.
            TypeFacedEditText codeEntryEditText = ViewBindings.findChildViewById(rootView, id);
            if (codeEntryEditText == null) {
                break missingId;
            }

            id = R.id.codeEntryLabelTextView;
            TypeFacedTextView codeEntryLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (codeEntryLabelTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TypeFacedTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.editLinkTextView;
            TypeFacedTextView editLinkTextView = ViewBindings.findChildViewById(rootView, id);
            if (editLinkTextView == null) {
                break missingId;
            }

            id = R.id.helpLinkTextView;
            TypeFacedTextView helpLinkTextView = ViewBindings.findChildViewById(rootView, id);
            if (helpLinkTextView == null) {
                break missingId;
            }

            id = R.id.infoTextView;
            TypeFacedTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            // The snake_case id maps to the camelCase field mfaCodeEntryFieldLayout. A missing
            // view is reported under the snake_case name.
            id = R.id.mfa_code_entry_field_layout;
            RelativeLayout mfaCodeEntryFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (mfaCodeEntryFieldLayout == null) {
                break missingId;
            }

            id = R.id.mfa_view_subtext_layout;
            RelativeLayout mfaViewSubtextLayout = ViewBindings.findChildViewById(rootView, id);
            if (mfaViewSubtextLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // A plain ProgressBar, unlike the TypeFaced text views around it. Any ProgressBar or
            // subclass under this id binds.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.skipTextView;
            TypeFacedTextView skipTextView = ViewBindings.findChildViewById(rootView, id);
            if (skipTextView == null) {
                break missingId;
            }

            id = R.id.subTextTextView;
            TypeFacedTextView subTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTextTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field, so getRoot and
            // challengeRootLayout return the same instance.
            return new FragmentChallengeOneTimePasswordCodeEntryBinding((LinearLayout) rootView,
                    appLinkTextView, challengeRootLayout, codeEntryEditText, codeEntryLabelTextView,
                    descriptionTextView, editLinkTextView, helpLinkTextView, infoTextView,
                    mfaCodeEntryFieldLayout, mfaViewSubtextLayout, progressBar, skipTextView,
                    subTextTextView, titleTextView);
        }
        // Reached only through a break. If only skipTextView were absent, the message would end in
        // ":id/skipTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
