/*
 * Hosts the views of the startup state machine, which is kept on the application object. On a
 * fresh launch onCreate creates the manager if needed and waits for bootstrap; after recreation it
 * reattaches callbacks, restores saved state and re-enters the current state. The inner callbacks
 * object is how the state machine reaches this activity: it swaps state views into the
 * contentLayout container on the UI thread, shows dialogs and the toolbar, and tears everything
 * down when the machine ends. Resume, back and configuration changes go to the manager only while
 * it exists, and an app update check runs on every start.
 */
package com.intuit.turbotaxuniversal.startup.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.update.InAppUpdateManager;
import com.intuit.turbotaxuniversal.startup.StartUpStateManager;
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

import static com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.*;

/**
 * Start up activity that hosts the views of the start up state machine.
 */
public class StartUpActivity extends BaseTTUActivity {

    // ========================================================================
    // onCreate Related
    // ========================================================================
    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {

        TurboTaxUniversalApp app = TurboTaxUniversalApp.getInstance();
        app.addEventRecord(STARTUP_ACTIVITY_CREATE_START, APP_CREATE_START);
        // Set before super.onCreate and before the early-finish check, so it is true even when
        // this instance finishes at once.
        app.isAppInitialized = true;
        super.onCreate(savedInstanceState);

        // An instance launched on top of an existing task that was brought forward finishes before
        // inflating a layout or touching the state manager.
        if (!isTaskRoot()) {
            if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
                finish();
                return;
            }
        }

        setContentView(R.layout.startup_activity_main);
        // Removes the root view's background so only the layout's own background shows.
        findViewById(android.R.id.content).getRootView().setBackground(null);

        // The toolbar stays hidden until a state asks for it through the setupToolBar callback.
        displayToolBar(false);

        // check for saved state.
        if (savedInstanceState == null) {
            //check whether startUpStateManager has been initialized already or not.
            if (app.getStartUpStateManager() == null) {
                app.initStartUpStateManager();
            }

            // A fresh launch always enters the bootstrap wait, whether the manager was just
            // created or already existed, with new callbacks bound to this instance.
            app.enterWaitingForBootstrapToComplete(new StartUpStateManagerCallbacks(), null);

        } else {
            app.addEventRecord(STARTUP_ACTIVITY_RECREATE, APP_CREATE_START);

            if (app.getStartUpStateManager() != null) {
                // If the manager exists but has no current state, nothing is restored or
                // re-entered.
                if (app.getStartUpStateManager().getCurrentAppState() != null) {
                    // if state is not null then call on restore instance state.

                    app.getStartUpStateManager().setStateManagerCallbacks(new StartUpStateManagerCallbacks());
                    // New callbacks replace those bound to the destroyed instance before the saved
                    // state is restored, and only then is the current state entered again by its
                    // identifier so its view lands in this activity.
                    app.getStartUpStateManager().onRestoreInstanceState(savedInstanceState);
                    app.getStartUpStateManager().goToState(
                            app.getStartUpStateManager().getCurrentAppState().getIdentifier(),
                            null, null);
                }
            } else {

                // With no manager left to restore, startup begins again from the bootstrap wait
                // instead of using the saved state.
                app.initStartUpStateManager();
                app.enterWaitingForBootstrapToComplete(new StartUpStateManagerCallbacks(), null);
            }
        }

        app.addEventRecord(StartUpEventType.STARTUP_ACTIVITY_CREATE_END, StartUpEventType.STARTUP_ACTIVITY_CREATE_START);

        // Initialize the default authorization client
        app.initDefaultAuthorizationClient();
    }

    @Override
    protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // Only records the event; setIntent is not called, so getIntent() keeps returning the
            // original launch intent.
            TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.STARTUP_ACTIVITY_ON_NEW_INTENT, STARTUP_ACTIVITY_CREATE_END);
    }

    @Override
    protected void onResume() {
        super.onResume();

        StartUpStateManager startUpStateManager = TurboTaxUniversalApp.getInstance().getStartUpStateManager();
        if(startUpStateManager != null){
            // Forwarded as the external event EVENT_ON_ACTIVITY_RESUMED; skipped once
            // endStateMachine has cleared the manager.
            startUpStateManager.handleExternalEvent("EVENT_ON_ACTIVITY_RESUMED", null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new manager is built on each start to check for a pending update; results with its
        // IMMEDIATE_IN_APP_UPDATE_REQUEST code are handled in onActivityResult.
        InAppUpdateManager inAppUpdateManager = new InAppUpdateManager(TurboTaxUniversalApp.getInstance()) ;
        inAppUpdateManager.checkAppUpdatePending();
    }

    @Override
    public void onBackPressed() {

        StartUpStateManager startUpStateManager = TurboTaxUniversalApp.getInstance().getStartUpStateManager();
        if (startUpStateManager != null) {
            // When the state machine consumes back, the activity stays; otherwise the event is
            // recorded and default back handling runs.
            if (startUpStateManager.onBackPressed()) {
                return;
            }
        }
        TurboTaxUniversalApp.getInstance().addEventRecord(BACK_FROM_STARTUP_ACTIVITY, STARTUP_ACTIVITY_CREATE_START);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        StartUpStateManager startUpStateManager = TurboTaxUniversalApp.getInstance().getStartUpStateManager();
        if (startUpStateManager != null) {
            startUpStateManager.onConfigurationChanged(newConfig);
        }
    }

    private void addView(ViewGroup viewGroup, View view) {
        // Clears the container first, so it holds exactly one state view at a time.
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11 is the in-app update request code
        if (requestCode == InAppUpdateManager.IMMEDIATE_IN_APP_UPDATE_REQUEST) {
            // Any result other than RESULT_OK, including a cancelled update, closes the activity.
            if (resultCode != Activity.RESULT_OK) {
                finish();
            }
        } else {
            // Other request codes are only recorded with their request and result codes.
            TurboTaxUniversalApp.getInstance().addEventRecord(INAPP_UPDATE_EVENT, null, "RequestCode = " + requestCode + ", ResultCode = "+ resultCode);
        }
    }

    /**
     * This class provides the startup flow controller to perform task, hook into the current activity.
     */
    private class StartUpStateManagerCallbacks implements StateManager.StateManagerCallbacks {

        @Override
        public void updateUserInterface(final BaseAppState appState) {

            // A null state is ignored; the work is posted with runOnUiThread, so it is safe to
            // call from any thread.
            if (appState != null) {
                runOnUiThread(() -> {
                    // Only user interface type 1 swaps in the state's view; other types leave the
                    // container unchanged.
                    if (appState.getUserInterfaceType() == 1) {
                        View view = appState.getView();
                        ViewGroup viewGroup = (ViewGroup) StartUpActivity.this.findViewById(com.intuit.player.R.id.contentLayout);
                        addView(viewGroup, view);
                    }
                });
            }
        }

        @Override
        public void clearActivityContext(AppCompatActivity context) {
            // The activity is read from this instance, so there is no held context to clear.
        }

        @Override
        public ViewGroup getContentLayoutViewGroup() {
            return (ViewGroup) StartUpActivity.this.findViewById(com.intuit.player.R.id.contentLayout);
        }

        @Override
        public void startActivityForResult(Intent intent, int id) {
        }

        @Override
        public AppCompatActivity getActivity() {
            return StartUpActivity.this;
        }

        @Override
        public void endStateMachine() {
            TurboTaxUniversalApp app = TurboTaxUniversalApp.getInstance();
            app.addEventRecord(StartUpEventType.STARTUP_STATE_MANAGER_END, StartUpEventType.STARTUP_STATE_MANAGER_CONSTRUCTOR);
            // cleanUp must run while the app still holds the manager, before
            // clearStartUpStateManager, and finish closes the activity last.
            app.getStartUpStateManager().cleanUp();
            app.clearStartUpStateManager();
            StartUpActivity.this.finish();
        }

        @Override
        public boolean showDialog(int dialogCode) {
            // Returns whatever showFragmentDialog reports for the given dialog code.
            return StartUpActivity.this.showFragmentDialog(dialogCode);
        }

        @Override
        public void setupToolBar(int startTitleResourceId, int endTitleResourceId, boolean isLeftToolBarButtonVisible, boolean isRightToolBarButtonVisible, boolean isRightToolBarButtonSearchIcon) {
            // The toolbar is made visible before it is configured; source is fixed at 0 because
            // this callback's signature carries no source argument.
            StartUpActivity.this.displayToolBar(true);
            int source = 0;
            StartUpActivity.this.setupToolBar(startTitleResourceId, endTitleResourceId, isLeftToolBarButtonVisible, isRightToolBarButtonVisible, isRightToolBarButtonSearchIcon, source);
        }
    }
}
