/*
 * Gives typed access to the views of the merge details layout, so callers read fields instead of
 * calling findViewById. Either inflate overload inflates R.layout.layout_merge_details and hands
 * the result to bind, which is the only path to the private constructor. bind looks each id up
 * beneath the root in a fixed order and throws, naming the first id it cannot find. Otherwise it
 * stores every view, plus the root itself under a second name. The included actions area is stored
 * as a nested LayoutMergeActionsBinding rather than as a plain view, so its own children are
 * reached through that object.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

/**
 * All fields are final and set once by the constructor, so a binding keeps pointing at the views
 * of the single hierarchy it was bound to; inflating the layout again needs a new binding.
 */
public final class LayoutMergeDetailsBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; bind stores this same object in
     * documentMergeLayout as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteFromSelectionImageView;

    @NonNull
    public final Toolbar docMergeToolbar;

    @NonNull
    public final ScrollView docMetaDataScrollView;

    @NonNull
    public final ConstraintLayout docPreviewContainer;

    @NonNull
    public final ConstraintLayout docPreviewErrorContainer;

    @NonNull
    public final ImageView docPreviewErrorImage;

    @NonNull
    public final AppCompatTextView docPreviewErrorLabel;

    @NonNull
    public final ImageView docPreviewImage;

    /**
     * Same instance as rootView. bind takes it by casting the root rather than by an id lookup, so
     * it carries no null check of its own.
     */
    @NonNull
    public final ConstraintLayout documentMergeLayout;

    @NonNull
    public final AppCompatTextView documentNameText;

    @NonNull
    public final Guideline errorGuideline30;

    @NonNull
    public final Guideline guideLine20;

    @NonNull
    public final Guideline guideLine80;

    @NonNull
    public final Guideline guideline15;

    @NonNull
    public final Guideline guideline40;

    @NonNull
    public final Guideline guideline54;

    @NonNull
    public final Guideline guideline60;

    @NonNull
    public final Guideline guideline85;

    @NonNull
    public final Guideline guideline92;

    @NonNull
    public final AppCompatTextView imagePositionText;

    /**
     * Built by passing the view found under R.id.mergeDetailsActionsContainer to
     * LayoutMergeActionsBinding.bind, so this field is a binding object rather than the raw
     * included view.
     */
    @NonNull
    public final LayoutMergeActionsBinding mergeDetailsActionsContainer;

    @NonNull
    public final IDSLoadingIndicatorShort mergePreviewProgress;

    @NonNull
    public final FrameLayout mergeProgressView;

    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final RecyclerView previewRecyclerView;

    @NonNull
    public final AppCompatTextView reorderTextView;

    @NonNull
    public final ConstraintLayout thumbnailContainer;

    /**
     * Private so that bind is the only way to build an instance. It stores the views without
     * checking them and relies on bind having already rejected every null lookup.
     */
    private LayoutMergeDetailsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView deleteFromSelectionImageView, @NonNull Toolbar docMergeToolbar,
                                      @NonNull ScrollView docMetaDataScrollView, @NonNull ConstraintLayout docPreviewContainer,
                                      @NonNull ConstraintLayout docPreviewErrorContainer, @NonNull ImageView docPreviewErrorImage,
                                      @NonNull AppCompatTextView docPreviewErrorLabel, @NonNull ImageView docPreviewImage,
                                      @NonNull ConstraintLayout documentMergeLayout, @NonNull AppCompatTextView documentNameText,
                                      @NonNull Guideline errorGuideline30, @NonNull Guideline guideLine20,
                                      @NonNull Guideline guideLine80, @NonNull Guideline guideline15, @NonNull Guideline guideline40,
                                      @NonNull Guideline guideline54, @NonNull Guideline guideline60, @NonNull Guideline guideline85,
                                      @NonNull Guideline guideline92, @NonNull AppCompatTextView imagePositionText,
                                      @NonNull LayoutMergeActionsBinding mergeDetailsActionsContainer,
                                      @NonNull IDSLoadingIndicatorShort mergePreviewProgress,
                                      @NonNull FrameLayout mergeProgressView, @NonNull FrameLayout previewContainer,
                                      @NonNull RecyclerView previewRecyclerView, @NonNull AppCompatTextView reorderTextView,
                                      @NonNull ConstraintLayout thumbnailContainer) {
        this.rootView = rootView;
        this.deleteFromSelectionImageView = deleteFromSelectionImageView;
        this.docMergeToolbar = docMergeToolbar;
        this.docMetaDataScrollView = docMetaDataScrollView;
        this.docPreviewContainer = docPreviewContainer;
        this.docPreviewErrorContainer = docPreviewErrorContainer;
        this.docPreviewErrorImage = docPreviewErrorImage;
        this.docPreviewErrorLabel = docPreviewErrorLabel;
        this.docPreviewImage = docPreviewImage;
        this.documentMergeLayout = documentMergeLayout;
        this.documentNameText = documentNameText;
        this.errorGuideline30 = errorGuideline30;
        this.guideLine20 = guideLine20;
        this.guideLine80 = guideLine80;
        this.guideline15 = guideline15;
        this.guideline40 = guideline40;
        this.guideline54 = guideline54;
        this.guideline60 = guideline60;
        this.guideline85 = guideline85;
        this.guideline92 = guideline92;
        this.imagePositionText = imagePositionText;
        this.mergeDetailsActionsContainer = mergeDetailsActionsContainer;
        this.mergePreviewProgress = mergePreviewProgress;
        this.mergeProgressView = mergeProgressView;
        this.previewContainer = previewContainer;
        this.previewRecyclerView = previewRecyclerView;
        this.reorderTextView = reorderTextView;
        this.thumbnailContainer = thumbnailContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, so the caller gets back exactly the view it
        // passed in or that inflate created.
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated detached and without layout params
     * from any container; the caller must attach it somewhere.
     */
    @NonNull
    public static LayoutMergeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMergeDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With false, inflate returns the layout's own root
        // rather than the parent, and that root is the view bind must search. A non-null parent is
        // still used to build the root's layout params.
        View root = inflater.inflate(R.layout.layout_merge_details, parent, false);
        // Attaching is done by hand after inflation, so passing true for attachToParent needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so the returned binding refers to views that may already
        // be in the parent.
        return bind(root);
    }

    /**
     * Expects a view inflated from this layout. The root must be a ConstraintLayout, because it is
     * cast to one, and every looked-up id must exist beneath it.
     */
    @NonNull
    public static LayoutMergeDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each search the id is stored in id, and a null result breaks out of this labelled
        // block. So after the block, id holds the first missing view in lookup order: if the
        // toolbar is absent, id stays R.id.docMergeToolbar and the later ids are never tried.
        // Reaching the return inside the block means every lookup succeeded.
        missingId: {
            id = R.id.deleteFromSelectionImageView;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. That is why the root-level documentMergeLayout below is taken by a cast
            // instead of a lookup.
            ImageView deleteFromSelectionImageView = ViewBindings.findChildViewById(rootView, id);
            if (deleteFromSelectionImageView == null) {
                break missingId;
            }

            id = R.id.docMergeToolbar;
            Toolbar docMergeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (docMergeToolbar == null) {
                break missingId;
            }

            id = R.id.docMetaDataScrollView;
            ScrollView docMetaDataScrollView = ViewBindings.findChildViewById(rootView, id);
            if (docMetaDataScrollView == null) {
                break missingId;
            }

            id = R.id.docPreviewContainer;
            ConstraintLayout docPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (docPreviewContainer == null) {
                break missingId;
            }

            id = R.id.docPreviewErrorContainer;
            ConstraintLayout docPreviewErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (docPreviewErrorContainer == null) {
                break missingId;
            }

            id = R.id.docPreviewErrorImage;
            ImageView docPreviewErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (docPreviewErrorImage == null) {
                break missingId;
            }

            id = R.id.docPreviewErrorLabel;
            AppCompatTextView docPreviewErrorLabel = ViewBindings.findChildViewById(rootView, id);
            if (docPreviewErrorLabel == null) {
                break missingId;
            }

            id = R.id.docPreviewImage;
            ImageView docPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (docPreviewImage == null) {
                break missingId;
            }

            // No lookup and no null check here. A root that is not a ConstraintLayout fails at
            // this cast with a ClassCastException rather than with the missing-id exception.
            ConstraintLayout documentMergeLayout = (ConstraintLayout) rootView;

            id = R.id.documentNameText;
            AppCompatTextView documentNameText = ViewBindings.findChildViewById(rootView, id);
            if (documentNameText == null) {
                break missingId;
            }

            id = R.id.errorGuideline30;
            Guideline errorGuideline30 = ViewBindings.findChildViewById(rootView, id);
            if (errorGuideline30 == null) {
                break missingId;
            }

            id = R.id.guideLine20;
            Guideline guideLine20 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine20 == null) {
                break missingId;
            }

            id = R.id.guideLine80;
            Guideline guideLine80 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine80 == null) {
                break missingId;
            }

            id = R.id.guideline15;
            Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
            if (guideline15 == null) {
                break missingId;
            }

            id = R.id.guideline40;
            Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
            if (guideline40 == null) {
                break missingId;
            }

            id = R.id.guideline54;
            Guideline guideline54 = ViewBindings.findChildViewById(rootView, id);
            if (guideline54 == null) {
                break missingId;
            }

            id = R.id.guideline60;
            Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
            if (guideline60 == null) {
                break missingId;
            }

            id = R.id.guideline85;
            Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
            if (guideline85 == null) {
                break missingId;
            }

            id = R.id.guideline92;
            Guideline guideline92 = ViewBindings.findChildViewById(rootView, id);
            if (guideline92 == null) {
                break missingId;
            }

            id = R.id.imagePositionText;
            AppCompatTextView imagePositionText = ViewBindings.findChildViewById(rootView, id);
            if (imagePositionText == null) {
                break missingId;
            }

            id = R.id.mergeDetailsActionsContainer;
            // Looked up as a plain View because it is the root of an included layout; the next
            // step binds it with that layout's own binding class.
            View mergeDetailsActionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (mergeDetailsActionsContainer == null) {
                break missingId;
            }
            // Any exception from the nested bind passes straight out of this method, so the ids
            // after this one are then not checked.
            LayoutMergeActionsBinding binding_mergeDetailsActionsContainer = LayoutMergeActionsBinding.bind(mergeDetailsActionsContainer);

            id = R.id.mergePreviewProgress;
            IDSLoadingIndicatorShort mergePreviewProgress = ViewBindings.findChildViewById(rootView, id);
            if (mergePreviewProgress == null) {
                break missingId;
            }

            id = R.id.mergeProgressView;
            FrameLayout mergeProgressView = ViewBindings.findChildViewById(rootView, id);
            if (mergeProgressView == null) {
                break missingId;
            }

            id = R.id.previewContainer;
            FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
            if (previewContainer == null) {
                break missingId;
            }

            id = R.id.previewRecyclerView;
            RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (previewRecyclerView == null) {
                break missingId;
            }

            id = R.id.reorderTextView;
            AppCompatTextView reorderTextView = ViewBindings.findChildViewById(rootView, id);
            if (reorderTextView == null) {
                break missingId;
            }

            id = R.id.thumbnailContainer;
            ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailContainer == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many of them share a type
            // (nine Guidelines, four AppCompatTextViews, three ImageViews), so swapping two of the
            // same type would still compile but put the wrong view in a field.
            return new LayoutMergeDetailsBinding((ConstraintLayout) rootView, deleteFromSelectionImageView,
                    docMergeToolbar, docMetaDataScrollView, docPreviewContainer, docPreviewErrorContainer,
                    docPreviewErrorImage, docPreviewErrorLabel, docPreviewImage, documentMergeLayout,
                    documentNameText, errorGuideline30, guideLine20, guideLine80, guideline15, guideline40,
                    guideline54, guideline60, guideline85, guideline92, imagePositionText,
                    binding_mergeDetailsActionsContainer, mergePreviewProgress, mergeProgressView,
                    previewContainer, previewRecyclerView, reorderTextView, thumbnailContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // package:type/entry form, so a missing toolbar is reported with an id/docMergeToolbar
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers never receive a binding with
        // some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
