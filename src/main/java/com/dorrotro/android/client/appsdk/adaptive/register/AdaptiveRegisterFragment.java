/*
 * Shows a dialog listing each supported authentication method with its current registrations and
 * add and delete buttons. A RegistrationController starts background tasks that post results into
 * a RegistrationViewModel. The fragment watches the view model's method list to rebuild the rows,
 * and its operation result to show toasts. A separate OperationResultObserver is registered with
 * OperationResultListener while the fragment lives, and it triggers a fresh load after a
 * successful delete. The controller is parceled into the saved state so a recreated fragment can
 * keep issuing requests.
 */
package com.dorrotro.android.client.appsdk.adaptive.register;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk.adaptive.databinding.AdaptiveMethodItemBinding;
import com.dorrotro.android.client.appsdk.adaptive.databinding.FragmentAdaptiveRegisterBinding;
import com.dorrotro.android.client.appsdk_plus.OperationResult;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultObserver;

import java.util.List;

public class AdaptiveRegisterFragment extends DialogFragment {
    private OperationResultObserver resultObserver;
    /**
     * Null when the fragment is built with the no-argument constructor; onViewCreated then takes
     * it from the saved state before calling onRefresh.
     */
    private RegistrationController controller;
    private RegistrationViewModel viewModel;
    private FragmentAdaptiveRegisterBinding binding;
    /**
     * The latest list posted by the view model, kept so refreshMethodList can rebuild the rows
     * after a failed or canceled operation without a new server call.
     */
    private List<MethodRegDisplay> methodDisplays;

    public AdaptiveRegisterFragment() {
        this.controller = null;
        // Required empty public constructor
    }

    public AdaptiveRegisterFragment(RegistrationController controller) {
        this.controller = controller;
    }

    public RegistrationController getController() {
        return controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAdaptiveRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observer added in onViewCreated, so the listener no longer holds this
        // fragment's observer.
        OperationResultListener.removeInstance(resultObserver);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The controller is Parcelable; writing it here lets onViewCreated restore it when the
        // fragment is rebuilt through the empty constructor.
        outState.putParcelable("Controller", controller);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);

        // onViewCreated can run again for the same fragment instance when its view is recreated;
        // removing the old observer first keeps one registration per fragment.
        if (resultObserver != null) {
            OperationResultListener.removeInstance(resultObserver);
        }
        resultObserver = new OperationResultObserver();
        OperationResultListener.addInstance(resultObserver);

        viewModel.getMethodRegDisplayLiveData().observe(getViewLifecycleOwner(), resParam -> {
            methodDisplays = resParam.methodRegDisplays;
            refreshMethodList();
        });

        viewModel.getOperationResult().observe(getViewLifecycleOwner(), result -> {
            // Any non-success result redraws the list from the cached methodDisplays, which also
            // replaces rows whose buttons were made unclickable on tap.
            if (!result.first.equals(ResultType.SUCCESS)) {
                refreshMethodList();
                if (!result.first.equals(ResultType.CANCELED)) {
                    // We don't need to show a "cancel" message
                    Toast.makeText(requireActivity(), result.second, Toast.LENGTH_SHORT).show();
                }
            }

            // Show error message
            if (result.second != null && (result.first.equals(ResultType.SUCCESS)
                    || result.first.equals(ResultType.CANCELED))) {
                // This toast is shown for a present message only when the branch above has not
                // already shown it.
                Toast.makeText(requireActivity(), result.second, Toast.LENGTH_SHORT).show();
            }
        });

        // Results from OperationResultListener arrive apart from the view model's results and are
        // handled in onOperationResult.
        resultObserver.getLiveData().observe(getViewLifecycleOwner(), this::onOperationResult);


        // Restoring here, before the onRefresh call below, gives a fragment rebuilt through the
        // empty constructor its controller back.
        if (savedInstanceState != null && savedInstanceState.containsKey("Controller")) {
            this.controller = savedInstanceState.getParcelable("Controller");
        }

        // Starts a background load; its result reaches the fragment through
        // getMethodRegDisplayLiveData, not as a return value.
        controller.onRefresh(requireActivity(), viewModel);
    }

    private void onOperationResult(OperationResult result) {
        FragmentActivity activity = requireActivity();
        // Refresh the list only when a delete operation has completed successfully
        if (result.isSucceeded && result.type == OperationResultListener.ListenerOperationType.DELETE_REG) {
            controller.onRefresh(activity, viewModel);
        }
    }

    private void refreshMethodList() {
        // Clears every row first, so each call redraws the whole list; a null list leaves it
        // empty.
        binding.llTop.removeAllViews();
        if (methodDisplays != null) {
            for (MethodRegDisplay methodDisplay : methodDisplays) {
                addMethodRow(methodDisplay);
            }
        }
    }

    private void addMethodRow(final MethodRegDisplay displayInfo) {
        // Types the UI factory does not support get no row at all.
        if (!MethodUIFactory.getInstance().isSupported(displayInfo.method.type)) {
            return;
        }

        AdaptiveMethodItemBinding b = AdaptiveMethodItemBinding.inflate(getLayoutInflater());

        // With registrations, each identifier gets its own ellipsized single line and delete stays
        // active. Without any, delete is disabled and the instructions are shown. For example,
        // regs ["a@x", "b@x"] gives two lines, while an empty list gives one instruction line.
        if (displayInfo.regs != null && !displayInfo.regs.isEmpty()) {
            for (String reg : displayInfo.regs) {
                boolean limitTextView = true;
                TextView tv = createRegTextView(reg, limitTextView);

                b.llRegTexts.addView(tv);
            }

            b.ivDelete.setOnClickListener(view -> {
                // Made unclickable so repeated taps do not start several tasks; the later list
                // redraw replaces this view with a fresh, clickable one.
                view.setClickable(false);
                controller.onDelete(requireActivity(), displayInfo, viewModel);
            });
        } else {
            b.ivDelete.setEnabled(false);

            boolean limitTextView = false;
            TextView tv = createRegTextView(displayInfo.instructions, limitTextView);
            b.llRegTexts.addView(tv);
        }

        b.ivAdd.setOnClickListener(view -> {
            view.setClickable(false);
            controller.onAdd(requireActivity(), displayInfo, viewModel);
        });

        binding.llTop.addView(b.getRoot());
    }

    @NonNull
    private TextView createRegTextView(String text, boolean limitTextView) {
        TextView tv = new TextView(getActivity());
        tv.setTextColor(Color.BLACK);

        // Registration identifiers are kept to one line; instructions are left to wrap.
        if (limitTextView) {
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }

        tv.setText(text);
        return tv;
    }


}
