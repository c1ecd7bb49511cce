/*
 * Binds the activity_taxreturn_bottomnav layout. Its DrawerLayout root holds containers, a custom
 * bottom navigation bar with an indicator, and two included layouts that are wrapped in their own
 * binding classes. inflate creates the tree detached and hands it to bind, which looks up every
 * required child by id in a fixed order. The binding is built only when all of them are present.
 * Views are read once at bind time; the fields are final and are not refreshed if the tree changes
 * later.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.toolbar.databinding.AppToolbarBinding;
import com.intuit.turbotaxuniversal.tax.view.BottomNavigationIndicatorView;
import com.intuit.turbotaxuniversal.tax.view.CustomBottomNavigationView;

public final class ActivityTaxreturnBottomnavBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since the root itself is the drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout activityContainerview;

  /**
   * A binding for the included toolbar layout, not a View; reach its views through its own fields
   * and its root through getRoot.
   */
  @NonNull
  public final AppToolbarBinding activityToolBar;

  @NonNull
  public final ConstraintLayout activityTopView;

  @NonNull
  public final CustomBottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fabWidgetContainer;

  @NonNull
  public final FragmentContainerView imageCaptureContainer;

  @NonNull
  public final FrameLayout imageModuleContentFrame;

  @NonNull
  public final BottomNavigationIndicatorView indicatorView;

  @NonNull
  public final FragmentContainerView myExpertChatContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Like activityToolBar, this is a binding for an included layout rather than a plain view.
   */
  @NonNull
  public final PermissionsMimicOverlayBinding permissionOverlay;

  @NonNull
  public final FrameLayout shareyContainer;

  /**
   * Every argument is marked NonNull; bind supplies them only after all lookups pass.
   */
  private ActivityTaxreturnBottomnavBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout activityContainerview, @NonNull AppToolbarBinding activityToolBar,
      @NonNull ConstraintLayout activityTopView,
      @NonNull CustomBottomNavigationView bottomNavigationView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fabWidgetContainer,
      @NonNull FragmentContainerView imageCaptureContainer,
      @NonNull FrameLayout imageModuleContentFrame,
      @NonNull BottomNavigationIndicatorView indicatorView,
      @NonNull FragmentContainerView myExpertChatContainer,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull PermissionsMimicOverlayBinding permissionOverlay,
      @NonNull FrameLayout shareyContainer) {
    this.rootView = rootView;
    this.activityContainerview = activityContainerview;
    this.activityToolBar = activityToolBar;
    this.activityTopView = activityTopView;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.fabWidgetContainer = fabWidgetContainer;
    this.imageCaptureContainer = imageCaptureContainer;
    this.imageModuleContentFrame = imageModuleContentFrame;
    this.indicatorView = indicatorView;
    this.myExpertChatContainer = myExpertChatContainer;
    this.navHostFragment = navHostFragment;
    this.permissionOverlay = permissionOverlay;
    this.shareyContainer = shareyContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxreturnBottomnavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxreturnBottomnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout parameters; attaching happens in the next step, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_taxreturn_bottomnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxreturnBottomnavBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.activity_containerview;
      // ViewBindings.findChildViewById searches the root's descendants, so a view nested anywhere
      // under the drawer is found.
      ConstraintLayout activityContainerview = ViewBindings.findChildViewById(rootView, id);
      if (activityContainerview == null) {
        break missingId;
      }

      id = R.id.activityToolBar;
      // Looked up as a plain View, then handed to AppToolbarBinding.bind to wrap the included
      // layout.
      View activityToolBar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolBar == null) {
        break missingId;
      }
      AppToolbarBinding binding_activityToolBar = AppToolbarBinding.bind(activityToolBar);

      id = R.id.activity_top_view;
      ConstraintLayout activityTopView = ViewBindings.findChildViewById(rootView, id);
      if (activityTopView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      CustomBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // No lookup here: the drawer is the root, so this cast throws ClassCastException if the root
      // is another type, before the remaining views are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab_widget_container;
      FrameLayout fabWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabWidgetContainer == null) {
        break missingId;
      }

      id = R.id.image_capture_container;
      FragmentContainerView imageCaptureContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureContainer == null) {
        break missingId;
      }

      id = R.id.image_module_content_frame;
      FrameLayout imageModuleContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageModuleContentFrame == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      BottomNavigationIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.my_expert_chat_container;
      FragmentContainerView myExpertChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (myExpertChatContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Same pattern as the toolbar: found as a View, then wrapped by
      // PermissionsMimicOverlayBinding.bind.
      id = R.id.permission_overlay;
      View permissionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (permissionOverlay == null) {
        break missingId;
      }
      PermissionsMimicOverlayBinding binding_permissionOverlay = PermissionsMimicOverlayBinding.bind(permissionOverlay);

      id = R.id.sharey_container;
      FrameLayout shareyContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareyContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is cast again and passed both as
      // the root and, through drawerLayout, as the drawer field.
      return new ActivityTaxreturnBottomnavBinding((DrawerLayout) rootView,
          activityContainerview, binding_activityToolBar, activityTopView, bottomNavigationView,
          drawerLayout, fabWidgetContainer, imageCaptureContainer, imageModuleContentFrame,
          indicatorView, myExpertChatContainer, navHostFragment, binding_permissionOverlay,
          shareyContainer);
    }
    // Example: if fab_widget_container is absent, id was last set to that resource, so the message
    // names it; views after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
