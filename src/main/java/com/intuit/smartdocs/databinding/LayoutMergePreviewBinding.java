/*
 * Gives typed access to the merge preview layout: a ConstraintLayout root holding a toolbar and a
 * ComposeView. inflate creates the layout and passes its root to bind. bind looks up both children
 * by id, in order, and returns a binding only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSToolbar;

public final class LayoutMergePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IDSToolbar mergePreviewToolbar;

    /**
     * Hosts Compose UI inside this view-based layout; what it shows depends on whoever sets its
     * content.
     */
    @NonNull
    public final ComposeView previewComposeView;

    private LayoutMergePreviewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull IDSToolbar mergePreviewToolbar, @NonNull ComposeView previewComposeView) {
        this.rootView = rootView;
        this.mergePreviewToolbar = mergePreviewToolbar;
        this.previewComposeView = previewComposeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMergePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMergePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout root, the view bind needs,
        // rather than the parent. Attaching with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.layout_merge_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMergePreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The toolbar is searched before the ComposeView. If both are absent, the exception names
        // the toolbar, because the first break ends the block.
        missingId: {
            id = R.id.mergePreviewToolbar;
            IDSToolbar mergePreviewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mergePreviewToolbar == null) {
                break missingId;
            }

            id = R.id.previewComposeView;
            ComposeView previewComposeView = ViewBindings.findChildViewById(rootView, id);
            if (previewComposeView == null) {
                break missingId;
            }

            // The root is cast without any id check, so it must be a ConstraintLayout or the cast
            // fails.
            return new LayoutMergePreviewBinding((ConstraintLayout) rootView, mergePreviewToolbar,
                    previewComposeView);
        }
        // Turns the id left by the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
