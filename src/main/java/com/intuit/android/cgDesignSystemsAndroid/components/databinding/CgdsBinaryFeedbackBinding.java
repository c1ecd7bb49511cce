/*
 * Binds a yes/no feedback layout whose LinearLayout root holds a question text, a message area and
 * two FrameLayout buttons. bind checks six child IDs in field order and treats the root itself as
 * binaryFeedbackLayout, so that field and getRoot return the same object. Any absent child stops
 * the lookups and produces a NullPointerException naming that child's ID. The seven views are then
 * held as final fields for the life of the binding.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsBinaryFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout affirmativeButton;

    @NonNull
    public final LinearLayout binaryFeedbackLayout;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final TextView message;

    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final FrameLayout negativeButton;

    @NonNull
    public final TextView questionText;

    private CgdsBinaryFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout affirmativeButton, @NonNull LinearLayout binaryFeedbackLayout,
            @NonNull LinearLayout buttonsContainer, @NonNull TextView message,
            @NonNull LinearLayout messageContainer, @NonNull FrameLayout negativeButton,
            @NonNull TextView questionText) {
        this.rootView = rootView;
        this.affirmativeButton = affirmativeButton;
        this.binaryFeedbackLayout = binaryFeedbackLayout;
        this.buttonsContainer = buttonsContainer;
        this.message = message;
        this.messageContainer = messageContainer;
        this.negativeButton = negativeButton;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CgdsBinaryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CgdsBinaryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens separately so the returned
        // view is the layout root that bind expects. parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.cgds_binary_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CgdsBinaryFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the child just searched for, which the throw
        // then reports.
        missingId: {
            id = R.id.affirmative_button;
            FrameLayout affirmativeButton = ViewBindings.findChildViewById(rootView, id);
            if (affirmativeButton == null) {
                break missingId;
            }

            // binaryFeedbackLayout is not looked up: it is the root cast to LinearLayout, so it
            // has no ID check and does not change id. A root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout binaryFeedbackLayout = (LinearLayout) rootView;

            // Lookup order only affects the error. For example, if buttons_container and message
            // are both absent, id stops at buttons_container and that is the one reported.
            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_container;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.negative_button;
            FrameLayout negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as binaryFeedbackLayout.
            return new CgdsBinaryFeedbackBinding((LinearLayout) rootView, affirmativeButton,
                    binaryFeedbackLayout, buttonsContainer, message, messageContainer,
                    negativeButton, questionText);
        }
        // Maps the failed ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
