/*
 * Holds typed references to the twelve views of the live_agent_fab layout plus a bindable
 * SelfHelpFabViewModel, and offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every factory hands R.layout.live_agent_fab to ViewDataBinding.
 * The three-argument inflate, the one-argument inflate and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to their deprecated overloads, which
 * take an explicit component. A concrete subclass receives the resolved views through the
 * protected constructor and supplies setViewModel.
 */
package com.intuit.shfab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.shfab.R;
import com.intuit.shfab.features.fab.viewModel.SelfHelpFabViewModel;

public abstract class LiveAgentFabBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only by the constructor, so a binding keeps pointing at the
   * views it was built over for its whole lifetime.
   */
  @NonNull
  public final CardView agentLayout;

  @NonNull
  public final LinearLayout agentLinearLayout;

  @NonNull
  public final AppCompatImageView agentView;

  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final AppCompatImageView fabConnectedIcon;

  @NonNull
  public final TextView fabLabel;

  @NonNull
  public final ConstraintLayout liveFabLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final CardView miniFabWaitTimeSection;

  @NonNull
  public final ConstraintLayout miniFabWaitTimeSectionGroup;

  @NonNull
  public final TextView unreadMessageCountFabBadge;

  @NonNull
  public final TextView waitTimeValueMini;

  /**
   * Null until a subclass's setViewModel stores a model here; getViewModel returns the stored
   * reference as is.
   */
  @Bindable
  protected SelfHelpFabViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments must already be
   * resolved from the inflated hierarchy and arrive in exactly this parameter order.
   */
  protected LiveAgentFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView agentLayout, LinearLayout agentLinearLayout, AppCompatImageView agentView,
      AppCompatImageView clockIcon, AppCompatImageView fabConnectedIcon, TextView fabLabel,
      ConstraintLayout liveFabLayout, TextView messageView, CardView miniFabWaitTimeSection,
      ConstraintLayout miniFabWaitTimeSectionGroup, TextView unreadMessageCountFabBadge,
      TextView waitTimeValueMini) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLayout = agentLayout;
    this.agentLinearLayout = agentLinearLayout;
    this.agentView = agentView;
    this.clockIcon = clockIcon;
    this.fabConnectedIcon = fabConnectedIcon;
    this.fabLabel = fabLabel;
    this.liveFabLayout = liveFabLayout;
    this.messageView = messageView;
    this.miniFabWaitTimeSection = miniFabWaitTimeSection;
    this.miniFabWaitTimeSectionGroup = miniFabWaitTimeSectionGroup;
    this.unreadMessageCountFabBadge = unreadMessageCountFabBadge;
    this.waitTimeValueMini = waitTimeValueMini;
  }

  public abstract void setViewModel(@Nullable SelfHelpFabViewModel viewModel);

  @Nullable
  public SelfHelpFabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning, and root may be null.
   */
  public static LiveAgentFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAgentFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAgentFabBinding>inflateInternal(inflater, R.layout.live_agent_fab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, since the component overload passes null and
   * false to inflateInternal.
   */
  public static LiveAgentFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAgentFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveAgentFabBinding>inflateInternal(inflater, R.layout.live_agent_fab, null, false, component);
  }

  /**
   * view must be the root of an inflated live_agent_fab layout; the result of ViewDataBinding.bind
   * is cast to this type.
   */
  public static LiveAgentFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAgentFabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveAgentFabBinding)bind(component, view, R.layout.live_agent_fab);
  }
}
