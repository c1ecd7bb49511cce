/*
 * Wraps the note-editing layout, whose root is itself an IDSTextArea, in a binding with one typed
 * field. Both inflate overloads end in bind, which needs no id lookup because the only bound view
 * is the root.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSTextArea;

public final class DocumenteditScreenDocnoteViewBinding implements ViewBinding {
  @NonNull
  private final IDSTextArea rootView;

  @NonNull
  public final IDSTextArea sdDoceditNote;

  private DocumenteditScreenDocnoteViewBinding(@NonNull IDSTextArea rootView,
      @NonNull IDSTextArea sdDoceditNote) {
    this.rootView = rootView;
    this.sdDoceditNote = sdDoceditNote;
  }

  @Override
  @NonNull
  public IDSTextArea getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumenteditScreenDocnoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumenteditScreenDocnoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // parent is otherwise used only for layout params.
    View root = inflater.inflate(R.layout.documentedit_screen_docnote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumenteditScreenDocnoteViewBinding bind(@NonNull View rootView) {
    // The root is used by cast rather than lookup, so this explicit check is the only guard
    // against null; its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sdDoceditNote and rootView end up as the same object, and the cast throws ClassCastException
    // if the root is not an IDSTextArea.
    IDSTextArea sdDoceditNote = (IDSTextArea) rootView;

    return new DocumenteditScreenDocnoteViewBinding((IDSTextArea) rootView, sdDoceditNote);
  }
}
