/*
 * Abstract data-binding base for the fragment_pon layout. It exposes two guidelines, a toolbar, a
 * body container and header and subheader text views as final fields, plus one bindable
 * PonTileData. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the fragment_pon layout id, and the forms without a component pass DataBindingUtil's
 * default one. The concrete subclass produced there implements setPonTileData and writes the data
 * into the header and subheader views.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.tileview.PonTileData;

public abstract class FragmentPonBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar lifeEventsPonToolbar;

  /**
   * Plain container whose content is supplied from outside; the binding itself never fills it.
   */
  @NonNull
  public final FrameLayout tilePonBodyContainer;

  @NonNull
  public final TextView tilePonHeader;

  @NonNull
  public final TextView tilePonSubheader;

  /**
   * Backing field for getPonTileData, written only by the subclass's setter, so it is null until a
   * tile is assigned.
   */
  @Bindable
  protected PonTileData mPonTileData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * from the subclass's bindings array in this parameter order, not in index order.
   */
  protected FragmentPonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, Toolbar lifeEventsPonToolbar,
      FrameLayout tilePonBodyContainer, TextView tilePonHeader, TextView tilePonSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lifeEventsPonToolbar = lifeEventsPonToolbar;
    this.tilePonBodyContainer = tilePonBodyContainer;
    this.tilePonHeader = tilePonHeader;
    this.tilePonSubheader = tilePonSubheader;
  }

  /**
   * In the shown subclass this stores the tile, marks it dirty and schedules a rebind that updates
   * the header text and the subheader visibility.
   */
  public abstract void setPonTileData(@Nullable PonTileData ponTileData);

  @Nullable
  public PonTileData getPonTileData() {
    return mPonTileData;
  }

  @NonNull
  public static FragmentPonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what makes the result castable to this type; inflating another layout here
    // would yield a different binding class.
    return ViewDataBinding.<FragmentPonBinding>inflateInternal(inflater, R.layout.fragment_pon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentPonBinding>inflateInternal(inflater, R.layout.fragment_pon, null, false, component);
  }

  @NonNull
  public static FragmentPonBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view was inflated from fragment_pon.
    return (FragmentPonBinding)bind(component, view, R.layout.fragment_pon);
  }
}
