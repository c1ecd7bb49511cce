/*
 * Shows the user's registrations in a RecyclerView, with nested "dpks" under some rows, and lets
 * the user rename or remove one entry or remove all of them. Setup happens in onViewCreated: it
 * restores the controller from saved state, gets the view model and registers an
 * OperationResultObserver with the static OperationResultListener. It then observes the view
 * model's LiveData and asks the controller for a first refresh. Each list emission goes through
 * showRegistrations, which builds a new RegistrationsListAdapter. Row buttons open confirmation or
 * rename dialogs that call back into the controller together with the view model. Successful
 * registration or deregistration results trigger another refresh.
 */
package com.dorrotro.android.client.appsdk_plus.management;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotro.android.client.appsdk_plus.NetworkConnection;
import com.dorrotro.android.client.appsdk_plus.OperationResult;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultObserver;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.appsdk_plus.RegData;
import com.dorrotro.android.client.appsdk_plus.databinding.NnlAppsdkDpkListItemRowBinding;
import com.dorrotro.android.client.appsdk_plus.databinding.NnlAppsdkListFragmentBinding;
import com.dorrotro.android.client.appsdk_plus.databinding.NnlAppsdkListItemRowBinding;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenDeregistrationFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    private static final String TAG = "TokenDeregistrationFragment";
    /**
     * Bundle key for the Parcelable controller, written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private static final String CONTROLLER = "Controller";

    private NnlAppsdkListFragmentBinding binding;
    // List of registrations
    private final List<JSONObject> registrations = new ArrayList<>();
    /**
     * Must be set through setController before the view is created, unless it can be restored from
     * saved state, because onViewCreated and every dialog handler call it without a null check.
     */
    private ManageRegistrationController controller;
    private ManageRegistrationViewModel viewModel;
    /**
     * Registered with the static OperationResultListener; replaced on each view creation and
     * unregistered in onDestroy.
     */
    private OperationResultObserver resultObserver;

    public ManageRegistrationController getController() {
        return controller;
    }

    /**
     * Returns this so the call can be chained onto the fragment's construction.
     */
    public TokenDeregistrationFragment setController(ManageRegistrationController controller) {
        this.controller = controller;
        return this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = NnlAppsdkListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observer from the static listener so results stop reaching a destroyed
        // fragment.
        OperationResultListener.removeInstance(resultObserver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A recreated fragment starts with a null controller field, so the controller is stored
        // here and restored in onViewCreated.
        outState.putParcelable(CONTROLLER, controller);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.llTokens.setLayoutManager(new LinearLayoutManager(getContext()));
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(CONTROLLER)) {
                controller = savedInstanceState.getParcelable(CONTROLLER);
                // The restored controller is given the application context again before anything
                // else uses it.
                controller.setApplicationContext(getActivity().getApplicationContext());
            }
        }
        viewModel = new ViewModelProvider(this).get(ManageRegistrationViewModel.class);

        // onViewCreated can run more than once on one fragment instance when its view is
        // recreated, so the previous observer is removed first to avoid a second registration.
        if (resultObserver != null) {
            OperationResultListener.removeInstance(resultObserver);
        }
        resultObserver = new OperationResultObserver();
        OperationResultListener.addInstance(resultObserver);
        // Only the second element of the result pair is used, and a toast is shown only when that
        // text is non-null.
        viewModel.getRemoveResult().observe(getViewLifecycleOwner(), message -> {
            if (message.second != null) {
                Toast.makeText(getContext(), message.second, Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.getRenameResult().observe(getViewLifecycleOwner(), message -> {
            if (message.second != null) {
                Toast.makeText(getContext(), message.second, Toast.LENGTH_SHORT).show();
            }
        });

        // Every emission of the registrations data rebuilds the whole list.
        viewModel.getFidoMethodsLiveData().observe(getViewLifecycleOwner(),
                this::showRegistrations);
        resultObserver.getLiveData().observe(getViewLifecycleOwner(), this::onOperationResult);

        // Hidden until showRegistrations finds at least one registration.
        binding.btnRemoveAll.setVisibility(View.GONE);
        binding.btnRemoveAll.setOnClickListener(v -> {
            // The button is disabled while the dialog is open, so repeated taps cannot stack
            // dialogs; OK, Cancel and dismissal all re-enable it.
            v.setEnabled(false);
            AlertDialog alertRemoveDialog = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.nnl_appsdk_plus_r_u_sure_to_del_auth_methods)
                    .setPositiveButton(requireActivity().getString(R.string.nnl_appsdk_plus_ok), (dialog, which) -> {
                        v.setEnabled(true);
                        controller.onRemoveAll(requireActivity(), viewModel);
                    })
                    .setNegativeButton(requireActivity().getString(R.string.nnl_appsdk_plus_cancel),
                            (dialog, which) -> v.setEnabled(true))
                    .setOnCancelListener(dialog -> v.setEnabled(true))
                    .create();
            alertRemoveDialog.show();
        });

        // The first load happens only with a network connection; otherwise a message is shown and
        // the list stays empty.
        if (!NetworkConnection.isNetworkAvailable(requireContext())) {
            NetworkConnection.showNetworkUnavailableMessage(getContext());
        } else {
            controller.onRefresh(viewModel);
        }
    }

    /**
     * Deduplicates entries by their "handle" value through a HashMap, so a later entry replaces an
     * earlier one with the same handle. The rows come out in map iteration order, not in JSON
     * order. Example: [{handle:a},{handle:b},{handle:a}] gives two rows, and the third entry
     * supplies the data for "a".
     */
    private void showRegistrations(ManageRegistrationViewModel.ManageRegResultParam param) {
        JSONArray jsonRegList = param.jsonRegList;
        registrations.clear();
        Map<String, JSONObject> listRegistrations = new HashMap<>();
        if (jsonRegList != null && jsonRegList.length() > 0) {
            for (int i = 0; i < jsonRegList.length(); i++) {
                try {
                    listRegistrations.put(jsonRegList.getJSONObject(i).getString("handle"),
                            jsonRegList.getJSONObject(i));
                } catch (JSONException e) {
                    // An entry that is not an object or has no "handle" is logged and skipped; the
                    // remaining entries are still processed.
                    Logger.e(TAG, "Problem while getting registrations list", e);
                }
            }
        }
        registrations.addAll(listRegistrations.values());
        // A new adapter is created on each emission, sharing the same registrations list instance
        // that was just refilled.
        RecyclerView.Adapter adapter = new RegistrationsListAdapter(registrations);
        binding.llTokens.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if (registrations.isEmpty()) {
            binding.btnRemoveAll.setVisibility(View.GONE);
        } else {
            binding.btnRemoveAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failed results and other operation types are ignored.
     */
    private void onOperationResult(OperationResult result) {
        // Refresh the list after a successful registration or deregistration
        if (result.isSucceeded) {
            OperationResultListener.ListenerOperationType type = result.type;
            if (type == OperationResultListener.ListenerOperationType.REG
                    || type == OperationResultListener.ListenerOperationType.DELETE_REG) {
                controller.onRefresh(viewModel);
            }
        }
    }

    /**
     * Attaches a click handler that asks for confirmation, using the DPK message when isDpk is
     * true. The handler then passes the given JSON object, either a whole registration or a single
     * dpk entry, to controller.onRemove.
     */
    private void setRemoveListener(View v, JSONObject registration, boolean isDpk) {
        final Activity activity = getActivity();
        v.setOnClickListener(clickedButton -> {
            clickedButton.setEnabled(false);
            AlertDialog alertRemoveDialog = new AlertDialog.Builder(activity)
                    .setMessage(isDpk ? R.string.nnl_appsdk_plus_r_u_sure_to_del_dpk
                            : R.string.nnl_appsdk_plus_r_u_sure_to_del_auth_methods)
                    .setPositiveButton(activity.getString(R.string.nnl_appsdk_plus_ok), (dialog, which) -> {
                        clickedButton.setEnabled(true);
                        // Connectivity is checked when OK is pressed, not when the button is
                        // tapped; without a network nothing is sent.
                        if (!NetworkConnection.isNetworkAvailable(activity)) {
                            NetworkConnection.showNetworkUnavailableMessage(activity);
                            return;
                        }

                        controller.onRemove(requireActivity(), registration, viewModel);
                    })
                    .setNegativeButton(activity.getString(R.string.nnl_appsdk_plus_cancel),
                            (dialog, which) -> clickedButton.setEnabled(true))
                    .setOnCancelListener(dialog -> clickedButton.setEnabled(true))
                    .create();

            alertRemoveDialog.show();
        });
    }

    /**
     * Attaches a click handler that opens a dialog pre-filled with the name shown at bind time. A
     * non-empty trimmed name is wrapped in a RegData and sent through controller.onRename.
     */
    private void setRenameListener(View v, JSONObject registration, CharSequence name, boolean isDpk) {
        final Activity activity = getActivity();
        v.setOnClickListener((View clickedButton) -> {
            clickedButton.setEnabled(false);

            final EditText edittext = new EditText(activity);
            // setPadding takes pixels, so the inset is 50 px on every side whatever the screen
            // density.
            int padding = 50;
            edittext.setPadding(padding, padding, padding, padding);
            edittext.setText(name);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(isDpk ? R.string.nnl_appsdk_plus_rename_dpk : R.string.nnl_appsdk_plus_rename_registration)
                    .setPositiveButton(activity.getString(R.string.nnl_appsdk_plus_ok), (dialog, which) -> {
                        String newName = edittext.getText().toString().trim();
                        // A name made only of spaces trims to empty; it is rejected with a toast
                        // and the dialog closes without a request.
                        if (newName.isEmpty()) {
                            Toast.makeText(getContext(), "Name is Empty",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            RegData regData = new RegData();
                            regData.authenticatorName = newName;
                            controller.onRename(requireActivity(), registration,
                                    regData,
                                    viewModel);
                        }
                        clickedButton.setEnabled(true);
                    })
                    .setNegativeButton(activity.getString(R.string.nnl_appsdk_plus_cancel),
                            (dialog, which) -> clickedButton.setEnabled(true))
                    .setOnCancelListener(dialog -> clickedButton.setEnabled(true))
                    .setView(edittext);

            AlertDialog dialog = builder.create();
            // The watcher is added after setText, so it reacts only to edits and not to the
            // pre-filled name.
            edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int len = String.valueOf(s).length();
                    // The check counts the untrimmed text: 64 characters keep OK enabled, and 65
                    // disable it until the text is shortened.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(len <= 64);
                }
            });
            dialog.show();
        });
    }

    /**
     * Turns a millisecond timestamp string into a "last used" label for the largest non-zero unit
     * of elapsed time. Years are counted as 365 days, months as 30 days and weeks as 7 days. It
     * returns "" when the fragment has no context or the string is not a number.
     */
    public String getLastUpdatedTime(String lastUpdatedTime) {
        Context context = getContext();
        if (context == null) {
            return "";
        }

        try {
            long lastUsed = Long.parseLong(lastUpdatedTime);
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long timeDifference = (currentTime - lastUsed) / 1000; // division by 1000 is to get seconds

            // remainingDays is the elapsed seconds modulo one day; only the seconds value below
            // uses it.
            int remainingDays = (int) (timeDifference % 86400); // 86400 is the number of seconds in a day
            int years = (int) (timeDifference / (86400L * 365L));
            int months = (int) ((timeDifference % (86400L * 365L)) / (86400L * 30L));
            // Each unit is taken from the remainder left by the larger units. Example: 40 days is
            // 3,456,000 s, which gives 0 years and 1 month (2,592,000 s), with 864,000 s left,
            // which is 1 week. Only "1 month" is shown.
            int weeks = (int) (((timeDifference % (86400L * 365L)) % (86400L * 30L)) / (86400L * 7L));
            int days = (int) ((((timeDifference % (86400L * 365L)) % (86400L * 30L)) % (86400L * 7L)) / 86400L);
            // Hours skip the week and day remainders and use the seconds within the day directly.
            // Example: 90,061 s gives 1 day, 1 hour, 1 minute and 1 second, and "1 day" is
            // displayed.
            int hours = (int) ((((timeDifference % (86400L * 365L)) % (86400L * 30L)) % 86400L) / 3600L);
            int minutes = (int) (((((timeDifference % (86400L * 365L)) % (86400L * 30L)) % 86400L) % 3600L) / 60L);
            int seconds = (int) (remainingDays % 3600L) % 60; // 60 is the number of seconds in a minutes

            int durationToDisplay;
            String unit;
            String lastUsedLabel = context.getString(R.string.last_used_authenticator);

            // A timestamp later than the current time makes the difference negative, so every unit
            // is zero or below and the seconds branch is taken with that value.
            if (years > 0) {
                durationToDisplay = years;
                unit = durationToDisplay == 1
                        ? context.getString(R.string.year) : context.getString(R.string.years);
            } else if (months > 0) {
                durationToDisplay = months;
                unit = durationToDisplay == 1
                        ? context.getString(R.string.month) : context.getString(R.string.months);
            } else if (weeks > 0) {
                durationToDisplay = weeks;
                unit = durationToDisplay == 1
                        ? context.getString(R.string.week) : context.getString(R.string.weeks);
            } else if (days > 0) {
                durationToDisplay = days;
                unit = durationToDisplay == 1
                        ? context.getString(R.string.day) : context.getString(R.string.days);
            } else if (hours > 0) {
                durationToDisplay = hours;
                unit = durationToDisplay == 1
                        ? context.getString(R.string.hour) : context.getString(R.string.hours);
            } else if (minutes > 0) {
                durationToDisplay = minutes;
                unit = durationToDisplay == 1
                        ? context.getString(R.string.minute) : context.getString(R.string.minutes);
            } else {
                durationToDisplay = seconds;
                unit = durationToDisplay == 1
                        ? context.getString(R.string.second) : context.getString(R.string.seconds);
            }
            // The label resource is formatted with the count and the unit string as its two
            // arguments.
            return String.format(lastUsedLabel, durationToDisplay, unit);
        } catch (NumberFormatException e) {
            Logger.e(TAG, "Failed to identify authenticator last used time", e);
        }
        return "";
    }

    /**
     * An inner class, so bindings can use the fragment's activity, layout inflater and dialog
     * helpers; it keeps a reference to the list passed in rather than a copy.
     */
    class RegistrationsListAdapter extends RecyclerView.Adapter<RegistrationsListAdapter.ViewHolder> {
        List<JSONObject> registrations;

        public RegistrationsListAdapter(List<JSONObject> regs) {
            registrations = regs;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            NnlAppsdkListItemRowBinding binding;
            /**
             * The expansion flag belongs to the holder, not to the item, so it stays with the
             * recycled view.
             */
            boolean expanded = false;

            public ViewHolder(@NonNull NnlAppsdkListItemRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public int getItemCount() {
            return registrations.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Activity activity = getActivity();

            JSONObject item = registrations.get(position);
            // The row title comes from "authenticatorName" when present, otherwise from
            // "description".
            String tokenNamePropertyName = "description";
            if (item.has("authenticatorName")) {
                tokenNamePropertyName = "authenticatorName";
            }

            try {
                holder.binding.listItemName.setText(item.getString(tokenNamePropertyName));
                if (item.has("lastUsedTimeStamp")) {
                    holder.binding.tvLastUsed.setText(getLastUpdatedTime(item
                            .getString("lastUsedTimeStamp")));
                }
            } catch (JSONException e) {
                // A missing title or timestamp is logged, and the rest of the row is still bound.
                Logger.e(TAG, "Problem processing registration list", e);
            }

            if (item.has("dpks")) {
                holder.binding.listItemExpandIcon.setVisibility(View.VISIBLE);
                // The nested views are cleared before they are rebuilt so that rebinding a
                // recycled holder does not duplicate them.
                holder.binding.llDpkList.removeAllViews();
                holder.binding.llDpkList.setVisibility(holder.expanded ? View.VISIBLE : View.GONE);
                holder.binding.llListHeader.setOnClickListener(v -> {
                    holder.expanded = !holder.expanded;
                    if (holder.expanded) {
                        holder.binding.listItemExpandIcon.setImageResource(android.R.drawable.arrow_up_float);
                    } else {
                        holder.binding.listItemExpandIcon.setImageResource(android.R.drawable.arrow_down_float);
                    }

                    // The toggle rebinds every row, which applies the new flag through the
                    // visibility line above.
                    notifyDataSetChanged();
                });

                try {
                    JSONArray jsonArray = item.getJSONArray("dpks");
                    // For each dpk a row is inflated, filled and given its own remove and rename
                    // handlers with isDpk true. A JSONException on one entry ends the loop, so the
                    // dpks after it are not added.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        NnlAppsdkDpkListItemRowBinding dpkItemBinding =
                                NnlAppsdkDpkListItemRowBinding.inflate(getLayoutInflater());
                        dpkItemBinding.listItemName.setText(jsonArray.getJSONObject(i).
                                getString("authenticatorName"));
                        dpkItemBinding.tvLastUsed.setText(getLastUpdatedTime(jsonArray.getJSONObject(i).
                                getString("lastUsedTimeStamp")));
                        setRemoveListener(dpkItemBinding.listItemRemoveButton, jsonArray.getJSONObject(i), true);
                        setRenameListener(dpkItemBinding.listItemRenameButton, jsonArray.getJSONObject(i),
                                dpkItemBinding.listItemName.getText(), true);

                        // Only the last dpk row hides its delimiter.
                        if (i == jsonArray.length() - 1) {
                            dpkItemBinding.listDpkItemDelimiter.setVisibility(View.GONE);
                        }

                        holder.binding.llDpkList.addView(dpkItemBinding.getRoot());
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Problem processing dpks list", e);
                }

            } else {
                // INVISIBLE keeps the icon's space so titles stay aligned with the expandable
                // rows. The nested views and header listener are cleared because the holder may
                // have shown an item with dpks before.
                holder.binding.listItemExpandIcon.setVisibility(View.INVISIBLE);
                holder.binding.llDpkList.removeAllViews();
                holder.binding.llDpkList.setVisibility(View.GONE);
                holder.binding.llListHeader.setOnClickListener(null);
            }

            // The row-level buttons act on the whole registration; the rename dialog is pre-filled
            // with the title just set.
            setRemoveListener(holder.binding.listItemRemoveButton, item, false);
            setRenameListener(holder.binding.listItemRenameButton, item,
                    holder.binding.listItemName.getText(), false);
        }

        @NonNull
        @Override
        public RegistrationsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            NnlAppsdkListItemRowBinding listItemRowBinding =
                    NnlAppsdkListItemRowBinding.inflate(inflater);

            return new RegistrationsListAdapter.ViewHolder(listItemRowBinding);
        }
    }
}
