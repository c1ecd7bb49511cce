/*
 * Wraps the fragment_document_checklist_introduction layout: a NestedScrollView root with seven
 * text views, one image view and one CGDSButton, all required. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, and then binds. bind looks up each child by
 * id in a fixed order and either returns a binding holding all of them or stops at the first
 * absent one, throwing with that view's resource name.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.R;

/**
 * Once bind succeeds, every public field is non-null, because bind never builds an instance with
 * an absent view.
 */
public final class FragmentDocumentChecklistIntroductionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from the id addDocs_Text; the field name drops the underscore.
   */
  @NonNull
  public final AppCompatTextView addDocsText;

  @NonNull
  public final AppCompatTextView collectText;

  @NonNull
  public final AppCompatTextView importText;

  @NonNull
  public final CGDSButton introductionButtonContinue;

  @NonNull
  public final AppCompatImageView introductionIcon;

  @NonNull
  public final AppCompatTextView introductionSubtitle;

  @NonNull
  public final AppCompatTextView introductionTitle;

  @NonNull
  public final AppCompatTextView otherBenefits;

  private FragmentDocumentChecklistIntroductionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView addDocsText, @NonNull AppCompatTextView collectText,
      @NonNull AppCompatTextView importText, @NonNull CGDSButton introductionButtonContinue,
      @NonNull AppCompatImageView introductionIcon,
      @NonNull AppCompatTextView introductionSubtitle,
      @NonNull AppCompatTextView introductionTitle, @NonNull AppCompatTextView otherBenefits) {
    this.rootView = rootView;
    this.addDocsText = addDocsText;
    this.collectText = collectText;
    this.importText = importText;
    this.introductionButtonContinue = introductionButtonContinue;
    this.introductionIcon = introductionIcon;
    this.introductionSubtitle = introductionSubtitle;
    this.introductionTitle = introductionTitle;
    this.otherBenefits = otherBenefits;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The scrolling container that the fragment should return as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentDocumentChecklistIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller is responsible for adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentChecklistIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root that parent's layout parameters
    // while keeping addView under this method's control.
    View root = inflater.inflate(R.layout.fragment_document_checklist_introduction, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentChecklistIntroductionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the one being tried. For example, if
      // addDocs_Text is found but collect_Text is not, the break leaves id at collect_Text and the
      // message names that view.
      id = R.id.addDocs_Text;
      AppCompatTextView addDocsText = ViewBindings.findChildViewById(rootView, id);
      if (addDocsText == null) {
        break missingId;
      }

      id = R.id.collect_Text;
      AppCompatTextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.import_Text;
      AppCompatTextView importText = ViewBindings.findChildViewById(rootView, id);
      if (importText == null) {
        break missingId;
      }

      id = R.id.introduction_button_continue;
      // findChildViewById is generic, so the result is typed as CGDSButton; a view of another
      // class under this id would fail at this assignment.
      CGDSButton introductionButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (introductionButtonContinue == null) {
        break missingId;
      }

      id = R.id.introduction_icon;
      AppCompatImageView introductionIcon = ViewBindings.findChildViewById(rootView, id);
      if (introductionIcon == null) {
        break missingId;
      }

      id = R.id.introduction_subtitle;
      AppCompatTextView introductionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (introductionSubtitle == null) {
        break missingId;
      }

      id = R.id.introduction_title;
      AppCompatTextView introductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (introductionTitle == null) {
        break missingId;
      }

      id = R.id.other_benefits;
      AppCompatTextView otherBenefits = ViewBindings.findChildViewById(rootView, id);
      if (otherBenefits == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root itself must be a
      // NestedScrollView or the cast throws.
      return new FragmentDocumentChecklistIntroductionBinding((NestedScrollView) rootView,
          addDocsText, collectText, importText, introductionButtonContinue, introductionIcon,
          introductionSubtitle, introductionTitle, otherBenefits);
    }
    // Resolved only on failure, so the name lookup costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
