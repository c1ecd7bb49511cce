/*
 * Binds the document list screen's inflated layout to typed view references, so callers reach each
 * view through a field instead of by id lookup. Both inflate overloads end in bind, which finds
 * every required view and included sub-layout under the root LinearLayout and passes them all to
 * the private constructor at once. If any required id is absent, bind throws a
 * NullPointerException naming that id rather than returning a partly filled object. Once built,
 * every field is final and points into the single view tree returned by getRoot.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSButton;

public final class DocumentListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included bottom-sheet layout in its own binding, built by
   * BottomsheetBatchActionsBinding.bind from the view found under the batchActionBottomSheet id.
   */
  @NonNull
  public final BottomsheetBatchActionsBinding batchActionBottomSheet;

  @NonNull
  public final RecyclerView breadcrumbs;

  @NonNull
  public final LayoutChipListBinding chipListContainer;

  @NonNull
  public final LayoutHeaderDocumentListItemBinding docListLayoutHeader;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * never goes through the missing-view check.
   */
  @NonNull
  public final LinearLayout documentListLayout;

  @NonNull
  public final LayoutEmptySearchBinding emptySearchLayout;

  @NonNull
  public final FrameLayout sdDoclistProgressView;

  @NonNull
  public final RecyclerView smartdocsDocList;

  @NonNull
  public final LinearLayout smartdocsDocListErrorLayout;

  @NonNull
  public final TextView smartdocsDocListErrorSubtext;

  @NonNull
  public final TextView smartdocsDocListErrorText;

  @NonNull
  public final LinearLayout smartdocsDocListNodocs;

  @NonNull
  public final IDSButton smartdocsDocListRetry;

  @NonNull
  public final LinearLayout smartdocsListProgress;

  @NonNull
  public final SwipeRefreshLayout smartdocsListRefreshlayout;

  @NonNull
  public final TextView smartdocsProgressSubtext;

  @NonNull
  public final TextView smartdocsProgressText;

  /**
   * Private so that instances come only from bind, which has found every argument before any field
   * is set. The parameters are positional, so the call at the end of bind must keep this exact
   * order.
   */
  private DocumentListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomsheetBatchActionsBinding batchActionBottomSheet,
      @NonNull RecyclerView breadcrumbs, @NonNull LayoutChipListBinding chipListContainer,
      @NonNull LayoutHeaderDocumentListItemBinding docListLayoutHeader,
      @NonNull LinearLayout documentListLayout, @NonNull LayoutEmptySearchBinding emptySearchLayout,
      @NonNull FrameLayout sdDoclistProgressView, @NonNull RecyclerView smartdocsDocList,
      @NonNull LinearLayout smartdocsDocListErrorLayout,
      @NonNull TextView smartdocsDocListErrorSubtext, @NonNull TextView smartdocsDocListErrorText,
      @NonNull LinearLayout smartdocsDocListNodocs, @NonNull IDSButton smartdocsDocListRetry,
      @NonNull LinearLayout smartdocsListProgress,
      @NonNull SwipeRefreshLayout smartdocsListRefreshlayout,
      @NonNull TextView smartdocsProgressSubtext, @NonNull TextView smartdocsProgressText) {
    this.rootView = rootView;
    this.batchActionBottomSheet = batchActionBottomSheet;
    this.breadcrumbs = breadcrumbs;
    this.chipListContainer = chipListContainer;
    this.docListLayoutHeader = docListLayoutHeader;
    this.documentListLayout = documentListLayout;
    this.emptySearchLayout = emptySearchLayout;
    this.sdDoclistProgressView = sdDoclistProgressView;
    this.smartdocsDocList = smartdocsDocList;
    this.smartdocsDocListErrorLayout = smartdocsDocListErrorLayout;
    this.smartdocsDocListErrorSubtext = smartdocsDocListErrorSubtext;
    this.smartdocsDocListErrorText = smartdocsDocListErrorText;
    this.smartdocsDocListNodocs = smartdocsDocListNodocs;
    this.smartdocsDocListRetry = smartdocsDocListRetry;
    this.smartdocsListProgress = smartdocsListProgress;
    this.smartdocsListRefreshlayout = smartdocsListRefreshlayout;
    this.smartdocsProgressSubtext = smartdocsProgressSubtext;
    this.smartdocsProgressText = smartdocsProgressText;
  }

  /**
   * Every field refers either to a view inside this tree or to this root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so it can supply layout params
   * while the attaching is done here by addView. When attachToParent is true the parent must not
   * be null, because addView is called on it.
   */
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so every view it looks up belongs to this inflation.
    return bind(root);
  }

  @NonNull
  public static DocumentListFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each step assigns it before the lookup so that,
    // after a break, it still names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below; control can
    // only leave it normally through the return at its end.
    missingId: {
      id = R.id.batchActionBottomSheet;
      // Included layouts are first located as plain Views; their typed bindings come from their
      // own bind, which is called only after the null check passes.
      View batchActionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (batchActionBottomSheet == null) {
        break missingId;
      }
      BottomsheetBatchActionsBinding binding_batchActionBottomSheet = BottomsheetBatchActionsBinding.bind(batchActionBottomSheet);

      id = R.id.breadcrumbs;
      // The result is assigned to a typed variable, so a view of another type under this id fails
      // with ClassCastException here rather than with the missing-view error.
      RecyclerView breadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbs == null) {
        break missingId;
      }

      id = R.id.chipListContainer;
      View chipListContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipListContainer == null) {
        break missingId;
      }
      LayoutChipListBinding binding_chipListContainer = LayoutChipListBinding.bind(chipListContainer);

      id = R.id.docListLayoutHeader;
      View docListLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (docListLayoutHeader == null) {
        break missingId;
      }
      LayoutHeaderDocumentListItemBinding binding_docListLayoutHeader = LayoutHeaderDocumentListItemBinding.bind(docListLayoutHeader);

      // No lookup: the root itself is this view, and the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout documentListLayout = (LinearLayout) rootView;

      id = R.id.emptySearchLayout;
      View emptySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }
      LayoutEmptySearchBinding binding_emptySearchLayout = LayoutEmptySearchBinding.bind(emptySearchLayout);

      id = R.id.sd_doclist_progress_view;
      FrameLayout sdDoclistProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sdDoclistProgressView == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_list;
      RecyclerView smartdocsDocList = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocList == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_list_error_layout;
      LinearLayout smartdocsDocListErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocListErrorLayout == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_list_error_subtext;
      TextView smartdocsDocListErrorSubtext = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocListErrorSubtext == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_list_error_text;
      TextView smartdocsDocListErrorText = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocListErrorText == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_list_nodocs;
      LinearLayout smartdocsDocListNodocs = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocListNodocs == null) {
        break missingId;
      }

      id = R.id.smartdocs_doc_list_retry;
      IDSButton smartdocsDocListRetry = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsDocListRetry == null) {
        break missingId;
      }

      id = R.id.smartdocs_list_progress;
      LinearLayout smartdocsListProgress = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsListProgress == null) {
        break missingId;
      }

      id = R.id.smartdocs_list_refreshlayout;
      SwipeRefreshLayout smartdocsListRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsListRefreshlayout == null) {
        break missingId;
      }

      id = R.id.smartdocs_progress_subtext;
      TextView smartdocsProgressSubtext = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsProgressSubtext == null) {
        break missingId;
      }

      id = R.id.smartdocs_progress_text;
      TextView smartdocsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (smartdocsProgressText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the root is passed twice,
      // once as rootView and once as documentListLayout.
      return new DocumentListFragmentBinding((LinearLayout) rootView, binding_batchActionBottomSheet,
          breadcrumbs, binding_chipListContainer, binding_docListLayoutHeader, documentListLayout,
          binding_emptySearchLayout, sdDoclistProgressView, smartdocsDocList,
          smartdocsDocListErrorLayout, smartdocsDocListErrorSubtext, smartdocsDocListErrorText,
          smartdocsDocListNodocs, smartdocsDocListRetry, smartdocsListProgress,
          smartdocsListRefreshlayout, smartdocsProgressSubtext, smartdocsProgressText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, so a missing breadcrumbs view gives a name ending in "id/breadcrumbs".
    // Because the checks run in a fixed order, only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
