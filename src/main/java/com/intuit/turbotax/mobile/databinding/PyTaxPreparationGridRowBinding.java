/*
 * Wraps a py_tax_preparation_grid_row whose only view is its root LinearLayout, so binding needs
 * no child lookups and either inflate overload ends in bind.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public final class PyTaxPreparationGridRowBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Same object as rootView, the only view this holder exposes.
     */
    @NonNull
    public final android.widget.LinearLayout pyTaxPreparationGridRow;
    @NonNull
    private final android.widget.LinearLayout rootView;

    private PyTaxPreparationGridRowBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.LinearLayout pyTaxPreparationGridRow) {
        this.rootView = rootView;
        this.pyTaxPreparationGridRow = pyTaxPreparationGridRow;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PyTaxPreparationGridRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyTaxPreparationGridRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added by hand when attachToParent is true, which
        // then requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.py_tax_preparation_grid_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyTaxPreparationGridRowBinding bind(@NonNull android.view.View rootView) {
        // With no child lookups, the only checks are this null test, which throws
        // NullPointerException with the message rootView, and the cast below, which throws
        // ClassCastException for a root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        android.widget.LinearLayout pyTaxPreparationGridRow = (android.widget.LinearLayout) rootView;

        return new PyTaxPreparationGridRowBinding((android.widget.LinearLayout) rootView, pyTaxPreparationGridRow);
    }
}
