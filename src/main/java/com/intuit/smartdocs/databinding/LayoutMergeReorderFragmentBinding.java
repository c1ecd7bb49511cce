/*
 * Gives typed access to the merge reorder screen's layout: a guideline, a label, a RecyclerView, a
 * toolbar and an included actions layout. inflate creates the layout and passes its root to bind.
 * bind finds the views by id in a fixed order and wraps the included actions view in its own
 * LayoutMergeActionsBinding. It returns a binding only when every lookup succeeds, and otherwise
 * throws naming the first id it missed.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSToolbar;

public final class LayoutMergeReorderFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline92;

    @NonNull
    public final AppCompatTextView labelReOrder;

    /**
     * A nested binding, not a view. It is produced by LayoutMergeActionsBinding.bind, the same
     * class the merge details screen uses for its actions area.
     */
    @NonNull
    public final LayoutMergeActionsBinding mergeReorderActionsContainer;

    @NonNull
    public final RecyclerView reOrderRecyclerView;

    @NonNull
    public final IDSToolbar reorderDocumentsToolbar;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private LayoutMergeReorderFragmentBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull Guideline guideline92, @NonNull AppCompatTextView labelReOrder,
                                              @NonNull LayoutMergeActionsBinding mergeReorderActionsContainer,
                                              @NonNull RecyclerView reOrderRecyclerView, @NonNull IDSToolbar reorderDocumentsToolbar) {
        this.rootView = rootView;
        this.guideline92 = guideline92;
        this.labelReOrder = labelReOrder;
        this.mergeReorderActionsContainer = mergeReorderActionsContainer;
        this.reOrderRecyclerView = reOrderRecyclerView;
        this.reorderDocumentsToolbar = reorderDocumentsToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMergeReorderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMergeReorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root, which bind
        // searches. Adding to the parent happens only afterwards and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_merge_reorder_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMergeReorderFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each search, and any null result breaks out of this block. The id
        // left behind therefore names the first missing view, for example R.id.labelReOrder when
        // the guideline exists but the label does not.
        missingId: {
            id = R.id.guideline92;
            Guideline guideline92 = ViewBindings.findChildViewById(rootView, id);
            if (guideline92 == null) {
                break missingId;
            }

            id = R.id.labelReOrder;
            AppCompatTextView labelReOrder = ViewBindings.findChildViewById(rootView, id);
            if (labelReOrder == null) {
                break missingId;
            }

            id = R.id.mergeReorderActionsContainer;
            // Fetched as a plain View because it is the root of the included actions layout; its
            // own binding class handles its children.
            View mergeReorderActionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (mergeReorderActionsContainer == null) {
                break missingId;
            }
            // Any exception from the nested bind passes out of this method before
            // reOrderRecyclerView and the toolbar are looked up.
            LayoutMergeActionsBinding binding_mergeReorderActionsContainer = LayoutMergeActionsBinding.bind(mergeReorderActionsContainer);

            id = R.id.reOrderRecyclerView;
            RecyclerView reOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (reOrderRecyclerView == null) {
                break missingId;
            }

            id = R.id.reorderDocumentsToolbar;
            IDSToolbar reorderDocumentsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (reorderDocumentsToolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here with no id check, so a root of another
            // type fails with a ClassCastException.
            return new LayoutMergeReorderFragmentBinding((ConstraintLayout) rootView, guideline92,
                    labelReOrder, binding_mergeReorderActionsContainer, reOrderRecyclerView,
                    reorderDocumentsToolbar);
        }
        // getResourceName turns the numeric id into its readable package:id/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
