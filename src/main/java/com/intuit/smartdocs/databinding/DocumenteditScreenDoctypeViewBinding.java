/*
 * Binds the document-type layout, a LinearLayout root holding a label and a Spinner. inflate
 * builds the view tree, and bind finds the two children by id while taking doctypeContainer from
 * the root itself. A missing child makes bind throw a NullPointerException naming the absent id
 * instead of returning.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class DocumenteditScreenDoctypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docTypeLabel;

  @NonNull
  public final LinearLayout doctypeContainer;

  @NonNull
  public final Spinner sdDoceditDoctype;

  private DocumenteditScreenDoctypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView docTypeLabel, @NonNull LinearLayout doctypeContainer,
      @NonNull Spinner sdDoceditDoctype) {
    this.rootView = rootView;
    this.docTypeLabel = docTypeLabel;
    this.doctypeContainer = doctypeContainer;
    this.sdDoceditDoctype = sdDoceditDoctype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumenteditScreenDoctypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumenteditScreenDoctypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.documentedit_screen_doctype_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumenteditScreenDoctypeViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the child that was not found.
    // docTypeLabel is checked first, so it is the one reported if both are missing.
    int id;
    missingId: {
      id = R.id.docTypeLabel;
      TextView docTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (docTypeLabel == null) {
        break missingId;
      }

      // No lookup here: the container is the root, so the LinearLayout cast is its only
      // requirement.
      LinearLayout doctypeContainer = (LinearLayout) rootView;

      id = R.id.sd_docedit_doctype;
      Spinner sdDoceditDoctype = ViewBindings.findChildViewById(rootView, id);
      if (sdDoceditDoctype == null) {
        break missingId;
      }

      // doctypeContainer and rootView are passed as the same object.
      return new DocumenteditScreenDoctypeViewBinding((LinearLayout) rootView, docTypeLabel,
          doctypeContainer, sdDoceditDoctype);
    }
    // getResourceName turns the failed id into a readable resource name, for example one ending in
    // "id/sd_docedit_doctype".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
