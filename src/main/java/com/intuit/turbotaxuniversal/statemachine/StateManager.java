/*
 * Runs a screen-level state machine. States are looked up by name, first in a cache and otherwise
 * through the subclass's getNextStateByName, and each new state is initialized with the shared
 * context and this manager. They are then entered through a fixed order of lifecycle calls: save,
 * preEnter, restore, exit, enter, postExit, clean and postEnter. Moves driven by events use keys
 * of the form "identifier_event" registered through addTransitions. UI, toolbar, dialog and
 * activity requests go to a replaceable StateManagerCallbacks. mCurrentState and mPrevState hold
 * the machine's position, and cleanUp resets them and empties the cache.
 */
package com.intuit.turbotaxuniversal.statemachine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.turbotaxuniversal.events.OnStateManagerEnteredStateEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import org.greenrobot.eventbus.EventBus;

public abstract class StateManager {

    private static final String LOG_TAG = "StateManager";
    /**
     * onSaveInstanceState writes the current identifier under this key; onRestoreInstanceState
     * below does not read it and only passes the bundle on to the current state.
     */
    private static final String BUNDLE_KEY_CURRENT_STATE = "currentState";

    // States that can be cached, keyed by state name.
    private final HashMap<String, BaseAppState> mCachedState = new HashMap<>();

    // Transitions that are based on an event
    private final HashMap<String, String> mTransitions = new HashMap<>();

    // Saved state data, keyed by state identifier
    private final HashMap<String, Bundle> mStateDataMap = new HashMap<>();

    /**
     * Passed to every newly created state through initialize; it is set once in the constructor.
     */
    private final Context mContext;
    /**
     * updateUserInterface, clearActivityContext and getContentLayoutViewGroup use this without a
     * null check, so it must be set before those are called; other forwarders return null, return
     * false or do nothing when it is null.
     */
    private StateManagerCallbacks mStateManagerCallbacks;
    private ILoggingDelegate mLoggingDelegate;

    /**
     * The state last entered; null before the first transition and after cleanUp.
     */
    private BaseAppState mCurrentState;
    /**
     * The state that was current before the latest full switch; it is read only to run postExit
     * and clean after the new state has entered.
     */
    private BaseAppState mPrevState;

    public StateManager(Context context, StateManagerCallbacks stateManagerCallbacks, ILoggingDelegate loggingDelegate) {
        mContext = context;
        mStateManagerCallbacks = stateManagerCallbacks;
        mLoggingDelegate = loggingDelegate;
    }

    public void updateUserInterface(BaseAppState baseAppState) {
        mStateManagerCallbacks.updateUserInterface(baseAppState);
    }

    public void clearActivityContext(AppCompatActivity context) {
        mStateManagerCallbacks.clearActivityContext(context);
    }

    /***
     * Changes the current state in the state machine
     * @param newStateName name of the next state
     * @param eventName name of the event that is causing the next state change
     * @param eventData data associated with the event that is causing the next state change
     */
    public void goToState(String newStateName, String eventName, Bundle eventData) {
        BaseAppState newState;
        // The info-level "StateTransition" entry is logged before lookup, so requests for unknown
        // names are logged too.
        HashMap<String, Object> stateDataMap = new HashMap<>();
        stateDataMap.put("stateName", newStateName);
        stateDataMap.put("eventName", eventName);
        mLoggingDelegate.log(com.intuit.appshellwidgetinterface.sandbox.LogLevelType.info, "StateTransition",  stateDataMap);
        // A cached state is reused without being created or initialized again; the cache key is
        // the requested name, not the state's identifier.
        if (mCachedState.containsKey(newStateName)) {
            newState = mCachedState.get(newStateName);
        } else {
            // On a cache miss the subclass builds the state, and null ends the call with no
            // transition and no change to the current state.
            newState = getNextStateByName(newStateName);
            if (newState == null) {
                return;
            } else if (newState.canBeCached()) {
                // Only states that report canBeCached are kept, so any other state is created and
                // initialized again on every request.
                mCachedState.put(newStateName, newState);
            }
            // initialize runs once for each created instance, before any lifecycle call on it.
            newState.initialize(mContext, this);
        }
        if (newState != null) {
            // Identifiers are compared without regard to case, so if the current identifier is
            // "Home" and the resolved state reports "home", the current instance stays and gets
            // reEnter instead of a full exit and enter.
            if (mCurrentState != null
                    && mCurrentState.getIdentifier().equalsIgnoreCase(newState.getIdentifier())) {
                // A freshly built, non-cacheable duplicate is never entered, so it is cleaned
                // here; a cached instance is left as it is.
                if (newState != mCurrentState && !newState.canBeCached()) {
                    newState.clean();
                }
                mCurrentState.reEnter(eventName, eventData);
            } else {
                goToNextStateOnEvent(eventName, eventData, newState);
            }
        }
    }

    private void goToNextStateOnEvent(String eventName, Bundle eventData, BaseAppState newState) {
        if (mCurrentState != null) {
            // The outgoing state's data is stored under its identifier and restored the next time
            // a state with that identifier enters; returning null drops any earlier entry.
            Bundle storeData = mCurrentState.saveStateData();
            if (storeData != null) {
                mStateDataMap.put(mCurrentState.getIdentifier(), storeData);
            } else {
                if (mStateDataMap.containsKey(mCurrentState.getIdentifier())) {
                    mStateDataMap.remove(mCurrentState.getIdentifier());
                    // preExit is reached only here, when the state returned no data but an earlier
                    // entry existed for its identifier.
                    mCurrentState.preExit();
                }
            }
        }
        // The new state prepares before the old one exits, and restoreStateData gets null when
        // nothing was saved for this identifier.
        newState.preEnter(eventName, eventData);
        Bundle storedData = mStateDataMap.get(newState.getIdentifier());
        newState.restoreStateData(storedData);
        if (mCurrentState != null) {
            // The old state exits before the references are swapped, so enter runs with
            // mCurrentState already set to the new state.
            mCurrentState.exit();
        }
        mPrevState = mCurrentState;
        mCurrentState = newState;
        mCurrentState.enter(eventName, eventData);
        if (mCurrentState != null) {
            // Listeners get the new identifier after enter and before the old state's postExit and
            // clean.
            EventBus.getDefault().post(new OnStateManagerEnteredStateEvent(mCurrentState.getIdentifier()));
        }
        if (mPrevState != null) {
            mPrevState.postExit();
            // Non-cacheable states are released once they have been left; cached ones stay in the
            // cache for reuse.
            if (!mPrevState.canBeCached()) {
                mPrevState.clean();
            }
        }
        if (mCurrentState != null) {
            // postEnter takes a Continuation, so it is called like a Kotlin suspend function, with
            // a main-thread scope context; resumeWith ignores the outcome.
            mCurrentState.postEnter(new Continuation<Unit>() {
                @Override
                public CoroutineContext getContext() {
                    // Each call creates a new MainScope only to supply its context.
                    return CoroutineScopeKt.MainScope().getCoroutineContext();
                }

                @Override
                public void resumeWith(Object o) {
                    // completed
                }
            });
        }
    }

    /***
     * Changes the current state in the state machine based on event,
     * using the transitions registered with addTransitions.
     * @param eventName name of the event that is causing the next state change
     * @param eventData data associated with the event that is causing the next state change
     * @return true if state change occurred otherwise false
     */
    public boolean goToNextStateOnEvent(String eventName, Bundle eventData) {
        if(mCurrentState != null) {
            // The key is built as in addTransitions, for example current "Welcome" with event
            // "next" gives "Welcome_next"; unlike the re-entry check, this lookup is
            // case-sensitive.
            final String transitionKey = mCurrentState.getIdentifier() + "_" + eventName;
            if(mTransitions.containsKey(transitionKey)) {
                String nextState = mTransitions.get(transitionKey);
                if(!TextUtils.isEmpty(nextState)) {
                    // Returns true once goToState is called, even if the destination name resolves
                    // to null and nothing changes.
                    goToState(nextState, eventName, eventData);
                    return true;
                }
            }
        }

        return false;
    }

    ////// Base Implementation //////////////

    public BaseAppState getCurrentAppState() {
        return mCurrentState;
    }

    public static AppCompatActivity getActivity(StateManager stateManager) {
        String errorMsg = null;
        // Checks the manager, its callbacks, the activity and then whether the activity is
        // finishing, stopping at the first failure; it logs through the AppShell sandbox logger
        // rather than this manager's delegate and returns null.
        if (stateManager == null) {
            errorMsg = "StateManager is null";
        } else {
            if (stateManager.getStateManagerInterface() == null) {
                errorMsg = "StateManager's StateManagerCallbacks is null";
            } else if (stateManager.getStateManagerInterface().getActivity() == null) {
                errorMsg = "StateManagerCallbacks's Activity is null";
            } else if (stateManager.getStateManagerInterface().getActivity().isFinishing()) {
                errorMsg = "StateManagerCallbacks's Activity is finishing";
            }
        }
        if (errorMsg != null) {
            Map<String, Object> mapLogData = new HashMap<>();
            mapLogData.put("errorMessage", errorMsg);
            AppShell.getInstance().getAppSandbox().getLoggingDelegate().log(LogLevelType.error, "StateManager", mapLogData);
            return null;
        }
        return stateManager.getStateManagerInterface().getActivity();
    }

    /**
     * Unlike the static variant, this returns a finishing activity and logs nothing.
     */
    public AppCompatActivity getActivity() {
        if(mStateManagerCallbacks == null) {
            return null;
        }
        return mStateManagerCallbacks.getActivity();
    }

    public boolean showDialog(int dialogId) {
        if(mStateManagerCallbacks != null) {
            return mStateManagerCallbacks.showDialog(dialogId);
        } else {
            return false;
        }
    }

    public ViewGroup getContentLayoutViewGroup() {
        return mStateManagerCallbacks.getContentLayoutViewGroup();
    }

    /**
     * Returning null tells goToState that the name is unknown, and no transition happens.
     */
    public abstract BaseAppState getNextStateByName(String stateName);

    /**
     * Empty by default and does not forward to the callbacks' endStateMachine.
     */
    public void endStateMachine() {}

    public void addTransitions(String cause, String event, String destination) {
        // cause should be a state identifier, since goToNextStateOnEvent looks keys up by
        // identifier; registering the same cause and event again replaces the earlier destination.
        final String key =  cause + "_" + event;
        mTransitions.put(key, destination);
    }

    public void cleanUp() {
        for(Iterator<Map.Entry<String, BaseAppState>> i =
            mCachedState.entrySet().iterator(); i.hasNext();) {
            // Each entry is removed through the iterator before its state is cleaned, so the map
            // is already empty before clear runs.
            Map.Entry<String, BaseAppState> entry = i.next();
            i.remove();
            entry.getValue().clean();
        }
        mCachedState.clear();

        // The current state is cleaned whether or not it was cached; nulling both references means
        // the next goToState starts with no exit call on an old state.
        if(mCurrentState != null) {
            mCurrentState.clean();
        }
        mCurrentState = null;
        mPrevState = null;
    }

    protected Map<String, String> getTransitions() {
        // This is the live map, so a subclass that changes it changes the lookups in
        // goToNextStateOnEvent.
        return mTransitions;
    }

    public StateManagerCallbacks getStateManagerInterface() {
        return mStateManagerCallbacks;
    }

    public void setStateManagerCallbacks(StateManagerCallbacks stateManagerCallbacks) {
        mStateManagerCallbacks = stateManagerCallbacks;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }


    public void onSaveInstanceState(Bundle outState)
    {
        // The save time in milliseconds is written on every save, even when no state is current.
        outState.putLong("saveTimeStamp", System.currentTimeMillis());
        if (mCurrentState != null) {
            outState.putString(BUNDLE_KEY_CURRENT_STATE, mCurrentState.getIdentifier());
            // The state adds its own entries to the same bundle, after the identifier.
            mCurrentState.onSaveInstanceState(outState);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (mCurrentState != null) {
            mCurrentState.onRestoreInstanceState(savedInstanceState);
        }
    }

    public Context getContext() {
        return mContext;
    }

    /** Used for the state to make modification to the toolbar **/
    public void setupToolBar(int leftButtonVisibility,
                             int rightButtonVisibility,
                             boolean shouldOverrideTitle,
                             boolean shouldshowHomeAsUp,
                             boolean shouldMenuVisible) {
        if(mStateManagerCallbacks != null) {
            mStateManagerCallbacks.setupToolBar(leftButtonVisibility, rightButtonVisibility,
                    shouldOverrideTitle, shouldshowHomeAsUp, shouldMenuVisible);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mCurrentState != null) {
            mCurrentState.onConfigurationChanged(newConfig);
        }
    }

    /**
     *  This method can be used to handle external events.
     *
     * @param name name of the external event
     * @param parameters data associated with the external event
     */
    public void handleExternalEvent( String name, Bundle parameters) {

    }

    /**
     * The base class's own endStateMachine and startActivityForResult are empty and do not call
     * these methods of the same name.
     */
    public interface StateManagerCallbacks {
        void updateUserInterface(BaseAppState baseAppState);

        void clearActivityContext(AppCompatActivity context);

        void setupToolBar(int leftButtonVisibility,
                          int rightButtonVisibility,
                          boolean shouldOverrideTitle,
                          boolean shouldshowHomeAsUp,
                          boolean shouldMenuVisible);

        void endStateMachine();

        void startActivityForResult(Intent intent, int requestCode);

        AppCompatActivity getActivity();

        ViewGroup getContentLayoutViewGroup();

        boolean showDialog(int dialogId);
    }
}
