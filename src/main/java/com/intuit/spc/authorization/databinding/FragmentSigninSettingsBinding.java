/*
 * Binds the sign-in settings layout. The inflate methods inflate the layout resource and hand its
 * root to bind, which finds two switches, the lock-duration label, the label's container layout
 * and the duration spinner by id. bind then wraps them, together with the root, in one immutable
 * holder. Callers can either inflate new views or call bind on a view they already have. In both
 * cases the first child view that can't be found ends in a NullPointerException naming its id, and
 * a root that is not a LinearLayout ends in a ClassCastException.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class FragmentSigninSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat biometricSwitch;

  @NonNull
  public final TypeFacedTextView lockDurationLabelTextView;

  @NonNull
  public final LinearLayout lockDurationSettingLayout;

  @NonNull
  public final Spinner lockDurationSpinner;

  @NonNull
  public final SwitchCompat screenLockSwitch;

  private FragmentSigninSettingsBinding(@NonNull LinearLayout rootView,
                                        @NonNull SwitchCompat biometricSwitch,
                                        @NonNull TypeFacedTextView lockDurationLabelTextView,
                                        @NonNull LinearLayout lockDurationSettingLayout,
                                        @NonNull Spinner lockDurationSpinner,
                                        @NonNull SwitchCompat screenLockSwitch) {
    this.rootView = rootView;
    this.biometricSwitch = biometricSwitch;
    this.lockDurationLabelTextView = lockDurationLabelTextView;
    this.lockDurationSettingLayout = lockDurationSettingLayout;
    this.lockDurationSpinner = lockDurationSpinner;
    this.screenLockSwitch = screenLockSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent,
    // while the attach step is left to the check below. When attachToParent is true, parent must
    // be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_signin_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if biometricSwitch is
    // found but lockDurationLabelTextView is not, id holds R.id.lockDurationLabelTextView and the
    // message reports only that name.
    missingId: {
      id = R.id.biometricSwitch;
      SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.lockDurationLabelTextView;
      TypeFacedTextView lockDurationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockDurationLabelTextView == null) {
        break missingId;
      }

      id = R.id.lockDurationSettingLayout;
      LinearLayout lockDurationSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockDurationSettingLayout == null) {
        break missingId;
      }

      id = R.id.lockDurationSpinner;
      Spinner lockDurationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lockDurationSpinner == null) {
        break missingId;
      }

      id = R.id.screenLockSwitch;
      SwitchCompat screenLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (screenLockSwitch == null) {
        break missingId;
      }

      return new FragmentSigninSettingsBinding((LinearLayout) rootView, biometricSwitch,
          lockDurationLabelTextView, lockDurationSettingLayout, lockDurationSpinner,
          screenLockSwitch);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
