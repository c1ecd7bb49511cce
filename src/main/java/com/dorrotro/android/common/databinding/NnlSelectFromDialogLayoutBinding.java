/*
 * Binds the select-from dialog layout: a RelativeLayout root with a header container, header text
 * and a list view. bind looks each one up by id and throws NullPointerException naming the first
 * missing one, so the three fields are never null once a binding exists.
 */
package com.dorrotro.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.common.R;

public final class NnlSelectFromDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogHeaderText;

    @NonNull
    public final ListView dialogListView;

    @NonNull
    public final LinearLayout lytHeader;

    private NnlSelectFromDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogHeaderText, @NonNull ListView dialogListView,
            @NonNull LinearLayout lytHeader) {
        this.rootView = rootView;
        this.dialogHeaderText = dialogHeaderText;
        this.dialogListView = dialogListView;
        this.lytHeader = lytHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NnlSelectFromDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NnlSelectFromDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so this method controls when addView runs; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.nnl_select_from_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NnlSelectFromDialogLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so the failure message reports the id that was being
        // searched when the block was left.
        int id;
        // Lookups run in the order header text, list view, header container. Only the first
        // missing view is reported, so restoring it may expose the next one.
        missingId: {
            id = R.id.dialogHeaderText;
            TextView dialogHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeaderText == null) {
                break missingId;
            }

            id = R.id.dialogListView;
            ListView dialogListView = ViewBindings.findChildViewById(rootView, id);
            if (dialogListView == null) {
                break missingId;
            }

            id = R.id.lytHeader;
            LinearLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
            if (lytHeader == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new NnlSelectFromDialogLayoutBinding((RelativeLayout) rootView, dialogHeaderText,
                    dialogListView, lytHeader);
        }
        // getResourceName gives the package-qualified resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
