/*
 * Wraps the list item layout, whose root is itself a TextView, so the binding has no child fields
 * and getRoot is the only view it exposes.
 */
package com.dorrotro.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotro.android.common.R;

public final class NnlSelectFromDialogListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private NnlSelectFromDialogListItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NnlSelectFromDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NnlSelectFromDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView follows when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.nnl_select_from_dialog_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NnlSelectFromDialogListItemBinding bind(@NonNull View rootView) {
        // Rejects null up front; without this check the cast would pass null through and the
        // binding would hold a null root despite @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with ClassCastException.
        return new NnlSelectFromDialogListItemBinding((TextView) rootView);
    }
}
