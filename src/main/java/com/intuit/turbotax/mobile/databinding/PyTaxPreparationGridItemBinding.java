/*
 * Gives typed access to one py_tax_preparation_grid_item view: the RelativeLayout root, exposed as
 * item, plus an icon image and a title text found by id.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class PyTaxPreparationGridItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Same view as rootView, exposed publicly under the name item.
     */
    @NonNull
    public final android.widget.RelativeLayout item;
    @NonNull
    public final android.widget.ImageView itemIcon;
    @NonNull
    public final com.intuit.turbotax.mobile.ui.TTUTextView itemTitle;
    @NonNull
    private final android.widget.RelativeLayout rootView;

    private PyTaxPreparationGridItemBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout item,
            @NonNull android.widget.ImageView itemIcon, @NonNull com.intuit.turbotax.mobile.ui.TTUTextView itemTitle) {
        this.rootView = rootView;
        this.item = item;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PyTaxPreparationGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyTaxPreparationGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so a true attachToParent needs a
        // non-null parent.
        android.view.View root = inflater.inflate(R.layout.py_tax_preparation_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyTaxPreparationGridItemBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // The root is taken as item before any lookup, so a root that is not a RelativeLayout
            // fails with ClassCastException rather than the missing-view error.
            android.widget.RelativeLayout item = (android.widget.RelativeLayout) rootView;

            // The icon and then the title are looked up in that order; the first one not found
            // stops the search, and its id is reported in the NullPointerException below.
            id = R.id.item_icon;
            android.widget.ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_title;
            com.intuit.turbotax.mobile.ui.TTUTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            return new PyTaxPreparationGridItemBinding((android.widget.RelativeLayout) rootView, item, itemIcon, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
