/*
 * Displays the message thread of one case in a list. onCreateView reads the case fields from the
 * arguments and passes them, with the parent widget's sandbox, to a MessageViewModel whose
 * LiveData it observes. A spinner shows, and the list stays hidden, until the first message, pro
 * or error update arrives. Message, marked-code and pro updates redraw the message adapter, while
 * an error swaps in an error adapter. Analytics events for the viewed screen and the page view
 * both carry the case number.
 */
package com.intuit.se.response_history_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.se.response_history_android.R;
import com.intuit.se.response_history_android.adaptor.MessageErrorRecyclerViewAdaptor;
import com.intuit.se.response_history_android.adaptor.MessageRecyclerViewAdaptor;
import com.intuit.se.response_history_android.model.MessageDetails;
import com.intuit.se.response_history_android.model.Pros;
import com.intuit.se.response_history_android.utils.AnalyticsConstants;
import com.intuit.se.response_history_android.utils.AnalyticsHelperKt;
import com.intuit.se.response_history_android.viewmodels.MessageViewModel;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

import java.util.HashMap;
import java.util.List;

/**
 * Shows one case's message thread. It is created through newInstance, because it keeps the parent
 * widget, which supplies the sandbox and analytics.
 */
public class MessageDetailsFragment extends Fragment {
    private RecyclerView recyclerView;
    private IDSLoadingIndicatorShort spinner;
    /**
     * Both adapters share one recycler view. Once an error is posted, the error adapter replaces
     * the message adapter on the list and stays set.
     */
    private MessageRecyclerViewAdaptor messageRecyclerViewAdaptor;
    private MessageErrorRecyclerViewAdaptor messageErrorRecyclerViewAdaptor;
    private MessageViewModel messageViewModel;
    /**
     * Set only by newInstance. onCreateView needs it for the sandbox and analytics, and removes
     * the fragment when it is null.
     */
    private IWidget parentWidget;

    /**
     * A fragment recreated by the system goes through this no-argument constructor; no Bundle
     * holds the widget, so a recreated fragment has none.
     */
    public MessageDetailsFragment() {
    }

    /**
     * No arguments are set here. The caller must supply a Bundle with caseNumber, caseOwner,
     * header, serviceType, subject and hasProInfo, because onCreateView reads getArguments()
     * without a null check.
     */
    public static MessageDetailsFragment newInstance(IWidget parentWidget) {
        MessageDetailsFragment fragment = new MessageDetailsFragment();
        fragment.parentWidget = parentWidget;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (parentWidget == null) {
            // Recreated by the system without its widget: the host loads the widget again, so this
            // page takes itself out.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // Returning null leaves the fragment with no view, so none of the setup below runs for
            // it.
            return null;
        }
        View view = inflater.inflate(R.layout.response_recycler_view, container, false);
        spinner = view.findViewById(R.id.response_history_widget_progress_bar);
        recyclerView = view.findViewById(R.id.recycler_view_response);
        // The spinner stays up and the list stays hidden until one of the observers below receives
        // data or an error.
        spinner.setVisibility(View.VISIBLE);

        Bundle bundle = getArguments();
        String caseNumber = bundle.getString("caseNumber");
        String caseOwner = bundle.getString("caseOwner");
        String header = bundle.getString("header");
        String serviceType = bundle.getString("serviceType");
        String subject = bundle.getString("subject");
        boolean isProAssignedtoCase = bundle.getBoolean("hasProInfo");
        // ViewModelProviders scopes the view model to this fragment, so each onCreateView reuses
        // the same instance and calls init on it again with the current arguments.
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        messageViewModel.init(this.getContext(), parentWidget.getSandbox(), caseOwner, caseNumber, header, serviceType, subject, isProAssignedtoCase);
        recyclerView.setVisibility(View.INVISIBLE);
        LiveData<List<MessageDetails>> messageDetails = messageViewModel.getMessageItems();

        // These observers are registered before init() builds the message adapter. This works
        // because LiveData, observed with the fragment as owner, delivers only once the fragment
        // is started, which is after onCreateView has returned.
        if (messageDetails != null) {

            setObserveOnMessageItems(messageDetails);
        }

        LiveData<String> markedMessageCode = messageViewModel.getMarkedMessageCode();
        if (markedMessageCode != null) {

            setObserveOnMessageCode(markedMessageCode);
        }

        LiveData<List<Pros>> proDetails = messageViewModel.getPros();
        if (proDetails != null) {
            setObserveOnProDetails(proDetails);
        }
        // Unlike the other sources, getError is observed without a null check. Each error builds a
        // fresh error adapter, puts it on the list in place of the message adapter, and reveals
        // the list.
        messageViewModel.getError().observe(this, integer -> {
            initErrorView();
            messageErrorRecyclerViewAdaptor.notifyDataSetChanged();
            spinner.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        });
        init();

        IAnalyticsDelegate analyticsDelegate = parentWidget.getSandbox().getAnalyticsDelegate();
        if(analyticsDelegate != null) {
            // Builds the viewed event for the message-detail screen and adds the case number under
            // case_number.
            HashMap<String, Object> viewedscreen = AnalyticsHelperKt.createAnalyticsProperties(AnalyticsConstants.ScreenName.MESSAGE_DETAIL.getValue(),false);
            if (viewedscreen != null) {
                viewedscreen.put("case_number", caseNumber);
            }
            analyticsDelegate.trackEvent(AnalyticsConstants.EventType.VIEWED.getValue(), viewedscreen);

            HashMap<String, Object> responseHistoryScreen = AnalyticsHelperKt.createAnalyticsProperties(AnalyticsConstants.ScreenName.MESSAGE_LIST.getValue(), true);
            if (responseHistoryScreen != null) {
                // The page-view event for the message-list screen encodes the case as a single
                // string, so a caseNumber of 4521 gives case_number=4521.
                responseHistoryScreen.put("event.properties.ui_element.id",
                        new StringBuffer("case_number").append("=").append(caseNumber).toString());
            }

            // A separate map, passed as the third argument to trackEvent, that holds the trinity
            // flag set to true.
            HashMap<String,Object> screenName = new HashMap<String,Object>();
            screenName.put("trinity",true);
            analyticsDelegate.trackEvent(AnalyticsConstants.EventType.PAGE_VIEW.getValue(), responseHistoryScreen, screenName);
        }
        return view;
    }

    private void init()
    {
        // The message adapter reads from the view model. It must be in place before the message,
        // marked-code and pro observers fire, since each of them calls notifyDataSetChanged on it.
        messageRecyclerViewAdaptor = new MessageRecyclerViewAdaptor(getContext(), messageViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(messageRecyclerViewAdaptor);

    }

    private void initErrorView()
    {
        // Each call creates a new adapter and layout manager, so a repeated error replaces the
        // previous ones.
        messageErrorRecyclerViewAdaptor = new MessageErrorRecyclerViewAdaptor(getContext(), messageViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(messageErrorRecyclerViewAdaptor);

    }

    private void setObserveOnMessageItems(LiveData<List<MessageDetails>> messageDetails) {
        messageDetails.observe(this,caseList -> {
            messageRecyclerViewAdaptor.notifyDataSetChanged();
            spinner.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        });
    }

    private void setObserveOnMessageCode(LiveData<String> messageDetails) {
        // A marked-code change only redraws the rows and leaves the spinner and list visibility as
        // they are.
        messageDetails.observe(this,caseList -> messageRecyclerViewAdaptor.notifyDataSetChanged());
    }

    private void setObserveOnProDetails(LiveData<List<Pros>> messageProDetails) {
        // Pro details also end the loading state, so whichever arrives first, messages or pros,
        // reveals the list.
        messageProDetails.observe(this,caseList -> {
            messageRecyclerViewAdaptor.notifyDataSetChanged();
            spinner.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        });
    }

    public MessageViewModel getMessageViewModel() {
        // Returns the fragment-scoped instance from the provider, which is the same one
        // onCreateView initialized.
        return ViewModelProviders.of(this).get(MessageViewModel.class);
    }

}
