/*
 * Gives typed access to the fragment_chat layout: the chat list, a compose view, the app bar
 * panel, a loading spinner, the exit bar and other views, plus four bindings of included layouts.
 * Two @Bindable properties, the ChatViewModel and a JumpToPresentMode, live here as protected
 * fields with getters. Their setters are abstract, so a concrete subclass decides how assigning
 * them updates the views. Static inflate and bind methods route to ViewDataBinding with
 * R.layout.fragment_chat, and use DataBindingUtil's default component when none is given.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.intuit.triton.R;
import com.intuit.triton.fragments.binding.model.JumpToPresentMode;
import com.intuit.triton.utilities.NestedCoordinatorLayout;
import com.intuit.triton.viewmodels.ChatViewModel;
import com.intuit.uicomponents.IDSLoadingIndicator;

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * This is a child binding for an included layout, not a view, and its views are reached through
   * it. error, layoutEmptyScreen and send are the same kind.
   */
  @NonNull
  public final AddOverflowExtensionBinding addExtension;

  @NonNull
  public final NestedCoordinatorLayout bodyContainer;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ComposeView containerComposeView;

  @NonNull
  public final ConstraintLayout emptyScreenContainer;

  @NonNull
  public final ErrorBinding error;

  @NonNull
  public final ConstraintLayout exitChatBar;

  @NonNull
  public final AppCompatImageView expertImageView;

  @NonNull
  public final FrameLayout extensionContainer;

  @NonNull
  public final ConstraintLayout indicatorContainer;

  @NonNull
  public final LinearLayout jumpToPresent;

  @NonNull
  public final EmptyMessageScreenBinding layoutEmptyScreen;

  @NonNull
  public final IDSLoadingIndicator loadingSpinner;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final AppCompatImageView requestExitLiveSession;

  @NonNull
  public final MessageInputBinding send;

  @NonNull
  public final FrameLayout simpleInteractiveHelpPanel;

  @NonNull
  public final AppBarLayout simpleInteractiveHelpPanelContainer;

  @NonNull
  public final AppCompatImageView typingIndicatorJumpToBarForScrolled;

  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Like mViewModel, this is null until a setter assigns it.
   */
  @Bindable
  protected JumpToPresentMode mJumpToPresentMode;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. Every view and
   * child binding arrives already located, in the alphabetical order of the field list.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddOverflowExtensionBinding addExtension, NestedCoordinatorLayout bodyContainer,
      RecyclerView chatList, ComposeView containerComposeView,
      ConstraintLayout emptyScreenContainer, ErrorBinding error, ConstraintLayout exitChatBar,
      AppCompatImageView expertImageView, FrameLayout extensionContainer,
      ConstraintLayout indicatorContainer, LinearLayout jumpToPresent,
      EmptyMessageScreenBinding layoutEmptyScreen, IDSLoadingIndicator loadingSpinner,
      FrameLayout logoContainer, AppCompatImageView requestExitLiveSession, MessageInputBinding send,
      FrameLayout simpleInteractiveHelpPanel, AppBarLayout simpleInteractiveHelpPanelContainer,
      AppCompatImageView typingIndicatorJumpToBarForScrolled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtension = addExtension;
    this.bodyContainer = bodyContainer;
    this.chatList = chatList;
    this.containerComposeView = containerComposeView;
    this.emptyScreenContainer = emptyScreenContainer;
    this.error = error;
    this.exitChatBar = exitChatBar;
    this.expertImageView = expertImageView;
    this.extensionContainer = extensionContainer;
    this.indicatorContainer = indicatorContainer;
    this.jumpToPresent = jumpToPresent;
    this.layoutEmptyScreen = layoutEmptyScreen;
    this.loadingSpinner = loadingSpinner;
    this.logoContainer = logoContainer;
    this.requestExitLiveSession = requestExitLiveSession;
    this.send = send;
    this.simpleInteractiveHelpPanel = simpleInteractiveHelpPanel;
    this.simpleInteractiveHelpPanelContainer = simpleInteractiveHelpPanelContainer;
    this.typingIndicatorJumpToBarForScrolled = typingIndicatorJumpToBarForScrolled;
  }

  /**
   * Abstract so the concrete binding supplies storage and any rebinding; getViewModel only reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; getJumpToPresentMode returns whatever the subclass stored in
   * mJumpToPresentMode.
   */
  public abstract void setJumpToPresentMode(@Nullable JumpToPresentMode jumpToPresentMode);

  @Nullable
  public JumpToPresentMode getJumpToPresentMode() {
    return mJumpToPresentMode;
  }

  /**
   * Hands off to the four-argument form with the default component; attachToRoot decides whether
   * the tree joins root.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component, which inflateInternal passes to the
    // binding it creates.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Binds an existing view; the two-argument form casts the base result, so view must come from
   * fragment_chat.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
