/*
 * Binds one folder row layout: a ConstraintLayout root holding an icon container, a share image, a
 * selection checkbox, a name text, a thumbnail and an overflow button. inflate creates the row,
 * and bind finds all six children by id, checking each for null in a fixed order. The resulting
 * binding lets callers set text, images and checkbox state through typed fields. If any child is
 * missing, bind throws a NullPointerException naming the first absent id.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSCheckbox;

public final class FolderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout folderIconContainer;

  @NonNull
  public final ImageView folderShareExpert;

  @NonNull
  public final IDSCheckbox selectedEntityCheckBox;

  @NonNull
  public final TextView smartdocsFolderItemName;

  @NonNull
  public final ImageView smartdocsFolderThumbnail;

  @NonNull
  public final ImageButton smartdocsListFolderOverflow;

  /**
   * Private, so bind is the only way in, and it calls this only after all six children were found.
   * The arguments are positional, so the call in bind must keep this order.
   */
  private FolderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout folderIconContainer, @NonNull ImageView folderShareExpert,
      @NonNull IDSCheckbox selectedEntityCheckBox, @NonNull TextView smartdocsFolderItemName,
      @NonNull ImageView smartdocsFolderThumbnail,
      @NonNull ImageButton smartdocsListFolderOverflow) {
    this.rootView = rootView;
    this.folderIconContainer = folderIconContainer;
    this.folderShareExpert = folderShareExpert;
    this.selectedEntityCheckBox = selectedEntityCheckBox;
    this.smartdocsFolderItemName = smartdocsFolderItemName;
    this.smartdocsFolderThumbnail = smartdocsFolderThumbnail;
    this.smartdocsListFolderOverflow = smartdocsListFolderOverflow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderListItemBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so after a break the value names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.folderIconContainer;
      FrameLayout folderIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (folderIconContainer == null) {
        break missingId;
      }

      id = R.id.folderShareExpert;
      ImageView folderShareExpert = ViewBindings.findChildViewById(rootView, id);
      if (folderShareExpert == null) {
        break missingId;
      }

      id = R.id.selectedEntityCheckBox;
      // A view under this id that is not an IDSCheckbox fails with ClassCastException at this
      // assignment rather than on the missing-view path.
      IDSCheckbox selectedEntityCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedEntityCheckBox == null) {
        break missingId;
      }

      id = R.id.smartdocs_folder_item_name;
      TextView smartdocsFolderItemName = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsFolderItemName == null) {
        break missingId;
      }

      id = R.id.smartdocs_folder_thumbnail;
      ImageView smartdocsFolderThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsFolderThumbnail == null) {
        break missingId;
      }

      id = R.id.smartdocs_list_folder_overflow;
      ImageButton smartdocsListFolderOverflow = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsListFolderOverflow == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast requires a
      // ConstraintLayout root.
      return new FolderListItemBinding((ConstraintLayout) rootView, folderIconContainer,
          folderShareExpert, selectedEntityCheckBox, smartdocsFolderItemName,
          smartdocsFolderThumbnail, smartdocsListFolderOverflow);
    }
    // Only the first missing id in lookup order is reported: if both folderShareExpert and the
    // thumbnail are absent, the message names folderShareExpert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
