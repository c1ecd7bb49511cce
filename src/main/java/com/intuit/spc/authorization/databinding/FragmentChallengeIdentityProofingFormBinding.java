/*
 * Holds typed references to the views of the fragment_challenge_identity_proofing_form layout,
 * whose root is a ScrollView. The fields cover labelled input fields for name, birth date, social
 * security number and address, a continue button, title and description text, footer and help-link
 * text, and two LinearLayouts. inflate builds the view tree and hands its root to bind. bind finds
 * each child in a fixed order and constructs the object only when none is missing; otherwise it
 * throws, naming the first absent id. The instance stands in for repeated findViewById calls for
 * as long as the view tree is in use.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FragmentChallengeIdentityProofingFormBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike the other two bindings here, the inner rootLayout is a separate
     * child found by id, not this root.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each EditText field has a matching LabelTextView field. They are separate views, and bind
     * requires both of a pair to exist.
     */
    @NonNull
    public final TypeFacedEditText birthDateEditText;

    @NonNull
    public final TypeFacedTextView birthDateLabelTextView;

    @NonNull
    public final TypeFacedEditText cityEditText;

    @NonNull
    public final TypeFacedTextView cityLabelTextView;

    /**
     * The looked-up view is assigned to this type with no prior check, so a view of another class
     * under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final TypeFacedButton continueButton;

    @NonNull
    public final TypeFacedTextView descriptionTextView;

    @NonNull
    public final TypeFacedEditText firstNameEditText;

    @NonNull
    public final TypeFacedTextView firstNameLabelTextView;

    @NonNull
    public final TypeFacedEditText lastNameEditText;

    @NonNull
    public final TypeFacedTextView lastNameLabelTextView;

    /**
     * This field and the next three come from snake_case ids such as mfa_footer_text, not the
     * camelCase ids of the other fields. Search the layout and error messages by the snake_case
     * form.
     */
    @NonNull
    public final TypeFacedTextView mfaFooterText;

    @NonNull
    public final TypeFacedTextView mfaHelpLinkTextView;

    @NonNull
    public final TypeFacedTextView mfaIdentityFormFooterHelpLink;

    @NonNull
    public final LinearLayout mfaIdentityQuestionFormTableLayout;

    /**
     * A LinearLayout somewhere below the ScrollView root, distinct from rootView despite its name.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TypeFacedEditText socialSecurityNumberEditText;

    @NonNull
    public final TypeFacedTextView socialSecurityNumberLabelTextView;

    @NonNull
    public final TypeFacedEditText stateEditText;

    @NonNull
    public final TypeFacedTextView stateLabelTextView;

    @NonNull
    public final TypeFacedEditText streetEditText;

    @NonNull
    public final TypeFacedTextView streetLabelTextView;

    @NonNull
    public final TypeFacedTextView titleTextView;

    @NonNull
    public final TypeFacedEditText zipCodeEditText;

    @NonNull
    public final TypeFacedTextView zipCodeLabelTextView;

    /**
     * Private, with bind as its only caller. bind passes it only after all 24 lookups return
     * non-null, so every public field is set.
     */
    private FragmentChallengeIdentityProofingFormBinding(@NonNull ScrollView rootView,
            @NonNull TypeFacedEditText birthDateEditText,
            @NonNull TypeFacedTextView birthDateLabelTextView,
            @NonNull TypeFacedEditText cityEditText,
            @NonNull TypeFacedTextView cityLabelTextView,
            @NonNull TypeFacedButton continueButton,
            @NonNull TypeFacedTextView descriptionTextView,
            @NonNull TypeFacedEditText firstNameEditText,
            @NonNull TypeFacedTextView firstNameLabelTextView,
            @NonNull TypeFacedEditText lastNameEditText,
            @NonNull TypeFacedTextView lastNameLabelTextView,
            @NonNull TypeFacedTextView mfaFooterText,
            @NonNull TypeFacedTextView mfaHelpLinkTextView,
            @NonNull TypeFacedTextView mfaIdentityFormFooterHelpLink,
            @NonNull LinearLayout mfaIdentityQuestionFormTableLayout,
            @NonNull LinearLayout rootLayout,
            @NonNull TypeFacedEditText socialSecurityNumberEditText,
            @NonNull TypeFacedTextView socialSecurityNumberLabelTextView,
            @NonNull TypeFacedEditText stateEditText,
            @NonNull TypeFacedTextView stateLabelTextView,
            @NonNull TypeFacedEditText streetEditText,
            @NonNull TypeFacedTextView streetLabelTextView,
            @NonNull TypeFacedTextView titleTextView,
            @NonNull TypeFacedEditText zipCodeEditText,
            @NonNull TypeFacedTextView zipCodeLabelTextView) {
        this.rootView = rootView;
        this.birthDateEditText = birthDateEditText;
        this.birthDateLabelTextView = birthDateLabelTextView;
        this.cityEditText = cityEditText;
        this.cityLabelTextView = cityLabelTextView;
        this.continueButton = continueButton;
        this.descriptionTextView = descriptionTextView;
        this.firstNameEditText = firstNameEditText;
        this.firstNameLabelTextView = firstNameLabelTextView;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLabelTextView = lastNameLabelTextView;
        this.mfaFooterText = mfaFooterText;
        this.mfaHelpLinkTextView = mfaHelpLinkTextView;
        this.mfaIdentityFormFooterHelpLink = mfaIdentityFormFooterHelpLink;
        this.mfaIdentityQuestionFormTableLayout = mfaIdentityQuestionFormTableLayout;
        this.rootLayout = rootLayout;
        this.socialSecurityNumberEditText = socialSecurityNumberEditText;
        this.socialSecurityNumberLabelTextView = socialSecurityNumberLabelTextView;
        this.stateEditText = stateEditText;
        this.stateLabelTextView = stateLabelTextView;
        this.streetEditText = streetEditText;
        this.streetLabelTextView = streetLabelTextView;
        this.titleTextView = titleTextView;
        this.zipCodeEditText = zipCodeEditText;
        this.zipCodeLabelTextView = zipCodeLabelTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeIdentityProofingFormBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, attachToRoot must be false; true would reach root.addView on null.
        return inflate(inflater, null/* root */, false/* attachToRoot */);
    }

    @NonNull
    public static FragmentChallengeIdentityProofingFormBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached so that bind receives the layout's own ScrollView rather than the
        // parent. The parent still supplies layout params, and attaching is left to the addView
        // call below.
        View root_ = inflater.inflate(R.layout.fragment_challenge_identity_proofing_form, root, false
        );
        if (attachToRoot) {
            // Only valid with a non-null root; a null root with attachToRoot true throws
            // NullPointerException here.
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static FragmentChallengeIdentityProofingFormBinding bind(@NonNull View rootView) {
        // Updated before every lookup. When a lookup breaks out of the labeled block, id still
        // names the view that was not found, and the throw after the block reports it.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name. When several views are missing, the
            // exception names the earliest one in this order, for example birthDateEditText before
            // cityEditText.
            id = R.id.birthDateEditText;
            TypeFacedEditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
            if (birthDateEditText == null) {
                break missingId;
            }

            id = R.id.birthDateLabelTextView;
            TypeFacedTextView birthDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (birthDateLabelTextView == null) {
                break missingId;
            }

            id = R.id.cityEditText;
            TypeFacedEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
            if (cityEditText == null) {
                break missingId;
            }

            id = R.id.cityLabelTextView;
            TypeFacedTextView cityLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cityLabelTextView == null) {
                break missingId;
            }

            id = R.id.continueButton;
            TypeFacedButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TypeFacedTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.firstNameEditText;
            TypeFacedEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEditText == null) {
                break missingId;
            }

            id = R.id.firstNameLabelTextView;
            TypeFacedTextView firstNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLabelTextView == null) {
                break missingId;
            }

            id = R.id.lastNameEditText;
            TypeFacedEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEditText == null) {
                break missingId;
            }

            id = R.id.lastNameLabelTextView;
            TypeFacedTextView lastNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastNameLabelTextView == null) {
                break missingId;
            }

            // The id mfa_footer_text binds to the field mfaFooterText. If it is missing, the
            // message shows the snake_case name, not the field name.
            id = R.id.mfa_footer_text;
            TypeFacedTextView mfaFooterText = ViewBindings.findChildViewById(rootView, id);
            if (mfaFooterText == null) {
                break missingId;
            }

            id = R.id.mfa_help_link_text_view;
            TypeFacedTextView mfaHelpLinkTextView = ViewBindings.findChildViewById(rootView, id);
            if (mfaHelpLinkTextView == null) {
                break missingId;
            }

            id = R.id.mfa_identity_form_footer_help_link;
            TypeFacedTextView mfaIdentityFormFooterHelpLink = ViewBindings.findChildViewById(rootView, id);
            if (mfaIdentityFormFooterHelpLink == null) {
                break missingId;
            }

            // Despite the table wording in its id, this is bound as a LinearLayout. The view under
            // this id must be a LinearLayout or a subclass, or the assignment throws
            // ClassCastException.
            id = R.id.mfa_identity_question_form_table_layout;
            LinearLayout mfaIdentityQuestionFormTableLayout = ViewBindings.findChildViewById(rootView, id);
            if (mfaIdentityQuestionFormTableLayout == null) {
                break missingId;
            }

            // Found by id like any other child rather than taken from rootView, because the root
            // here is the ScrollView.
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // Bound by type only. Nothing here constrains what the field accepts, so any input
            // rules live in the layout or in the code that uses the field.
            id = R.id.socialSecurityNumberEditText;
            TypeFacedEditText socialSecurityNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (socialSecurityNumberEditText == null) {
                break missingId;
            }

            id = R.id.socialSecurityNumberLabelTextView;
            TypeFacedTextView socialSecurityNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (socialSecurityNumberLabelTextView == null) {
                break missingId;
            }

            id = R.id.stateEditText;
            TypeFacedEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
            if (stateEditText == null) {
                break missingId;
            }

            id = R.id.stateLabelTextView;
            TypeFacedTextView stateLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (stateLabelTextView == null) {
                break missingId;
            }

            id = R.id.streetEditText;
            TypeFacedEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
            if (streetEditText == null) {
                break missingId;
            }

            id = R.id.streetLabelTextView;
            TypeFacedTextView streetLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (streetLabelTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TypeFacedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.zipCodeEditText;
            TypeFacedEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeEditText == null) {
                break missingId;
            }

            // Last lookup in the sequence. A layout that lacks only this view still runs all 23
            // earlier searches before failing.
            id = R.id.zipCodeLabelTextView;
            TypeFacedTextView zipCodeLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeLabelTextView == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeed. rootView is cast to ScrollView only here,
            // so a root of another type throws ClassCastException after every search has already
            // run.
            return new FragmentChallengeIdentityProofingFormBinding((ScrollView) rootView,
                    birthDateEditText, birthDateLabelTextView, cityEditText, cityLabelTextView,
                    continueButton, descriptionTextView, firstNameEditText, firstNameLabelTextView,
                    lastNameEditText, lastNameLabelTextView, mfaFooterText, mfaHelpLinkTextView,
                    mfaIdentityFormFooterHelpLink, mfaIdentityQuestionFormTableLayout, rootLayout,
                    socialSecurityNumberEditText, socialSecurityNumberLabelTextView,
                    stateEditText, stateLabelTextView, streetEditText, streetLabelTextView,
                    titleTextView, zipCodeEditText, zipCodeLabelTextView);
        }
        // Reached only through a break. The message carries the full resource name, for example
        // ending in ":id/zipCodeLabelTextView" when that view alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
