/*
 * Lists the user's registrations fetched from the SDK and lets the user deregister one or all of
 * them. Fetching and deletion run as static AsyncTasks that, when done, hand a FragmentUpdater to
 * FragmentTracker under this fragment's id instead of touching the fragment directly; the id
 * survives recreation through the saved state. The query's updater rebuilds the registrations list
 * and the adapter rows, grouping by device when entries carry "info". The delete task's updater
 * starts a new query, so each deletion ends with a refresh, and setSessionInfo must run before
 * onCreateView for the first load to start.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.utils.FragmentTracker;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenDeregistrationFragment extends Fragment implements OnCustomClickListener {
    private static final String TAG = "TokenDeregistrationFragment";
    /**
     * Registration objects in server order; adapter item indexes and task positions refer to
     * positions in this list.
     */
    private final List<JSONObject> registrations = new ArrayList<JSONObject>();
    /**
     * Last started task; loadRegistrations and remove-all start a new one only when this is null
     * or finished.
     */
    private AsyncTask<?, ?, ?> pendingTask = null;
    private MyListAdapter adapter = null;
    /**
     * Key under which FragmentTracker routes task results back to this fragment.
     */
    private int mFragmentId;
    private Button removeAllButton;
    private Boolean pendingRefresh = false;

    private AppSDKPlus appSdk;
    private SessionData session;
    /**
     * View in which updateRegistrationList looks up the remove-all button.
     */
    private View contentView;
    /**
     * Static, so the static task classes can read it when calling the SDK; the latest
     * setSessionInfo call on any instance sets it.
     */
    private static HashMap<String, String> extraParams;
    public Context appContext;
    private View fragmentView;


    public TokenDeregistrationFragment() {
    }

    /**
     * Here position is the registration index bound by MyListAdapter, not the list row, so it
     * selects directly from registrations. Deletion starts only after OK, and the task copies that
     * one entry when it is built.
     */
    @Override
    public void OnCustomClick(View view, int position, final ViewGroup parent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dlgView = getActivity().getLayoutInflater().inflate(R.layout.nnl_appsdk_dialog_buttons_theme, null);
        builder.setPositiveButton(appContext.getString(R.string.nnl_appsdk_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        pendingTask = new DeregisterTokenTask(appSdk, session, registrations, position, mFragmentId).execute(getActivity());
                    }
                });
        builder.setNegativeButton(appContext.getString(R.string.nnl_appsdk_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog =  builder.create();
        alertDialog.setView(dlgView, 0, 0, 0, 0);
        alertDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK triggers a reload; other results are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                loadRegistrations(fragmentView);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.nnl_appsdk_list_fragment, null);
        contentView = fragmentView;
        // This local shadows the appContext field; the remove-all listener below uses the
        // application context for its network checks.
        final Context appContext = getActivity().getApplicationContext();
        final ListView lvTokens = (ListView) fragmentView.findViewById(R.id.lvTokens);
        View emptyView = fragmentView.findViewById(R.id.emptylvTokens);
        View line3 = fragmentView.findViewById(R.id.line3);
        removeAllButton = (Button) fragmentView.findViewById(R.id.btnRemoveAll);
        removeAllButton.setVisibility(View.GONE);
        // A fresh fragment gets a new tracker id; a recreated one reuses the saved id and restores
        // the remove-all button's visibility, so results of tasks started before recreation still
        // reach it.
        if (savedInstanceState == null) {
            mFragmentId = FragmentTracker.getFragmentTracker().generateFragmentId();
        } else {
            mFragmentId = savedInstanceState.getInt("fragmentId");
            int removeAllButtonVisibility = savedInstanceState.getInt("btnRemoveAll");
            if ( removeAllButtonVisibility == View.VISIBLE ) {
                removeAllButton.setVisibility(View.VISIBLE);
            }
            else {
                removeAllButton.setVisibility(View.GONE);
            }
        }
        // Registers this instance under the id so updaters are delivered to it.
        FragmentTracker.getFragmentTracker().onCreateViewFragment(mFragmentId, this);
        removeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkConnection.isNetworkAvailable(appContext)) {
                    showRemoveAllDialog();
                } else {
                    NetworkConnection.showNetworkUnavailableMessage(appContext);
                }
            }
        });

        line3.setVisibility(View.VISIBLE);

        // initialize builds a new empty adapter each time the view is created, and the list is
        // attached to it before any load fills it.
        initialize(getContext());
        lvTokens.setAdapter(adapter);
        // The empty view is set only when online; offline, the message is shown and no load
        // starts.
        if (NetworkConnection.isNetworkAvailable(appContext)) {
            lvTokens.setEmptyView(emptyView);
            // If setSessionInfo has not run yet, appSdk is null and no query is started.
            if (appSdk != null) {
                loadRegistrations(fragmentView);
            }
        } else {
            NetworkConnection.showNetworkUnavailableMessage(appContext);
        }

        return fragmentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the id on detach, pairing with onCreateViewFragment in onCreateView.
        FragmentTracker.getFragmentTracker().onDetachFragment(mFragmentId);
    }

    @Override
    public void onResume() {
        super.onResume();
        Context appContext = getActivity().getApplicationContext();
        if (NetworkConnection.isNetworkAvailable(appContext)) {
            if (pendingRefresh) {
                pendingRefresh = false;
                loadRegistrations(fragmentView);
            }
        } else {
            NetworkConnection.showNetworkUnavailableMessage(appContext);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored as View constants so onCreateView can compare the restored value directly with
        // View.VISIBLE.
        if ( removeAllButton != null && removeAllButton.getVisibility() == View.VISIBLE ) {
            outState.putInt("btnRemoveAll", View.VISIBLE);
        }
        else {
            outState.putInt("btnRemoveAll", View.GONE);
        }
        outState.putInt("fragmentId", mFragmentId);
        super.onSaveInstanceState(outState);
    }

    public void setSessionInfo(AppSDKPlus sdk, SessionData sessData, HashMap<String, String> xtraParams) {
        appSdk = sdk;
        session = sessData;
        extraParams = xtraParams;
    }

    /**
     * Sets the context of the progress dialog that both tasks show, and creates an adapter whose
     * row buttons call OnCustomClick on this fragment.
     */
    public void initialize(Context context) {
        this.appContext = context;

        ShowProgressDialog.getInstance().setContext(appContext);
        adapter = new MyListAdapter(appContext, new ArrayList<String>(), R.layout.nnl_appsdk_list_item_row, this);
    }

    private void showRemoveAllDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dlgView = getActivity().getLayoutInflater().inflate(R.layout.nnl_appsdk_dialog_buttons_theme, null);
        builder.setPositiveButton(appContext.getString(R.string.nnl_appsdk_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The guard keeps a second remove-all from starting while a task runs; position -1
                // tells DeregisterTokenTask to copy every registration.
                if(pendingTask == null || pendingTask.getStatus() == AsyncTask.Status.FINISHED) {
                    pendingTask = new DeregisterTokenTask(appSdk, session, registrations, -1, mFragmentId).execute(getActivity());
                }
            }
        });
        builder.setNegativeButton(appContext.getString(R.string.nnl_appsdk_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog =  builder.create();
        alertDialog.setView(dlgView, 0, 0, 0, 0);
        alertDialog.show();
    }

    private void loadRegistrations(View content) {
        // Remembers the view whose remove-all button the next update shows or hides.
        contentView = content;
        if(pendingTask == null || pendingTask.getStatus() == AsyncTask.Status.FINISHED) {
            pendingTask = new QueryRegisteredAuthenticators(session, appSdk, mFragmentId).execute();
        }
    }


    /**
     * Static and takes the fragment as a parameter because it is reached from the updater. Entries
     * that fail to parse are logged and skipped. With entries left, the button is shown and rows
     * are built in one of two ways, chosen by whether the first entry has "info".
     */
    private static void updateRegistrationList(TokenDeregistrationFragment fragment, JSONArray registrations) {
        fragment.registrations.clear();
        if (registrations != null && registrations.length() > 0) {
            for (int i = 0; i < registrations.length(); i++) {
                try {
                    fragment.registrations.add(registrations.getJSONObject(i));
                } catch (JSONException ex) {
                    Logger.e(TAG, "Problem while getting registrations list", ex);
                }
            }
        }
        if (fragment.registrations.isEmpty()) {
            fragment.contentView.findViewById(R.id.btnRemoveAll).setVisibility(View.GONE);
            fragment.adapter.clear();
        } else {
            fragment.contentView.findViewById(R.id.btnRemoveAll).setVisibility(View.VISIBLE);
            try {
                // Grouped layout, for example entries A(id d1), B(id d2), C(id d1) on device d1
                // give rows: header "THIS DEVICE", A→0, C→2, header from B's info, B→1. Other
                // devices follow in HashMap iteration order, which is not defined.
                if (fragment.registrations.get(0).has("info")) {

                    HashMap<String, ArrayList<Integer>> indexesByDeviceId = new HashMap<>();
                    for (int i = 0; i < fragment.registrations.size(); i++) {
                        // Indexes are collected per "id" value in list order, so each device group
                        // keeps server order.
                        String key = (String) fragment.registrations.get(i).get("id");
                        if (!indexesByDeviceId.containsKey(key)) {
                            indexesByDeviceId.put(key, new ArrayList<Integer>());
                        }
                        indexesByDeviceId.get(key).add(i);
                    }

                    fragment.adapter.clear();
                    String thisDeviceId = new DeviceIDUtil(fragment.appContext).getDeviceId();
                    ArrayList<Integer> deviceRegistrations = indexesByDeviceId.get(thisDeviceId);
                    if (deviceRegistrations != null) {
                        fragment.addRegistrationItems(deviceRegistrations, true);
                    }
                    for (Map.Entry<String, ArrayList<Integer>> device : indexesByDeviceId.entrySet()) {
                        if (!device.getKey().equals(thisDeviceId)) {
                            ArrayList<Integer> value = device.getValue();
                            fragment.addRegistrationItems(value, false);
                        }
                    }
                } else {
                    // Flat layout: addAll records no index mapping, so MyListAdapter falls back to
                    // the row position, which equals the registration index because no headers are
                    // added.
                    String[] items =  new String[fragment.registrations.size()];
                    for (int i = 0; i < fragment.registrations.size(); i++) {
                        items[i] = (String) fragment.registrations.get(i).get("description");
                    }
                    fragment.adapter.clear();
                    fragment.adapter.addAll(Arrays.asList(items));
                }
            } catch (JSONException ex) {
                Logger.e(TAG, "Problem processing registration list", ex);
            }
        }
    }

    /**
     * Adds one header, taken from the group's first registration, then one item per registration
     * mapped to its index in registrations; an empty group adds nothing.
     */
    private void addRegistrationItems(ArrayList<Integer> deviceRegistrations, Boolean isThisDevice) throws JSONException {
        boolean isHeaderItemAdded = false;
        for (int i = 0; i < deviceRegistrations.size(); i++) {
            JSONObject registration = registrations.get(deviceRegistrations.get(i));
            if (!isHeaderItemAdded) {
                adapter.addSectionHeaderItem(isThisDevice ? "THIS DEVICE" : (String) registration.get("info"));
                isHeaderItemAdded = true;
            }
            adapter.addItem((String) registration.get("description"), deviceRegistrations.get(i));
        }
    }


    /**
     * Deletes either one registration or all of them in the background, working on a copy made
     * when the task is built.
     */
    private static class DeregisterTokenTask extends AsyncTask<Activity, Void, Void> {
        private final AppSDKPlus appSdk;
        private final SessionData session;
        private final List<JSONObject> registrations;
        private final int fragmentId;

        public DeregisterTokenTask(AppSDKPlus appSdk, SessionData session, List<JSONObject> registrations, int position, int fragmentId) {
            this.appSdk = appSdk;
            this.session = session;
            this.registrations = new ArrayList<JSONObject>();
            this.fragmentId = fragmentId;
            // A negative position means all registrations; otherwise the position must be a valid
            // index into registrations.
            if (position < 0) {
                this.registrations.addAll(registrations);
            } else {
                this.registrations.add(registrations.get(position));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowProgressDialog.getInstance().show();
        }

        @Override
        protected Void doInBackground(Activity... params) {
            Void result = null;

            // Each deletion is tried on its own; a failure is logged and the loop goes on to the
            // next handle.
            for (int i = 0; i < registrations.size(); i++) {
                try {
                    // params[0] is the activity passed to execute.
                    appSdk.deleteRegistration(params[0], session, registrations.get(i).getString("handle"), extraParams);
                } catch (JSONException | AppSDKException ex) {
                    Logger.e(TAG, "Problem during deregistration", ex);
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            ShowProgressDialog.getInstance().dismiss();
            // The refresh goes through the tracker with a new query whether or not each deletion
            // succeeded.
            FragmentTracker.FragmentUpdater updater = new DeregisterTokenTaskHelper(appSdk, session, fragmentId);
            FragmentTracker.getFragmentTracker().updateFragment(fragmentId, updater);
        }
    }

    private static class DeregisterTokenTaskHelper implements FragmentTracker.FragmentUpdater {
        private final AppSDKPlus appSdk;
        private final SessionData session;
        private final int fragmentId;

        DeregisterTokenTaskHelper(AppSDKPlus appSdk, SessionData session, int fragmentId) {
            this.appSdk = appSdk;
            this.session = session;
            this.fragmentId = fragmentId;
        }

        /**
         * Starts a fresh query and stores it as the fragment's pendingTask, so the guards in
         * loadRegistrations and remove-all see it.
         */
        @Override
        public void update(Fragment fragment) {
            ((TokenDeregistrationFragment)fragment).pendingTask = new QueryRegisteredAuthenticators(session, appSdk, fragmentId).execute();
        }
    }

    /**
     * Fetches registrations in the background and returns any AppSDKException as its result
     * instead of throwing, so onPostExecute can report it on the UI thread.
     */
    private static class QueryRegisteredAuthenticators extends AsyncTask<Void, Void, AppSDKException> {
        private final SessionData session;
        private final AppSDKPlus appSdk;
        private JSONArray registrations;
        private final int fragmentId;

        QueryRegisteredAuthenticators(SessionData session, AppSDKPlus appSdk, int fragmentId) {
            this.session = session;
            this.appSdk = appSdk;
            this.fragmentId = fragmentId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowProgressDialog.getInstance().show();
        }

        @Override
        protected AppSDKException doInBackground(Void... voids) {
            AppSDKException exception = null;
            try {
                registrations = appSdk.getRegistrations(null, session, extraParams);
            } catch (AppSDKException ex) {
                exception = ex;
            }
            return exception;
        }

        @Override
        protected void onPostExecute(AppSDKException exception) {
            // Dismisses progress, then routes the error or the fetched array to the fragment
            // through the tracker.
            ShowProgressDialog.getInstance().dismiss();
            FragmentTracker.FragmentUpdater updater = new QueryRegisteredAuthenticatorsHelper(exception, registrations);
            FragmentTracker.getFragmentTracker().updateFragment(fragmentId, updater);
        }
    }

    /**
     * Applies a query outcome: on error it clears the list, hides remove-all and shows the error's
     * result message in a dialog; otherwise it rebuilds the rows from the array.
     */
    private static class QueryRegisteredAuthenticatorsHelper implements FragmentTracker.FragmentUpdater {
        private final AppSDKException error;
        private final JSONArray registrations;

        QueryRegisteredAuthenticatorsHelper(AppSDKException error, JSONArray registrations) {
            this.error = error;
            this.registrations = registrations;
        }


        @Override
        public void update(Fragment fragment) {
            TokenDeregistrationFragment frag = (TokenDeregistrationFragment) fragment;
            if(error != null) {

                // clear previous token list
                getRegistrations(frag).clear();
                getContentView(frag).findViewById(R.id.btnRemoveAll).setVisibility(View.GONE);
                getAdapter(frag).clear();

                // display error message
                Logger.e(TAG, "Problem getting registration list", error);
                AlertDialog.Builder builder = new AlertDialog.Builder(frag.getActivity());
                builder.setCancelable(true);
                builder.setPositiveButton(frag.getString(R.string.nnl_appsdk_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.setMessage(error.getResultType().getMessage(frag.getContext()));
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                updateRegistrationList(frag, registrations);
            }

        }
    }

    /**
     * Static accessors used by the nested static updater to reach the fragment's list, view and
     * adapter.
     */
    private static List getRegistrations(TokenDeregistrationFragment fragment) {return fragment.registrations;}
    private static View getContentView(TokenDeregistrationFragment fragment) { return  fragment.contentView; }
    private static MyListAdapter getAdapter(TokenDeregistrationFragment fragment) { return fragment.adapter; }
}
