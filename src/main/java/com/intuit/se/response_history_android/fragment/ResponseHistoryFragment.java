/*
 * Shows the user's cases in a RecyclerView, backed by a ResponseHistoryViewModel that is bound to
 * the host widget's sandbox. onCreateView shows a spinner and then subscribes to four LiveData
 * sources from the view model: cases, pro details, unread cases and errors. Each source rebinds
 * the adapter; pro details or an error also hide the spinner and reveal the list, and an error
 * swaps in an error adapter. A row click packs the case fields into arguments for a
 * MessageDetailsFragment, reports analytics through the sandbox delegate and replaces the host's
 * fragment with the details screen.
 */
package com.intuit.se.response_history_android.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.assisted.widget.extentions.ActivityInterface;
import com.intuit.se.response_history_android.R;
import com.intuit.se.response_history_android.adaptor.ResponseHistoryErrorRecyclerViewAdaptor;
import com.intuit.se.response_history_android.adaptor.ResponseRecyclerViewAdaptor;
import com.intuit.se.response_history_android.model.AgentProfileManager;
import com.intuit.se.response_history_android.model.CaseDataModel;
import com.intuit.se.response_history_android.model.Pros;
import com.intuit.se.response_history_android.utils.AnalyticsConstants;
import com.intuit.se.response_history_android.utils.AnalyticsHelperKt;
import com.intuit.se.response_history_android.utils.Constants;
import com.intuit.se.response_history_android.viewmodels.ResponseHistoryViewModel;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

import java.util.HashMap;
import java.util.List;

public class ResponseHistoryFragment extends Fragment implements ResponseRecyclerViewAdaptor.OnResponseItemClicked {

    /**
     * Scoped to this fragment; assigned in onCreateView and handed to both adapters, which read
     * their rows from it.
     */
    private ResponseHistoryViewModel responseHistoryViewModel;
    private RecyclerView recyclerView;
    private ResponseRecyclerViewAdaptor responseRecyclerViewAdaptor;
    private ResponseHistoryErrorRecyclerViewAdaptor responseHistoryErrorRecyclerViewAdaptor;
    /**
     * Supplies the sandbox for the view model and analytics; when it also implements
     * ActivityInterface it provides the activity and container used for navigation. Only
     * newInstance sets it.
     */
    private IWidget parentWidget;
    private IDSLoadingIndicatorShort spinner;
    private TextView loadingMessages;

    /**
     * A fragment recreated by the system goes through this no-argument constructor; the widget is
     * held in a field, not in arguments, so a recreated fragment has none.
     */
    public ResponseHistoryFragment() {
    }

    public static ResponseHistoryFragment newInstance(IWidget widget) {
        ResponseHistoryFragment fragment = new ResponseHistoryFragment();
        fragment.parentWidget = widget;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned instance is discarded; the call only makes sure the shared profile and
        // photo cache exists before any rows are bound.
        AgentProfileManager.getInstance(); //creates the instance
    }

    public ResponseHistoryViewModel getResponseHistoryViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same view model until the fragment is destroyed for good.
        return ViewModelProviders.of(this).get(ResponseHistoryViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (parentWidget == null) {
            // Recreated by the system without its widget: the host loads the widget again, with a
            // new list, so this one takes itself out.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return null;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.response_list_recycler_view, container, false);
        spinner = view.findViewById(R.id.response_history_widget_progress_bar);
        loadingMessages = view.findViewById(R.id.loading_messages);
        // The spinner stays up and the list stays invisible until either pro details or an error
        // arrive.
        spinner.setVisibility(View.VISIBLE);
        recyclerView = view.findViewById(R.id.recycler_view);
        responseHistoryViewModel = getResponseHistoryViewModel();
        // The context and the widget's sandbox are passed in before any of the view model's
        // LiveData is requested below.
        responseHistoryViewModel.init(getContext(), parentWidget.getSandbox());
        recyclerView.setVisibility(View.INVISIBLE);
        LiveData<List<CaseDataModel>> liveDataResponseList = responseHistoryViewModel.getResponseItems();
        // These counts are taken once, before any observer fires, and only feed the viewed event;
        // for example, 5 cases and 2 unread entries give "response_history_list_size=5
        // unread_case_messages=2".
        int responseWidgetListSize = 0;
        int unreadCaseMsgSize = 0;

        // Both this getter and the two below may return null; in that case no observer is attached
        // and the count stays 0.
        if (liveDataResponseList != null) {
            setObserverOnCaseDataModel(liveDataResponseList);
            responseWidgetListSize = (liveDataResponseList.getValue() != null) ? liveDataResponseList.getValue().size() : 0;
        }

        LiveData<List<Pros>> liveDataPros = responseHistoryViewModel.getProDetails();

        if (liveDataPros != null) {
            setObserverOnPros(liveDataPros);
        }
        LiveData<HashMap<String, String>> liveData = responseHistoryViewModel.getUnreadCases();

        if (liveData != null) {
            setObserverOnUnreadCases(liveData);
            unreadCaseMsgSize = (liveData.getValue() != null) ? liveData.getValue().size() : 0;
        }

        // Any emitted code, whatever its value, switches the list to the error adapter; the code
        // itself is not read here.
        responseHistoryViewModel.getError().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                // The error adapter has to be created before it can be notified; every emission
                // builds a new one.
                initErrorView();
                responseHistoryErrorRecyclerViewAdaptor.notifyDataSetChanged();
                spinner.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                loadingMessages.setVisibility(View.INVISIBLE);
            }
        });

        IAnalyticsDelegate analyticsDelegate = parentWidget.getSandbox().getAnalyticsDelegate();

        // Without a delegate, no view events are sent, but the list is still set up.
        if (analyticsDelegate != null) {
            //publish viewed event
            HashMap<String, Object> viewedEventHashMap = AnalyticsHelperKt.createAnalyticsProperties(AnalyticsConstants.ScreenName.MESSAGE_LIST.getValue(), false);
            if (viewedEventHashMap != null) {
                viewedEventHashMap.put("ui_object_detail", "response_history_list_size" + "=" + responseWidgetListSize + " " +
                        "" + "unread_case_messages" + "=" + unreadCaseMsgSize);
            }
            analyticsDelegate.trackEvent(AnalyticsConstants.EventType.VIEWED.getValue(), viewedEventHashMap);

            //publish page view event
            HashMap<String, Object> pageViewEventHashMap = AnalyticsHelperKt.createAnalyticsProperties(AnalyticsConstants.ScreenName.MESSAGE_LIST.getValue(), true);
            HashMap<String, Object> turboTaxLiveMap = new HashMap<>();
            turboTaxLiveMap.put("trinity", true);
            // The page view goes out with a third map that carries the flag "trinity" set to true.
            analyticsDelegate.trackEvent(AnalyticsConstants.EventType.PAGE_VIEW.getValue(), pageViewEventHashMap, turboTaxLiveMap);
        }

        // The observers registered above only fire once the view lifecycle reaches STARTED, after
        // onCreateView returns, so the adapter they notify already exists by then.
        initRecyclerView();

        return view;
    }

    private void setObserverOnCaseDataModel(LiveData<List<CaseDataModel>> liveData) {
        liveData.observe(getViewLifecycleOwner(), new Observer<List<CaseDataModel>>() {
            @Override
            public void onChanged(List<CaseDataModel> caseDataModelList) {
                // The new list argument is ignored; the adapter reads its data from the view model
                // and is simply told to rebind every row.
                responseRecyclerViewAdaptor.notifyDataSetChanged();
            }
        });
    }

    private void setObserverOnPros(LiveData<List<Pros>> liveData) {
        liveData.observe(getViewLifecycleOwner(), new Observer<List<Pros>>() {
            @Override
            public void onChanged(List<Pros> pros) {
                // The arrival of pro details is what ends the loading state.
                responseRecyclerViewAdaptor.notifyDataSetChanged();
                spinner.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                loadingMessages.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void setObserverOnUnreadCases(LiveData<HashMap<String, String>> liveData) {
        liveData.observe(getViewLifecycleOwner(), new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                responseRecyclerViewAdaptor.notifyDataSetChanged();
            }
        });
    }


    private void initRecyclerView() {
        // The adapter reports row taps back to onResponseItemClicked on this fragment.
        responseRecyclerViewAdaptor = new ResponseRecyclerViewAdaptor(getContext(), responseHistoryViewModel, this::onResponseItemClicked);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(responseRecyclerViewAdaptor);
    }

    private void initErrorView() {
        // This replaces the list adapter on the same RecyclerView and sets a fresh layout manager,
        // so the error rows take over the whole list.
        responseHistoryErrorRecyclerViewAdaptor = new ResponseHistoryErrorRecyclerViewAdaptor(getContext(), responseHistoryViewModel);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(responseHistoryErrorRecyclerViewAdaptor);
    }

    /**
     * The six values are stored under the Constants key names, and the details fragment receives
     * the same parent widget.
     */
    @Override
    public void onResponseItemClicked(String caseNumberString, String caseOwnerString, String headerString, String serviceTypeString, String subjectString, Boolean showProInfoBool) {
        //open message details
        //Create a bundle to pass data
        Bundle bundle = new Bundle();
        bundle.putString(Constants.caseNumber, caseNumberString);
        bundle.putString(Constants.caseOwner, caseOwnerString);
        bundle.putString(Constants.header, headerString);
        bundle.putString(Constants.serviceType, serviceTypeString);
        bundle.putString(Constants.subject, subjectString);
        bundle.putBoolean(Constants.hasProInfo, showProInfoBool);
        MessageDetailsFragment fragment = MessageDetailsFragment.newInstance(parentWidget);
        fragment.setArguments(bundle);

        //Track analytics for row click
        trackRowClick(caseNumberString);

        // If the widget does not implement ActivityInterface, the click is still tracked, but no
        // navigation happens.
        if (parentWidget instanceof ActivityInterface) {
            ActivityInterface activityInterface = (ActivityInterface) parentWidget;
            try {
                FragmentTransaction transaction = activityInterface.getActivity().getSupportFragmentManager().beginTransaction();
                // The widget's own fragment container is replaced, and adding the transaction to
                // the back stack lets Back return to this list.
                transaction.replace(activityInterface.getFragment().getId(), fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            } catch (IllegalStateException exception) {
                Log.e("MyWidgetFragment", "Failed to add Fragment to the Activity: " + exception.getMessage());
            }
        }
    }

    /**
     * Sends two events, both typed CLICKED: one with the ui_action and ui_object properties, and
     * one built as a page view that names the tapped case.
     */
    public void trackRowClick(String caseNumber) {

        IAnalyticsDelegate analyticsDelegate = parentWidget.getSandbox().getAnalyticsDelegate();

        if (analyticsDelegate != null) {
            //publish clicked event
            HashMap<String, Object> eventHashMap = AnalyticsHelperKt.createAnalyticsProperties(AnalyticsConstants.ScreenName.MESSAGE_LIST.getValue(), false);
            // A null property map skips the extra fields, but trackEvent is still called with it.
            if (eventHashMap != null) {
                eventHashMap.put("ui_action", AnalyticsConstants.EventType.CLICKED.getValue());
                eventHashMap.put("ui_object", AnalyticsConstants.UiObjectType.MESSAGE.getValue());
            }
            analyticsDelegate.trackEvent(AnalyticsConstants.EventType.CLICKED.getValue(), eventHashMap);

            //publish pageview event
            HashMap<String, Object> pageViewEventHashMap = AnalyticsHelperKt.createAnalyticsProperties(AnalyticsConstants.ScreenName.MESSAGE_LIST.getValue(), true);
            if (pageViewEventHashMap != null) {
                // The element id takes the form "<MESSAGE value>|case_number=<caseNumber>"; for
                // example, case 123 gives "...|case_number=123".
                pageViewEventHashMap.put("event.properties.ui_element.id", AnalyticsConstants.UiObjectType.MESSAGE.getValue() + "|" + "case_number" + "=" + caseNumber);
            }
            HashMap<String, Object> turboTaxLiveMap = new HashMap<>();
            turboTaxLiveMap.put("trinity", true);
            analyticsDelegate.trackEvent(AnalyticsConstants.EventType.CLICKED.getValue(), pageViewEventHashMap, turboTaxLiveMap);
        }
    }

}
