/*
 * Shows the FIDO methods as a list with a switch or an add button for each one, and forwards taps
 * to the controller, which runs the register, delete and refresh tasks. Results come back through
 * two view-model live data streams and an operation-result observer. Each finished add or delete,
 * and each listing event, triggers a new refresh that redraws the list. The controller must be set
 * before the view is created, or restored from saved state, because onViewCreated uses it straight
 * away.
 */
package com.dorrotro.android.client.appsdk_plus.registration;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrotro.android.client.appsdk_plus.OperationResult;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultObserver;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.appsdk_plus.databinding.FidoModalityItemBinding;
import com.dorrotro.android.client.appsdk_plus.databinding.FragmentFidoRegisterBinding;

import java.util.List;

/**
 * This is the UI representation of the available Fido methods.
 * A controller has to be provided to this fragment before its view is created.
 */
public class FidoRegisterFragment extends Fragment {
    /**
     * This field is static, so the value given to setListener is shared by every instance of this
     * fragment and outlives any one of them.
     */
    private static IFidoRegistrationListener listener;
    FragmentFidoRegisterBinding binding;
    private FidoRegistrationController controller;
    private FidoRegistrationViewModel viewModel;
    private OperationResultObserver resultObserver;

    /**
     * Rebuilds the whole list on every update. Null methods show a text message. An empty list
     * shows any message as a toast and then a generic register button. Otherwise one row is added
     * per method.
     */
    private void showMethods(FidoRegistrationViewModel.RegResultParam result) {
        List<FidoMethod> methods = result.fidoMethods;
        binding.llList.removeAllViews();
        if (methods == null) {
            String errorMsg = getString(R.string.nnl_appsdk_plus_no_fido_methods);

            TextView textView = new TextView(getActivity());
            textView.setTextColor(Color.BLACK);
            textView.setText(errorMsg);
            textView.setPadding(0, 60, 0, 0);

            binding.llList.addView(textView);
        } else if (methods.isEmpty()) {
            if (result.message != null) {
                Toast.makeText(getContext(), result.message, Toast.LENGTH_SHORT).show();
            }
            addGenericRegisterView();
        } else {
            for (FidoMethod m : methods) {
                addMethodView(m);
            }
        }
    }

    /**
     * Gets instance of {@link FidoRegistrationController} that is used to fetch Fido methods,
     * register new and remove existing Fido method.
     */
    public FidoRegistrationController getController() {
        return controller;
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentFidoRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observer so OperationResultListener stops referencing it once the
        // fragment is gone.
        OperationResultListener.removeInstance(resultObserver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The parcel carries the session data, config and options, but not the SDK instance or the
        // listener, so onViewCreated sets both again on restore.
        outState.putParcelable("Controller", controller);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("Controller")) {
            controller = savedInstanceState.getParcelable("Controller");
            // Needed after restore because the SDK instance is built from the context and is not
            // in the parcel. The listener is re-attached for the same reason.
            controller.setApplicationContext(requireActivity().getApplicationContext());
            controller.setListener(listener);
        }
        viewModel = new ViewModelProvider(this).get(FidoRegistrationViewModel.class);
        // Drops any observer left by an earlier view, so only one is registered with
        // OperationResultListener at a time.
        if (resultObserver != null) {
            OperationResultListener.removeInstance(resultObserver);
        }
        resultObserver = new OperationResultObserver();

        controller.onRefresh(requireActivity(), viewModel);
        OperationResultListener.addInstance(resultObserver);

        viewModel.getFidoMethodsLiveData().observe(getViewLifecycleOwner(), this::showMethods);
        // Each add or delete completion posts here. Its message, if any, is shown, and the list is
        // fetched again to reflect the new state.
        viewModel.getOperationResult().observe(getViewLifecycleOwner(), res -> {
            if (res.second != null) {
                Toast.makeText(getContext(), res.second, Toast.LENGTH_SHORT).show();
            }
            controller.onRefresh(requireActivity(), viewModel);
        });

        resultObserver.getLiveData().observe(getViewLifecycleOwner(), this::onOperationResult);
    }

    /**
     * Provides the controller to this fragment.
     *
     * @param controller instance of fragment controller
     * @return instance of current fragment
     */
    public FidoRegisterFragment setController(FidoRegistrationController controller) {
        this.controller = controller;
        // A listener already held in the static field is copied onto the new controller, so
        // setController and setListener can be called in either order.
        if (listener != null) {
            controller.setListener(listener);
        }
        return this;
    }

    /**
     * Provides the listener to this fragment. Deprecated. {@link IFidoRegistrationListener} should
     * be added to {@link FidoRegistrationController} to be reported by this fragment on operation
     * completion
     *
     * @param listener listener to be reported on operation completion
     * @return instance of current fragment
     * @hide
     */
    @Deprecated
    public FidoRegisterFragment setListener(IFidoRegistrationListener listener) {
        FidoRegisterFragment.listener = listener;
        if (controller != null) {
            controller.setListener(listener);
        }
        return this;
    }

    /**
     * Refreshes after a successful REG or DELETE_REG, and after any LIST_REG result whether it
     * succeeded or not; every other result is ignored.
     */
    private void onOperationResult(OperationResult result) {
        FragmentActivity activity = requireActivity();
        // Refresh after a successful registration or removal, and after any registrations listing
        if (result.isSucceeded) {
            OperationResultListener.ListenerOperationType type = result.type;
            if (type == OperationResultListener.ListenerOperationType.DELETE_REG
                    || type == OperationResultListener.ListenerOperationType.REG) {
                controller.onRefresh(activity, viewModel);
                return;
            }
        }
        if (result.type != OperationResultListener.ListenerOperationType.LIST_REG) {
            return;
        }
        controller.onRefresh(activity, viewModel);
    }

    private void addMethodView(FidoMethod method) {
        FidoModalityItemBinding modalityBinding = FidoModalityItemBinding.inflate(getLayoutInflater());
        // Non-platform FIDO2 methods get only an add icon and no switch, so from here they can be
        // registered but not removed. Platform FIDO2 methods and AAID methods use the switch.
        if (method.isFido2() && !method.mAuthenticatorAttachment.equals("platform")) {
            modalityBinding.switchBtnRegDereg.setVisibility(View.GONE);
            modalityBinding.ivAddMethod.setVisibility(View.VISIBLE);
            modalityBinding.ivAddMethod.setOnClickListener(v -> controller.onRegister(requireActivity(), viewModel, method));
        } else {
            // The switch starts checked when registration is not possible, which treats the method
            // as already registered. Turning it on registers and turning it off deregisters. The
            // checked state is set before the listener is attached, so the initial state sends no
            // request.
            modalityBinding.switchBtnRegDereg.setChecked(!method.mIsRegPossible);
            modalityBinding.switchBtnRegDereg.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    controller.onRegister(requireActivity(), viewModel, method);
                } else {
                    controller.onDeregister(requireActivity(), viewModel, method);
                }
            });

            if (method.mIcon != null && !method.mIcon.isEmpty()) {
                // The first 22 characters of the icon string are skipped before Base64 decoding,
                // so any non-empty icon must be at least that long.
                byte[] res = Base64.decode(method.mIcon.substring(22), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(res, 0, res.length);

                modalityBinding.ivModalityIcon.setImageBitmap(bitmap);
            }
        }

        modalityBinding.tvModalityTitle.setText(method.mTitle);

        binding.llList.addView(modalityBinding.getRoot());
    }

    private void addGenericRegisterView() {
        FidoModalityItemBinding modalityBinding = FidoModalityItemBinding.inflate(getLayoutInflater());

        modalityBinding.btnGenericRegister.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the item's layout space while only the generic button
        // is shown.
        modalityBinding.itemContainer.setVisibility(View.INVISIBLE);

        // The generic button starts a registration without a specific method.
        modalityBinding.btnGenericRegister.setOnClickListener(view -> controller.onRegister(requireActivity(), viewModel, null));

        binding.llList.addView(modalityBinding.getRoot());
    }
}
