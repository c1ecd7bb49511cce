/*
 * Binds the member-joined row layout, exposing its root ConstraintLayout and four child views, a
 * message, an expert image, an expert name and the expert's credentials, as final fields. It
 * declares no bindable variables, so callers fill the views directly through those fields. Static
 * inflate and bind factories resolve the binding component and pass R.layout.item_member_joined to
 * the library, which returns the concrete subclass.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

public abstract class ItemMemberJoinedBinding extends ViewDataBinding {
  @NonNull
  public final TextView expertCredentials;

  @NonNull
  public final AppCompatImageView expertImageView;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final ConstraintLayout itemMemberJoined;

  @NonNull
  public final TextView message;

  /**
   * The five view references are final and arrive in this parameter order, which is alphabetical
   * and differs from their order in the layout; the subclass must match it.
   */
  protected ItemMemberJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expertCredentials, AppCompatImageView expertImageView, TextView expertName,
      ConstraintLayout itemMemberJoined, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertCredentials = expertCredentials;
    this.expertImageView = expertImageView;
    this.expertName = expertName;
    this.itemMemberJoined = itemMemberJoined;
    this.message = message;
  }

  @NonNull
  public static ItemMemberJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set through DataBindingUtil, and null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMemberJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is passed through untouched; with attachToRoot true the row is added to
    // root.
    return ViewDataBinding.<ItemMemberJoinedBinding>inflateInternal(inflater, R.layout.item_member_joined, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row detached, so no parent layout params apply until
    // it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMemberJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the row is created but not attached anywhere.
    return ViewDataBinding.<ItemMemberJoinedBinding>inflateInternal(inflater, R.layout.item_member_joined, null, false, component);
  }

  public static ItemMemberJoinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMemberJoinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_member_joined; the library's binding is downcast to this
    // type.
    return (ItemMemberJoinedBinding)bind(component, view, R.layout.item_member_joined);
  }
}
