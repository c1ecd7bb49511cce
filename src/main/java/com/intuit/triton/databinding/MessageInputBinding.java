/*
 * Abstract data-binding holder for the message input layout. It keeps final references to the text
 * field, two constraint layouts and the send, mic and secure-send buttons, plus a bindable
 * ChatViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.message_input, and bind casts the library's bind result for that same layout. The
 * concrete subclass decides how setViewModel pushes the model into the views. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.triton.viewmodels.ChatViewModel;

public abstract class MessageInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionArea;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final ConstraintLayout messageInputRoot;

  @NonNull
  public final ImageButton messageSend;

  @NonNull
  public final ImageButton micButton;

  @NonNull
  public final ImageButton secureSendButton;

  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored as given, with no lookup or null check here.
   */
  protected MessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionArea, AppCompatEditText messageInput,
      ConstraintLayout messageInputRoot, ImageButton messageSend, ImageButton micButton,
      ImageButton secureSendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArea = actionArea;
    this.messageInput = messageInput;
    this.messageInputRoot = messageInputRoot;
    this.messageSend = messageSend;
    this.micButton = micButton;
    this.secureSendButton = secureSendButton;
  }

  /**
   * getViewModel only returns mViewModel, so it stays null until a subclass's setViewModel assigns
   * it.
   */
  public abstract void setViewModel(ChatViewModel viewModel);

  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.message_input and builds the binding object for it,
    // passing attachToRoot through unchanged.
    return ViewDataBinding.<MessageInputBinding>inflateInternal(inflater, R.layout.message_input, root, attachToRoot, component);
  }

  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<MessageInputBinding>inflateInternal(inflater, R.layout.message_input, null, false, component);
  }

  public static MessageInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated R.layout.message_input.
    return (MessageInputBinding)bind(component, view, R.layout.message_input);
  }
}
