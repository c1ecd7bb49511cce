/*
 * Binds the authclient_activity_remote_sign_in_approval layout, a LinearLayout root, to twenty
 * public typed child fields. inflate builds the tree and passes the root to bind. bind looks up
 * each child by ID in field order and passes the root plus all twenty views to the private
 * constructor. The first ID that is not found ends the lookup and produces a NullPointerException
 * naming that ID, so a caller never receives a partial binding.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

/**
 * Holds references only. Every field is final and set once in the constructor, so callers read
 * views directly from the fields for as long as they keep the binding.
 */
public final class AuthclientActivityRemoteSignInApprovalBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. bind obtains it by casting the view it is given,
   * not by an ID lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only GridLayout in the binding. The device name, IP address and user agent views are
   * resolved by their own IDs, so callers reach them without going through this layout.
   */
  @NonNull
  public final GridLayout authclientRemoteSignInAccountDetailsLayout;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInApprovalAccountTextview;

  /**
   * The approve control is exposed as four separate fields: a LinearLayout container, this
   * ImageView, a ProgressBar and a text view. Each is resolved by its own ID, and all four must be
   * present.
   */
  @NonNull
  public final ImageView authclientRemoteSignInApprovalApproveImageview;

  @NonNull
  public final LinearLayout authclientRemoteSignInApprovalApproveLayout;

  @NonNull
  public final ProgressBar authclientRemoteSignInApprovalApproveProgressbar;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInApprovalApproveTextview;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInApprovalDateTextview;

  /**
   * The deny control mirrors the approve control with the same four view types, each again
   * required by bind.
   */
  @NonNull
  public final ImageView authclientRemoteSignInApprovalDenyImageview;

  @NonNull
  public final LinearLayout authclientRemoteSignInApprovalDenyLayout;

  @NonNull
  public final ProgressBar authclientRemoteSignInApprovalDenyProgressbar;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInApprovalDenyTextview;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInApprovalLocationTextview;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInApprovalSubtitleTextview;

  /**
   * Each of the three details (device name, IP address, user agent) has a label field and a
   * textview field of the same TypeFacedTextView type. The code treats labels and values alike, so
   * which view holds which text depends only on the IDs in the layout.
   */
  @NonNull
  public final TypeFacedTextView authclientRemoteSignInDeviceNameLabel;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInDeviceNameTextview;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInIpAddressLabel;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInIpAddressTextview;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInUserAgentLabel;

  @NonNull
  public final TypeFacedTextView authclientRemoteSignInUserAgentTextview;

  /**
   * The last field, and the last view bind looks for.
   */
  @NonNull
  public final ImageView intuitLogoImageView;

  /**
   * Private, so bind is the only way to get an instance. The 21 parameters follow the field order
   * and are assigned one to one. Because many share the TypeFacedTextView type, swapping two
   * arguments in bind's call would still compile but would silently swap the views.
   */
  private AuthclientActivityRemoteSignInApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout authclientRemoteSignInAccountDetailsLayout,
      @NonNull TypeFacedTextView authclientRemoteSignInApprovalAccountTextview,
      @NonNull ImageView authclientRemoteSignInApprovalApproveImageview,
      @NonNull LinearLayout authclientRemoteSignInApprovalApproveLayout,
      @NonNull ProgressBar authclientRemoteSignInApprovalApproveProgressbar,
      @NonNull TypeFacedTextView authclientRemoteSignInApprovalApproveTextview,
      @NonNull TypeFacedTextView authclientRemoteSignInApprovalDateTextview,
      @NonNull ImageView authclientRemoteSignInApprovalDenyImageview,
      @NonNull LinearLayout authclientRemoteSignInApprovalDenyLayout,
      @NonNull ProgressBar authclientRemoteSignInApprovalDenyProgressbar,
      @NonNull TypeFacedTextView authclientRemoteSignInApprovalDenyTextview,
      @NonNull TypeFacedTextView authclientRemoteSignInApprovalLocationTextview,
      @NonNull TypeFacedTextView authclientRemoteSignInApprovalSubtitleTextview,
      @NonNull TypeFacedTextView authclientRemoteSignInDeviceNameLabel,
      @NonNull TypeFacedTextView authclientRemoteSignInDeviceNameTextview,
      @NonNull TypeFacedTextView authclientRemoteSignInIpAddressLabel,
      @NonNull TypeFacedTextView authclientRemoteSignInIpAddressTextview,
      @NonNull TypeFacedTextView authclientRemoteSignInUserAgentLabel,
      @NonNull TypeFacedTextView authclientRemoteSignInUserAgentTextview,
      @NonNull ImageView intuitLogoImageView) {
    this.rootView = rootView;
    this.authclientRemoteSignInAccountDetailsLayout = authclientRemoteSignInAccountDetailsLayout;
    this.authclientRemoteSignInApprovalAccountTextview = authclientRemoteSignInApprovalAccountTextview;
    this.authclientRemoteSignInApprovalApproveImageview = authclientRemoteSignInApprovalApproveImageview;
    this.authclientRemoteSignInApprovalApproveLayout = authclientRemoteSignInApprovalApproveLayout;
    this.authclientRemoteSignInApprovalApproveProgressbar = authclientRemoteSignInApprovalApproveProgressbar;
    this.authclientRemoteSignInApprovalApproveTextview = authclientRemoteSignInApprovalApproveTextview;
    this.authclientRemoteSignInApprovalDateTextview = authclientRemoteSignInApprovalDateTextview;
    this.authclientRemoteSignInApprovalDenyImageview = authclientRemoteSignInApprovalDenyImageview;
    this.authclientRemoteSignInApprovalDenyLayout = authclientRemoteSignInApprovalDenyLayout;
    this.authclientRemoteSignInApprovalDenyProgressbar = authclientRemoteSignInApprovalDenyProgressbar;
    this.authclientRemoteSignInApprovalDenyTextview = authclientRemoteSignInApprovalDenyTextview;
    this.authclientRemoteSignInApprovalLocationTextview = authclientRemoteSignInApprovalLocationTextview;
    this.authclientRemoteSignInApprovalSubtitleTextview = authclientRemoteSignInApprovalSubtitleTextview;
    this.authclientRemoteSignInDeviceNameLabel = authclientRemoteSignInDeviceNameLabel;
    this.authclientRemoteSignInDeviceNameTextview = authclientRemoteSignInDeviceNameTextview;
    this.authclientRemoteSignInIpAddressLabel = authclientRemoteSignInIpAddressLabel;
    this.authclientRemoteSignInIpAddressTextview = authclientRemoteSignInIpAddressTextview;
    this.authclientRemoteSignInUserAgentLabel = authclientRemoteSignInUserAgentLabel;
    this.authclientRemoteSignInUserAgentTextview = authclientRemoteSignInUserAgentTextview;
    this.intuitLogoImageView = intuitLogoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthclientActivityRemoteSignInApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is created without a parent
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthclientActivityRemoteSignInApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, then attaches manually below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.authclient_activity_remote_sign_in_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthclientActivityRemoteSignInApprovalBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so a break leaves it holding the ID that was just not
    // found. The resource name is computed from that ID after the block.
    int id;
    missingId: {
      id = R.id.authclient_remote_sign_in_account_details_layout;
      // findChildViewById is generic, so the type comes from the variable. A view with this ID but
      // of another class fails with ClassCastException rather than with the missing-view message.
      GridLayout authclientRemoteSignInAccountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInAccountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_account_textview;
      TypeFacedTextView authclientRemoteSignInApprovalAccountTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalAccountTextview == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_approve_imageview;
      ImageView authclientRemoteSignInApprovalApproveImageview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalApproveImageview == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_approve_layout;
      LinearLayout authclientRemoteSignInApprovalApproveLayout = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalApproveLayout == null) {
        break missingId;
      }

      // If this progress bar is missing while every lookup above succeeded, bind reports
      // authclient_remote_sign_in_approval_approve_progressbar, and none of the later IDs are
      // checked.
      id = R.id.authclient_remote_sign_in_approval_approve_progressbar;
      ProgressBar authclientRemoteSignInApprovalApproveProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalApproveProgressbar == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_approve_textview;
      TypeFacedTextView authclientRemoteSignInApprovalApproveTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalApproveTextview == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_date_textview;
      TypeFacedTextView authclientRemoteSignInApprovalDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalDateTextview == null) {
        break missingId;
      }

      // Deny lookups start only after all four approve views are found, so with both groups
      // incomplete the error names an approve view.
      id = R.id.authclient_remote_sign_in_approval_deny_imageview;
      ImageView authclientRemoteSignInApprovalDenyImageview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalDenyImageview == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_deny_layout;
      LinearLayout authclientRemoteSignInApprovalDenyLayout = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalDenyLayout == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_deny_progressbar;
      ProgressBar authclientRemoteSignInApprovalDenyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalDenyProgressbar == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_deny_textview;
      TypeFacedTextView authclientRemoteSignInApprovalDenyTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalDenyTextview == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_location_textview;
      TypeFacedTextView authclientRemoteSignInApprovalLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalLocationTextview == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_approval_subtitle_textview;
      TypeFacedTextView authclientRemoteSignInApprovalSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInApprovalSubtitleTextview == null) {
        break missingId;
      }

      // Labels are looked up exactly like the value views; a layout missing only a label still
      // makes bind throw.
      id = R.id.authclient_remote_sign_in_device_name_label;
      TypeFacedTextView authclientRemoteSignInDeviceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInDeviceNameLabel == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_device_name_textview;
      TypeFacedTextView authclientRemoteSignInDeviceNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInDeviceNameTextview == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_ip_address_label;
      TypeFacedTextView authclientRemoteSignInIpAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInIpAddressLabel == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_ip_address_textview;
      TypeFacedTextView authclientRemoteSignInIpAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInIpAddressTextview == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_user_agent_label;
      TypeFacedTextView authclientRemoteSignInUserAgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInUserAgentLabel == null) {
        break missingId;
      }

      id = R.id.authclient_remote_sign_in_user_agent_textview;
      TypeFacedTextView authclientRemoteSignInUserAgentTextview = ViewBindings.findChildViewById(rootView, id);
      if (authclientRemoteSignInUserAgentTextview == null) {
        break missingId;
      }

      // Checked last: a missing logo fails the whole binding even after the other nineteen
      // children have been found.
      id = R.id.intuitLogoImageView;
      ImageView intuitLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (intuitLogoImageView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the compiler cannot catch
      // a swap between two arguments of the same view type.
      return new AuthclientActivityRemoteSignInApprovalBinding((LinearLayout) rootView,
          authclientRemoteSignInAccountDetailsLayout, authclientRemoteSignInApprovalAccountTextview,
          authclientRemoteSignInApprovalApproveImageview, authclientRemoteSignInApprovalApproveLayout,
          authclientRemoteSignInApprovalApproveProgressbar, authclientRemoteSignInApprovalApproveTextview,
          authclientRemoteSignInApprovalDateTextview, authclientRemoteSignInApprovalDenyImageview,
          authclientRemoteSignInApprovalDenyLayout, authclientRemoteSignInApprovalDenyProgressbar,
          authclientRemoteSignInApprovalDenyTextview, authclientRemoteSignInApprovalLocationTextview,
          authclientRemoteSignInApprovalSubtitleTextview, authclientRemoteSignInDeviceNameLabel,
          authclientRemoteSignInDeviceNameTextview, authclientRemoteSignInIpAddressLabel,
          authclientRemoteSignInIpAddressTextview, authclientRemoteSignInUserAgentLabel,
          authclientRemoteSignInUserAgentTextview, intuitLogoImageView);
    }
    // getResourceName turns the numeric ID into the form package:id/entry, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a returned binding always has
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
