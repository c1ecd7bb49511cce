/*
 * Shows the authentication method groups offered for a session and lets the user pick one,
 * delegating the work to the AuthenticationController in mController. Its AuthenticationViewModel
 * drives the screen: a new method list re-renders the buttons and clears the busy flag, an
 * operation result shows a toast, and a sign-in request swaps the list for a UserNameFragment.
 * Groups whose first method is "External Auth" use a shared password panel instead of a list
 * button. The controller must be supplied through setController before the view is created, and it
 * is saved as a Parcelable so it survives recreation.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.MethodNameUtils;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.appsdk.adaptive.databinding.AdaptiveAuthItemBinding;
import com.dorrotro.android.client.appsdk.adaptive.databinding.FragmentAdaptiveAuthenticationBinding;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.List;

/*
 * Provides UI for the adaptive authentication
 */

public class AdaptiveAuthenticationFragment extends BaseAdaptiveAuthFragment {
    public static final String TAG = "AdaptiveAuthenticationFragment";
    private FragmentAdaptiveAuthenticationBinding binding;
    /**
     * List currently shown; click listeners look groups up in it by index at click time.
     */
    private List<MethodNameUtils.MethodInfo> methodInfos;
    /**
     * Set when a sequence starts and cleared on new methods, an operation result or a start error;
     * while set, further presses are ignored.
     */
    private boolean isBusy = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAdaptiveAuthenticationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen cancels the controller's flow.
        mController.onCancel(requireActivity());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("Controller", mController);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        mModel.getMethods().observe(getViewLifecycleOwner(), authMethods -> {
            isBusy = false;
            showMethods(authMethods.methods, authMethods.opType);
            switchContent(false, null);
        });
        mModel.getOperationResult().observe(getViewLifecycleOwner(), this::showToast);
        mModel.getShowSignInPage().observe(getViewLifecycleOwner(), transactionContext -> switchContent(true, transactionContext));

        // The saved controller replaces the one from setController, and it must be in place before
        // onRefresh is handed the model.
        if (savedInstanceState != null && savedInstanceState.containsKey("Controller")) {
            mController = savedInstanceState.getParcelable("Controller");
        }

        mController.onRefresh(requireActivity(), mModel);
    }

    public AdaptiveAuthenticationFragment setController(AuthenticationController mController) {
        this.mController = mController;
        return this;
    }

    /**
     * A result with no message only clears the busy flag.
     */
    private void showToast(Pair<com.dorrotro.android.client.appsdk.ResultType, String> result) {
        isBusy = false;
        if (result.second != null) {
            Toast.makeText(getActivity(), result.second, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exactly one of the content frame and the method list is visible. The username page is added
     * under UserNameFragment.TAG so that returning to the list can find and remove it.
     */
    private void switchContent(boolean showSignInPage, HashMap<String, String> transactionContext) {
        FragmentActivity activity = getActivity();
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        binding.flContent.setVisibility(showSignInPage ? View.VISIBLE : View.GONE);
        binding.llMethods.setVisibility(showSignInPage ? View.GONE : View.VISIBLE);
        if (showSignInPage) {
            UserNameFragment userNameFragment = new UserNameFragment(mController, mModel, transactionContext);
            manager.beginTransaction().replace(binding.flContent.getId(), userNameFragment, UserNameFragment.TAG).commit();
        } else {
            Fragment userNameFragment = manager.findFragmentByTag(UserNameFragment.TAG);
            if (userNameFragment != null) {
                manager.beginTransaction().remove(userNameFragment).commit();
            }
        }
    }

    private void showMethods(List<List<AdaptiveMethod>> methodGroups, MethodUIFactory.Operation operation) {

        // If no authentication methods to show, show the no methods title
        boolean methodListEmpty = (methodGroups == null || methodGroups.isEmpty());
        // With nothing to show, only the subtitle text changes; the previous list, title and
        // password panel are left as they were.
        if (methodListEmpty) {
            binding.tvSubTitle.setText(R.string.nnl_appsdk_adaptive_no_methods_title);
            return;
        }

        // Create the MethodInfo list from the method groups
        methodInfos = MethodNameUtils.getMethodInfoList(methodGroups, operation, getActivity());
        // No session key means a sign-in; otherwise the title reads as an authorisation.
        binding.tvTitle.setText(mController.sessionKey == null ? R.string.nnl_appsdk_adaptive_sign_in_title : R.string.nnl_appsdk_adaptive_authorize_title);
        // Reset before rebuilding: the list is emptied, the password panel hidden and cleared, and
        // the subtitle hidden until both kinds of method are present.
        binding.llMethodsList.removeAllViews();
        binding.externalMethod.setVisibility(View.GONE);
        binding.externalPassword.setText("");
        binding.tvSubTitle.setVisibility(View.GONE);

        // Show all the methods in the list;
        // set title and icon bitmap
        // add click listener for each method to run the authentication sequence.
        AdaptiveAuthItemBinding methodItem;
        for (int i = 0; i < methodInfos.size(); i++) {
            final int index = i;

            boolean isLastItem = i == methodInfos.size() - 1;
            boolean isExternalMethod = methodInfos.get(index).group.get(0).type.equals("External Auth");
            // The subtitle appears only when an external method and some other method are both
            // listed, in either order. Example: for [OTP, External], the OTP item sees no panel
            // yet, then the external item sees two entries and shows the subtitle.
            if (isExternalMethod) {
                binding.externalMethod.setVisibility(View.VISIBLE);
                if (methodInfos.size() > 1) {
                    if (binding.tvSubTitle.getVisibility() == View.GONE) {
                        binding.tvSubTitle.setVisibility(View.VISIBLE);
                    }
                }

                // The password is placed as "userVerificationData" in the group's first method
                // before the group is started.
                binding.btnNext.setOnClickListener(view -> {

                    // password field can't be empty
                    boolean isPasswordEmpty = binding.externalPassword.getText().toString().isEmpty();
                    if (isPasswordEmpty) {
                        Toast.makeText(getActivity(), R.string.nnl_appsdk_adaptive_empty_password, Toast.LENGTH_SHORT).show();
                    } else {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("userVerificationData", binding.externalPassword.getText().toString());
                        methodInfos.get(index).group.get(0).data = jsonObject;
                        runAuthentication(methodInfos.get(index).group);
                    }
                });

            } else {
                if (binding.externalMethod.getVisibility() == View.VISIBLE) {
                    if (binding.tvSubTitle.getVisibility() == View.GONE) {
                        binding.tvSubTitle.setVisibility(View.VISIBLE);
                    }
                }
                methodItem = AdaptiveAuthItemBinding.inflate(LayoutInflater.from(getContext()), binding.llMethodsList, false);
                // Hides viewId on the final entry of methodInfos.
                if (isLastItem) {
                    methodItem.viewId.setVisibility(View.GONE);
                }
                methodItem.btnAuthOption.setText(methodInfos.get(index).title);
                if (methodInfos.get(index).icon != null) {
                    // The icon is a resource name. With no default type it must include its type,
                    // such as "drawable/name", and an id of 0 means it was not found, leaving the
                    // button without an icon.
                    int resourceIconId = getResources().getIdentifier(methodInfos.get(index).icon, null, getActivity().getPackageName());
                    if (resourceIconId != 0) {
                        // Found a valid resource id for the icon id, set the icon to the button
                        Drawable drawable;
                        drawable = ResourcesCompat.getDrawable(getResources(), resourceIconId, null);
                        methodItem.btnAuthOption.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }
                }
                methodItem.btnAuthOption.setOnClickListener(view -> runAuthentication(methodInfos.get(index).group));
                binding.llMethodsList.addView(methodItem.getRoot());
            }
        }
    }

    private void runAuthentication(List<AdaptiveMethod> group) {

        // Ignore press events while busy
        if (isBusy) return;
        isBusy = true;

        // On success the busy flag stays set until the model posts new methods or a result.
        try {
            // Start the selected authentication sequence.
            // Unlock the buttons on error
            mController.doAuthenticate(requireActivity(), mModel, group);
        } catch (AppSDKException e) {
            // A start failure re-enables the buttons and shows the exception's message.
            isBusy = false;
            Logger.e(TAG, e.toString(), e);
            String toastMsg = e.getMessage();
            Toast toast = Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
