/*
 * Abstract binding for the feedback_form_dialog_fragment layout. It holds final references to the
 * layout's views, assigned once by the constructor, plus the bindable FeedbackFormViewModel that
 * the concrete subclass sets through setViewModel. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.apprating.FeedbackFormViewModel;
import com.intuit.turbotaxuniversal.apprating.ImageViewWithBorder;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUButton;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;

public abstract class FeedbackFormDialogFragmentBinding extends ViewDataBinding {
  /**
   * View fields are fixed for the binding's lifetime and annotated non-null.
   */
  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageViewWithBorder dontAskImageView;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  @NonNull
  public final ImageViewWithBorder goodImageView;

  @NonNull
  public final ImageViewWithBorder notGoodImageView;

  @NonNull
  public final TTUButton submitButton;

  @NonNull
  public final TTUTextView titleTextView;

  /**
   * Protected so the subclass can assign it; FeedbackFormDialogFragmentBindingImpl reads it in its
   * bindings and click handlers.
   */
  @Bindable
  protected FeedbackFormViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FeedbackFormDialogFragmentBindingImpl passes 1 for showSubmit.
   */
  protected FeedbackFormDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeImageView, ConstraintLayout constraintLayout,
      ImageViewWithBorder dontAskImageView, AppCompatEditText feedbackEditText,
      ImageViewWithBorder goodImageView, ImageViewWithBorder notGoodImageView, TTUButton submitButton,
      TTUTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.constraintLayout = constraintLayout;
    this.dontAskImageView = dontAskImageView;
    this.feedbackEditText = feedbackEditText;
    this.goodImageView = goodImageView;
    this.notGoodImageView = notGoodImageView;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so views update on the
   * next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable FeedbackFormViewModel viewModel);

  @Nullable
  public FeedbackFormViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated view; attachToRoot decides whether the view is
   * also added to it.
   */
  @NonNull
  public static FeedbackFormDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFormDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackFormDialogFragmentBinding>inflateInternal(inflater, R.layout.feedback_form_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFormDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-level layout attributes from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackFormDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackFormDialogFragmentBinding>inflateInternal(inflater, R.layout.feedback_form_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from feedback_form_dialog_fragment; the cast to this type holds
   * only for such a view.
   */
  public static FeedbackFormDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFormDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackFormDialogFragmentBinding)bind(component, view, R.layout.feedback_form_dialog_fragment);
  }
}
