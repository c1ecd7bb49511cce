/*
 * Binds the views of the confirmation layout: a RelativeLayout root with two buttons, a text view,
 * a buttons container, a scroll view and an image view. Both inflate overloads end in bind. bind
 * looks up each required child by id and throws if any is absent, so a returned binding never
 * holds a null view field.
 */
package com.dorrotro.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.common.R;

public final class NnlAsmsdkCorConfConfirmationLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button asmPresenceAuthorizeButton;

    @NonNull
    public final Button asmPresenceDeclineButton;

    @NonNull
    public final TextView asmPresenceTextView;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final ScrollView extScrollView;

    @NonNull
    public final ImageView transactionContent;

    private NnlAsmsdkCorConfConfirmationLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button asmPresenceAuthorizeButton, @NonNull Button asmPresenceDeclineButton,
            @NonNull TextView asmPresenceTextView, @NonNull LinearLayout buttonsContainer,
            @NonNull ScrollView extScrollView, @NonNull ImageView transactionContent) {
        this.rootView = rootView;
        this.asmPresenceAuthorizeButton = asmPresenceAuthorizeButton;
        this.asmPresenceDeclineButton = asmPresenceDeclineButton;
        this.asmPresenceTextView = asmPresenceTextView;
        this.buttonsContainer = buttonsContainer;
        this.extScrollView = extScrollView;
        this.transactionContent = transactionContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NnlAsmsdkCorConfConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NnlAsmsdkCorConfConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view itself afterwards, so the parent is
        // only used to build layout params. Passing true as the flag requires a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.nnl_asmsdk_cor_conf_confirmation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NnlAsmsdkCorConfConfirmationLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each lookup leaves the labeled block on the first null. The six lookups run in
        // declaration order, so if both buttons are absent the error names only the authorize
        // button.
        missingId: {
            id = R.id.asm_presence_authorize_button;
            Button asmPresenceAuthorizeButton = ViewBindings.findChildViewById(rootView, id);
            if (asmPresenceAuthorizeButton == null) {
                break missingId;
            }

            id = R.id.asm_presence_decline_button;
            Button asmPresenceDeclineButton = ViewBindings.findChildViewById(rootView, id);
            if (asmPresenceDeclineButton == null) {
                break missingId;
            }

            id = R.id.asm_presence_text_view;
            TextView asmPresenceTextView = ViewBindings.findChildViewById(rootView, id);
            if (asmPresenceTextView == null) {
                break missingId;
            }

            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.ext_scroll_view;
            ScrollView extScrollView = ViewBindings.findChildViewById(rootView, id);
            if (extScrollView == null) {
                break missingId;
            }

            id = R.id.transaction_content;
            ImageView transactionContent = ViewBindings.findChildViewById(rootView, id);
            if (transactionContent == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new NnlAsmsdkCorConfConfirmationLayoutBinding((RelativeLayout) rootView,
                    asmPresenceAuthorizeButton, asmPresenceDeclineButton, asmPresenceTextView, buttonsContainer,
                    extScrollView, transactionContent);
        }
        // Turns the numeric id into its resource name for the message; for example, a missing
        // decline button reports its asm_presence_decline_button entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
