/*
 * Binds the first-run-flow message row layout, exposing an assistant name, a chat image, a content
 * container and the frf content block as final fields. It also carries three bindable values: the
 * Message item, its MessageType and whether the row is the last item. Static inflate and bind
 * factories resolve the binding component and pass R.layout.item_frf_message to the library. The
 * library returns the concrete subclass, whose abstract setters store those values for the getters
 * to read.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.triton.model.Message;
import com.intuit.triton.model.MessageType;

public abstract class ItemFrfMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView assistantName;

  @NonNull
  public final AppCompatImageView chatImageView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout frfContent;

  /**
   * Last Message given to setItem; null until one is stored.
   */
  @Bindable
  protected Message mItem;

  /**
   * Message type held separately from the item, so the two can be set independently; null until
   * setMessageType runs.
   */
  @Bindable
  protected MessageType mMessageType;

  /**
   * Boxed Boolean, so it has three states: null until set, then true or false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The view references are final and arrive in this parameter order, which the subclass must
   * match when reading its mapped views.
   */
  protected ItemFrfMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assistantName, AppCompatImageView chatImageView, LinearLayout content,
      ConstraintLayout frfContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantName = assistantName;
    this.chatImageView = chatImageView;
    this.content = content;
    this.frfContent = frfContent;
  }

  /**
   * Abstract; the concrete binding stores the value, and setVariable with the item id also routes
   * here.
   */
  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  public abstract void setMessageType(@Nullable MessageType messageType);

  @Nullable
  public MessageType getMessageType() {
    return mMessageType;
  }

  /**
   * A caller should treat a null return from the getter as not yet known rather than false.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  @NonNull
  public static ItemFrfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemFrfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the row is added
    // to it.
    return ViewDataBinding.<ItemFrfMessageBinding>inflateInternal(inflater, R.layout.item_frf_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemFrfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and attachToRoot false, so no parent layout params apply.
    return ViewDataBinding.<ItemFrfMessageBinding>inflateInternal(inflater, R.layout.item_frf_message, null, false, component);
  }

  public static ItemFrfMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemFrfMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of item_frf_message and downcasts the library's binding to this type.
    return (ItemFrfMessageBinding)bind(component, view, R.layout.item_frf_message);
  }
}
