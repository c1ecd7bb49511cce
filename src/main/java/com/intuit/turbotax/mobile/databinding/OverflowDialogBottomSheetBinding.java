/*
 * Describes the overflow bottom sheet layout as typed fields. These are an included header
 * binding, notification and price preview rows with their icons, titles and counts, cart views,
 * and three divider views. Four bindable values, a notification count, a cart count and two flags
 * for showing notifications and enabling price preview, are stored in protected fields and read
 * back through getters. Their setters are abstract and left to a concrete subclass. The static
 * inflate and bind methods all end in ViewDataBinding calls for overflow_dialog_bottom_sheet, and
 * they use the default component when none is supplied.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public abstract class OverflowDialogBottomSheetBinding extends ViewDataBinding {
  /**
   * Held as the included layout's own binding object rather than as a View, so its views are
   * reached through that binding.
   */
  @NonNull
  public final BottomSheetHeaderBinding bottomSheetHeaderRoot;

  /**
   * headerDivider, notificationDivider and priceAndNotificationDivider are typed only as View, so
   * without a cast only View methods apply to them.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView icCartArrowRight;

  @NonNull
  public final AppCompatImageView iconNotification;

  @NonNull
  public final AppCompatImageView iconNotificationArrowRight;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final View notificationDivider;

  @NonNull
  public final ConstraintLayout notificationParent;

  @NonNull
  public final AppCompatTextView notificationsTitle;

  @NonNull
  public final View priceAndNotificationDivider;

  @NonNull
  public final ConstraintLayout pricePreviewParent;

  @NonNull
  public final AppCompatTextView textViewNotificationCount;

  @NonNull
  public final AppCompatTextView txtCartCount;

  @NonNull
  public final AppCompatTextView txtPricePreview;

  /**
   * Integer rather than int, so null is a valid value; it is also the starting value until
   * setNotificationCount is called.
   */
  @Bindable
  protected Integer mNotificationCount;

  /**
   * Primitive booleans start as false, so both flags read false before their setters run.
   */
  @Bindable
  protected boolean mIsPricePreviewEnabled;

  @Bindable
  protected boolean mShowNotification;

  /**
   * Like mNotificationCount, this is nullable and null until set, so callers that unbox
   * getCartCount() to int must handle null.
   */
  @Bindable
  protected Integer mCartCount;

  /**
   * Fourteen parameters follow _localFieldCount in a fixed order; several share a type, such as
   * the four AppCompatImageView ones, so reordering them would still compile but bind the wrong
   * views.
   */
  protected OverflowDialogBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetHeaderBinding bottomSheetHeaderRoot, View headerDivider,
      AppCompatImageView icCartArrowRight, AppCompatImageView iconNotification,
      AppCompatImageView iconNotificationArrowRight, AppCompatImageView ivCart,
      View notificationDivider, ConstraintLayout notificationParent,
      AppCompatTextView notificationsTitle, View priceAndNotificationDivider,
      ConstraintLayout pricePreviewParent, AppCompatTextView textViewNotificationCount,
      AppCompatTextView txtCartCount, AppCompatTextView txtPricePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeaderRoot = bottomSheetHeaderRoot;
    this.headerDivider = headerDivider;
    this.icCartArrowRight = icCartArrowRight;
    this.iconNotification = iconNotification;
    this.iconNotificationArrowRight = iconNotificationArrowRight;
    this.ivCart = ivCart;
    this.notificationDivider = notificationDivider;
    this.notificationParent = notificationParent;
    this.notificationsTitle = notificationsTitle;
    this.priceAndNotificationDivider = priceAndNotificationDivider;
    this.pricePreviewParent = pricePreviewParent;
    this.textViewNotificationCount = textViewNotificationCount;
    this.txtCartCount = txtCartCount;
    this.txtPricePreview = txtPricePreview;
  }

  public abstract void setNotificationCount(@Nullable Integer notificationCount);

  @Nullable
  public Integer getNotificationCount() {
    return mNotificationCount;
  }

  public abstract void setIsPricePreviewEnabled(boolean isPricePreviewEnabled);

  public boolean getIsPricePreviewEnabled() {
    return mIsPricePreviewEnabled;
  }

  public abstract void setShowNotification(boolean showNotification);

  public boolean getShowNotification() {
    return mShowNotification;
  }

  public abstract void setCartCount(@Nullable Integer cartCount);

  @Nullable
  public Integer getCartCount() {
    return mCartCount;
  }

  @NonNull
  public static OverflowDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the sheet's hierarchy to root; false uses root only for layout
    // parameters and leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OverflowDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverflowDialogBottomSheetBinding>inflateInternal(inflater, R.layout.overflow_dialog_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static OverflowDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root of the returned binding is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OverflowDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverflowDialogBottomSheetBinding>inflateInternal(inflater, R.layout.overflow_dialog_bottom_sheet, null, false, component);
  }

  public static OverflowDialogBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OverflowDialogBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an overflow_dialog_bottom_sheet hierarchy for the cast to this
    // class to hold.
    return (OverflowDialogBottomSheetBinding)bind(component, view, R.layout.overflow_dialog_bottom_sheet);
  }
}
