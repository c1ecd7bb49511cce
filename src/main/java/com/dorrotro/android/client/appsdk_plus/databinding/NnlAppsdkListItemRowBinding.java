/*
 * Binds the inflated list-row layout to typed references for its root LinearLayout and seven child
 * views. The inflate overloads build the view tree from the layout resource and hand it to bind.
 * bind looks up every child by id and constructs the binding only when all of them are present.
 * Callers then reach the row's name and last-used texts, the header, the expandable list container
 * and the expand, rename and remove icons through the public fields, and the root through getRoot.
 */
package com.dorrotro.android.client.appsdk_plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk_plus.R;

public final class NnlAppsdkListItemRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView listItemExpandIcon;

    @NonNull
    public final TextView listItemName;

    @NonNull
    public final ImageView listItemRemoveButton;

    @NonNull
    public final ImageView listItemRenameButton;

    @NonNull
    public final LinearLayout llDpkList;

    @NonNull
    public final RelativeLayout llListHeader;

    @NonNull
    public final TextView tvLastUsed;

    /**
     * Private so instances come only from bind, which has already checked that each argument was
     * found in the inflated tree.
     */
    private NnlAppsdkListItemRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView listItemExpandIcon, @NonNull TextView listItemName, @NonNull ImageView listItemRemoveButton, @NonNull ImageView listItemRenameButton, @NonNull LinearLayout llDpkList, @NonNull RelativeLayout llListHeader, @NonNull TextView tvLastUsed) {
        this.rootView = rootView;
        this.listItemExpandIcon = listItemExpandIcon;
        this.listItemName = listItemName;
        this.listItemRemoveButton = listItemRemoveButton;
        this.listItemRenameButton = listItemRenameButton;
        this.llDpkList = llDpkList;
        this.llListHeader = llListHeader;
        this.tvLastUsed = tvLastUsed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NnlAppsdkListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no parent layout params
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NnlAppsdkListItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the parent still supplies
        // layout params and the explicit addView below does the attaching. When attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.nnl_appsdk_list_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NnlAppsdkListItemRowBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // The labeled block lets any failed lookup break out with id still holding the failing
        // resource id. Lookups run in field order, so if both the expand icon and the name are
        // absent, the expand icon's id is the one reported.
        missingId: {
            id = R.id.list_item_expand_icon;
            ImageView listItemExpandIcon = ViewBindings.findChildViewById(rootView, id);
            if (listItemExpandIcon == null) {
                break missingId;
            }

            id = R.id.list_item_name;
            TextView listItemName = ViewBindings.findChildViewById(rootView, id);
            if (listItemName == null) {
                break missingId;
            }

            id = R.id.list_item_remove_button;
            ImageView listItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (listItemRemoveButton == null) {
                break missingId;
            }

            id = R.id.list_item_rename_button;
            ImageView listItemRenameButton = ViewBindings.findChildViewById(rootView, id);
            if (listItemRenameButton == null) {
                break missingId;
            }

            id = R.id.ll_dpk_list;
            LinearLayout llDpkList = ViewBindings.findChildViewById(rootView, id);
            if (llDpkList == null) {
                break missingId;
            }

            id = R.id.ll_list_header;
            RelativeLayout llListHeader = ViewBindings.findChildViewById(rootView, id);
            if (llListHeader == null) {
                break missingId;
            }

            id = R.id.tv_last_used;
            TextView tvLastUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUsed == null) {
                break missingId;
            }

            // Reaching here means all seven lookups succeeded. The cast requires the root view
            // itself to be a LinearLayout; any other root type throws a ClassCastException.
            return new NnlAppsdkListItemRowBinding((LinearLayout) rootView, listItemExpandIcon,
                    listItemName, listItemRemoveButton, listItemRenameButton, llDpkList,
                    llListHeader, tvLastUsed);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
