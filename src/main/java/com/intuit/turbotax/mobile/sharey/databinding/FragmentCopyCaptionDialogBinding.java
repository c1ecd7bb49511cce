/*
 * Declares the data-binding contract for the copy-caption dialog: five typed views plus two
 * bindable strings, caption and share text. The setters are abstract; a subclass stores the value
 * and updates the views. Every inflate and bind variant ends up in ViewDataBinding with the layout
 * id of this dialog. The non-deprecated ones pass DataBindingUtil's default component.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.ui.TTUButton;
import com.intuit.turbotax.mobile.ui.TTUTextView;

public abstract class FragmentCopyCaptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TTUTextView captionView;

  @NonNull
  public final TTUButton continueButton;

  @NonNull
  public final TTUTextView installTitleTextView;

  @NonNull
  public final TTUTextView textShareBelow;

  @NonNull
  public final TTUTextView textToShareView;

  /**
   * Written only through setCaption, so getCaption returns null until a value is set.
   */
  @Bindable
  protected String mCaption;

  @Bindable
  protected String mShareText;

  /**
   * _localFieldCount is the number of observable fields this binding watches; it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentCopyCaptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTUTextView captionView, TTUButton continueButton,
      TTUTextView installTitleTextView, TTUTextView textShareBelow, TTUTextView textToShareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
    this.continueButton = continueButton;
    this.installTitleTextView = installTitleTextView;
    this.textShareBelow = textShareBelow;
    this.textToShareView = textToShareView;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view text changes on the next
   * binding pass rather than immediately.
   */
  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setShareText(@Nullable String shareText);

  @Nullable
  public String getShareText() {
    return mShareText;
  }

  @NonNull
  public static FragmentCopyCaptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyCaptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCopyCaptionDialogBinding>inflateInternal(inflater, com.intuit.turbotax.mobile.sharey.R.layout.fragment_copy_caption_dialog /* -2147090430 in the feature module */, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCopyCaptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyCaptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCopyCaptionDialogBinding>inflateInternal(inflater, com.intuit.turbotax.mobile.sharey.R.layout.fragment_copy_caption_dialog /* -2147090430 in the feature module */, null, false, component);
  }

  @NonNull
  public static FragmentCopyCaptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyCaptionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (FragmentCopyCaptionDialogBinding)bind(component, view, com.intuit.turbotax.mobile.sharey.R.layout.fragment_copy_caption_dialog /* -2147090430 in the feature module */);
  }
}
