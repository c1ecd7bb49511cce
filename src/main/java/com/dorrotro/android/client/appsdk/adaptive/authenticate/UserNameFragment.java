/*
 * Shows the username screen and starts either authentication or a passkey check through
 * AuthenticationController. When the view is created, it fills in the name from the shared params
 * map and enables Next only for input that is not blank. On Next it removes userMediation from the
 * map before calling startAuthentication. If params has userMediation set to conditional, it also
 * wires the passkey button, observes the view model's passkey result for the lifetime of this
 * view, and asks the controller for a first check.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.dorrotro.android.client.appsdk.adaptive.databinding.UsernameFragmentBinding;

import java.util.HashMap;

public class UserNameFragment extends Fragment {

  public final static String TAG = "UserNameFragment";
  private final AuthenticationController controller;
  private final IAuthenticationLiveData liveData;
  private final HashMap<String, String> params;
  private UsernameFragmentBinding binding;

  UserNameFragment(AuthenticationController controller, IAuthenticationLiveData liveData, HashMap<String, String> params) {
    this.controller = controller;
    this.liveData = liveData;
    this.params = params;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = UsernameFragmentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (null != params && params.containsKey("userName")) {
      // remove both reads and deletes the entry, so a recreated view does not fill in the name
      // again. Next is enabled here by hand because the text watcher is attached only afterwards.
      binding.etUsername.setText(params.remove("userName"));
      binding.btnNext.setEnabled(true);
    }

    binding.etUsername.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input made only of spaces, such as three blanks, trims to length 0 and keeps Next
        // disabled.
        binding.btnNext.setEnabled(s.toString().trim().length() > 0);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    binding.btnNext.setOnClickListener(v -> {
      // Disabling stops repeated taps; here only further typing enables the button again.
      binding.btnNext.setEnabled(false);
      String username = binding.etUsername.getText().toString();
      if (params != null) {
        params.remove("userMediation");
      }
      controller.startAuthentication(getActivity(), username, liveData, params);
    });

    if (null != params) {
      if ("conditional".equals(params.get("userMediation"))) {
        // Initial setting for "Sign in with a passkey" button.
        binding.btnPasskey.setOnClickListener(v -> {
          binding.btnPasskey.setEnabled(false);
          // Puts back the entry that a Next tap may have removed from the shared map.
          params.put("userMediation", "conditional");
          controller.onRefreshPasskey(getActivity(), liveData);
        });

        AuthenticationViewModel model = (AuthenticationViewModel) liveData;
        final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        model.getPasskeyCheckResult().observe(lifecycleOwner,
            value -> {
              // value is unboxed, so a posted null would throw NullPointerException.
              if (value) {
                binding.btnPasskey.setVisibility(View.VISIBLE);
                binding.btnPasskey.setEnabled(true);
              } else {
                binding.btnPasskey.setVisibility(View.GONE);
              }
            });

        controller.onRefreshPasskey(getActivity(), liveData);
      }
    }
  }
}
