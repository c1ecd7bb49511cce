/*
 * Shows a suggestion to register authentication methods and sends the user's answers to a
 * SuggestRegistrationController. The controller must be set through setController, or restored
 * from saved state, before the view is created, because onViewCreated uses it to start the flow
 * with SUGGEST_UNKNOWN. The controller talks back through three LiveData streams on
 * SuggestRegViewModel. The method list goes to showMethods, which either registers at once or
 * builds one button per method group. The permission request goes to showPlatformDialog, and each
 * operation result clears the in-progress flag and may show a toast. The registering flag blocks
 * double taps, and enforcePlatform, set by the platform dialog, changes what the cancel button
 * does.
 */
package com.dorrotro.android.client.appsdk.adaptive.suggest;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.MethodNameUtils;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.appsdk.adaptive.databinding.AdaptiveAuthItemBinding;
import com.dorrotro.android.client.appsdk.adaptive.databinding.FragmentSuggestRegistrationBinding;
import com.dorrotro.android.client.appsdk.adaptive.databinding.SuggestPlatformLayotBinding;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Promise;

import java.util.List;

public class SuggestRegistrationFragment extends Fragment {

    public static final String TAG = "SuggestRegistrationFragment";

    /**
     * When true and the controller offers exactly one method group, showMethods registers it at
     * once instead of listing buttons.
     */
    private boolean showImmediately;
    /**
     * Set by onMethodClicked and cleared by either LiveData observer or by a failed doRegister, so
     * only one registration runs at a time.
     */
    private boolean registering;
    /**
     * Holds the last value passed to showPlatformDialog; showMethods reads it to decide whether
     * cancel needs an extra confirmation.
     */
    private boolean enforcePlatform = false;

    /**
     * Filled by showMethods and indexed by onMethodClicked, so a button's index must match its
     * position in this list.
     */
    private List<MethodNameUtils.MethodInfo> methodInfos;
    private SuggestRegistrationController controller;



    private SuggestRegViewModel viewModel;

    /**
     * @deprecated
     * This method is not longer needed, when a suggestion arrives there is no list of methods to enable.
     *
     * @return
     */
    @Deprecated
    public Promise enable() {
        // Delegates to the controller, so it works only after setController has been called.
        return controller.enable();
    }

    public SuggestRegistrationController getController() {
        return controller;
    }

    private FragmentSuggestRegistrationBinding binding;


    public SuggestRegistrationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentSuggestRegistrationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel the registration if is not in correct status
        controller.onCancel(getContext(), viewModel, new AppSDKException(ResultType.CANCELED));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The controller is stored as a Parcelable under "Controller" and read back under the same
        // key in onViewCreated.
        outState.putParcelable("Controller", this.controller);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment, so all three observers and the controller
        // calls share one instance.
        viewModel = new ViewModelProvider(this).get(SuggestRegViewModel.class);
        // The payload holds a list of method groups; a new list resets registering so the buttons
        // respond again.
        viewModel.getMethods().observe(getViewLifecycleOwner(), adaptiveAuths -> {
            showMethods(adaptiveAuths.methods);
            registering = false;

        });
        // The result is a pair whose second element is an optional message; a null message still
        // ends the registering state.
        viewModel.getOperationResult().observe(getViewLifecycleOwner(), operationResultString -> {
            registering = false;
            if (operationResultString.second != null) {
                Toast.makeText(requireActivity(), operationResultString.second, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.getAskPermission().observe(getViewLifecycleOwner(), ((askEnforce) -> {
            showPlatformDialog(askEnforce);
        }));

        // A restored controller replaces any instance given through setController before the
        // recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("Controller")) {
            this.controller = savedInstanceState.getParcelable("Controller");
        }

        // New suggestion received
        controller.processAnswer(requireActivity(), SuggestRegistrationController.SuggestRegisterStatus.SUGGEST_UNKNOWN, viewModel);
    }



    /**
     * Sets the controller that processes the registration suggestion.
     *
     * @param controller
     * @return
     */
    public SuggestRegistrationFragment setController(SuggestRegistrationController controller) {
        // Returns this so the caller can chain it with setShowImmediatelly before attaching the
        // fragment.
        this.controller = controller;

        return this;
    }

    public SuggestRegistrationFragment setShowImmediatelly(boolean showImmediately) {
        this.showImmediately = showImmediately;

        return this;
    }

    /**
     * Prepare and show the methods for the registration
     *
     * @param methods
     */
    private void showMethods(List<List<AdaptiveMethod>> methods) {
        // A null list leaves the layout as it is, so nothing becomes visible.
        if (methods == null)
            return;

        binding.llSuggestLayout.setVisibility(View.VISIBLE);
        // Example: with showImmediately true and methods holding one group, doRegister gets that
        // group and no buttons are built. With two groups, the list branch below runs instead.
        if (showImmediately && methods.size() == 1) {
            try {
                // Auto trigger for one allowed method
                controller.doRegister(requireActivity(), viewModel, methods.get(0));
            } catch (AppSDKException e) {
                // On failure the error is logged and its message is toasted; registering was never
                // set on this path, so nothing needs resetting.
                Logger.e(TAG, e.toString(), e);
                Toast.makeText(this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Filter and tag the methods
            methodInfos = MethodNameUtils.getMethodInfoList(methods, MethodUIFactory.Operation.Reg, getContext());
            // Create the buttons
            binding.llSuggestMethods.removeAllViews();
            // Each MethodInfo gives a title, an optional icon resource name and the group of
            // methods that one button registers.
            for (int i = 0; i < methodInfos.size(); i++) {
                // The item is inflated without being attached, so that it can be styled first; it
                // is added to llSuggestMethods at the end of each pass.
                AdaptiveAuthItemBinding itemBinding = AdaptiveAuthItemBinding.inflate(LayoutInflater.from(this.getContext()), binding.llSuggestMethods, false);
                // Set style (black) of first button
                if (i == 0) {
                    // Only index 0 gets the black background and white text, which marks the first
                    // method as the main option.
                    itemBinding.btnAuthOption.setBackgroundResource(R.drawable.black_background);
                    itemBinding.btnAuthOption.setTextColor(Color.WHITE);
                }
                // Hide margin for first and last buttons
                if (i == 0 || i == methodInfos.size() - 1)
                    itemBinding.viewId.setVisibility(View.GONE);
                // Cancel registration process
                binding.btnCancel.setOnClickListener(v -> {
                    // Declining sends SUGGEST_NO to the controller unless the enforcement branch
                    // below sets a different listener.
                    controller.processAnswer(requireActivity(), SuggestRegistrationController.SuggestRegisterStatus.SUGGEST_NO, viewModel);
                });
                itemBinding.btnAuthOption.setText(methodInfos.get(i).title);


                if (methodInfos.get(i).icon != null) {
                    // With a null type, the icon string is resolved as a full resource name
                    // against the activity's package; a result of 0 means no such resource, and
                    // the button then keeps no drawable.
                    int resourceId = this.getResources().getIdentifier(methodInfos.get(i).icon, null, this.getActivity().getPackageName());
                    if (resourceId != 0)
                        itemBinding.btnAuthOption.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), resourceId, null), null, null, null);
                }

                // Copies the loop index into an effectively final local so the click lambda can
                // capture it.
                int index = i;
                itemBinding.btnAuthOption.setOnClickListener(v -> {

                    onMethodClicked(index, v);
                });

                binding.llSuggestMethods.addView(itemBinding.getRoot());
            }
            binding.llSuggestMethods.setVisibility(View.VISIBLE);
            // Under platform enforcement, cancel is rebound: it opens a dialog that can't be
            // dismissed, and only that dialog's OK button sends SUGGEST_NO.
            if (enforcePlatform) {
                SuggestPlatformLayotBinding platformLayotBinding  = SuggestPlatformLayotBinding.inflate(LayoutInflater.from(this.requireActivity()));
                AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
                // The never-ask checkbox is hidden because enforcement can't be switched off by
                // the user.
                platformLayotBinding.cbNeverask.setVisibility(View.GONE);
                binding.btnCancel.setOnClickListener(v -> {
                    platformLayotBinding.tvText.setText(R.string.nnl_appsdk_adaptive_enforce_message);
                    builder.setTitle(R.string.nnl_appsdk_adaptive_enforce_title);
                    builder.setPositiveButton(R.string.nnl_appsdk_adaptive_button_ok, (dialog, which) -> {
                        controller.processAnswer(requireActivity(), SuggestRegistrationController.SuggestRegisterStatus.SUGGEST_NO, viewModel);
                    });
                    builder.setView(platformLayotBinding.getRoot()).setCancelable(false).create().show();
                });
            }
        }
    }

    /**
     * Callback from the buttons when a authentication method is pressed
     * @param v
     */
    private void onMethodClicked(int index, View v) {
        // Looks up the group behind the tapped button; taps that arrive while registering is true
        // are ignored.
        List<AdaptiveMethod> method = methodInfos.get(index).group;
        if (!registering) {
            registering = true;
            try {
                controller.doRegister(requireActivity(), viewModel, method);
            } catch (AppSDKException e) {
                // Clears the flag right away, because no LiveData result will follow a call that
                // threw.
                registering = false;
                Logger.e(TAG, e.toString(), e);
                Toast.makeText(this.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the flag for later showMethods calls, then shows one of two dialogs. The enforcement
     * dialog offers only OK, which answers SUGGEST_YES. The suggestion dialog offers yes or no,
     * with an optional never-ask checkbox.
     */
    private void showPlatformDialog(boolean enforcePlatform) {
        this.enforcePlatform = enforcePlatform;
        // The inflater comes from the application context, not from the activity.
        LayoutInflater inflater = (LayoutInflater) this.requireActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SuggestPlatformLayotBinding platformLayotBinding  = SuggestPlatformLayotBinding.inflate(inflater);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        if (enforcePlatform) {
            // Enforce
            platformLayotBinding.tvText.setText(R.string.nnl_appsdk_adaptive_use_platform_authenticator_enforce);
            platformLayotBinding.cbNeverask.setVisibility(View.GONE);
            builder.setPositiveButton(R.string.nnl_appsdk_adaptive_button_ok, (dialog, which) -> {
                // Return enforcement true
                controller.processAnswer(requireActivity(), SuggestRegistrationController.SuggestRegisterStatus.SUGGEST_YES, viewModel);
            });
            // The dialog can't be cancelled, so pressing OK is the only way to close it.
            builder.setView(platformLayotBinding.getRoot()).setCancelable(false).create().show();
        } else {
            // Suggest
            builder.setPositiveButton(getString(R.string.nnl_appsdk_adaptive_button_sure), (dialog, which) -> {
                // Return suggestion true
                controller.processAnswer(requireActivity(), SuggestRegistrationController.SuggestRegisterStatus.SUGGEST_YES, viewModel);
            });
            // If "never ask" is checked, the refusal goes out as SUGGEST_NEVER_ASK; otherwise it
            // goes out as SUGGEST_NO.
            builder.setNegativeButton(getString(R.string.nnl_appsdk_adaptive_button_no), (dialog, which) -> {
                // Return suggestion false. Check if never ask is needed
                if (platformLayotBinding.cbNeverask.isChecked()) {
                    controller.processAnswer(requireActivity(), SuggestRegistrationController.SuggestRegisterStatus.SUGGEST_NEVER_ASK, viewModel);
                } else {
                    controller.processAnswer(requireActivity(), SuggestRegistrationController.SuggestRegisterStatus.SUGGEST_NO, viewModel);
                }
            });
            // The dialog must be shown before getButton is called, because AlertDialog creates its
            // buttons only when it is shown.
            AlertDialog dialog = builder.setView(platformLayotBinding.getRoot()).setCancelable(false).create();
            dialog.show();
            // Disable button if "Never ask..." is checked
            Button posButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // While the checkbox is checked, the positive button is disabled and greyed out, so
            // "never ask" can only go together with a refusal.
            platformLayotBinding.cbNeverask.setOnCheckedChangeListener((v, checked) -> {
                posButton.setEnabled(!checked);
                if (checked)
                    posButton.setTextColor(Color.GRAY);
                else
                    posButton.setTextColor(Color.BLACK);
            });
        }
    }

}
