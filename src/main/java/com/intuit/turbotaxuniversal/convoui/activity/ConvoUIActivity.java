/*
 * Hosts the chat screen. It shows its layout, binds the ChatFlow singleton to this activity
 * through the inner callbacks class, and sets a push-notification property. Resume, back,
 * activity-result, configuration and destroy events are then passed to ChatFlow or its
 * StateManager. These calls are guarded by ChatFlow's initialized flag, because onFlowCompleted
 * clears the flow. States use the callbacks to swap their view into the content layout, launch
 * activities, set the toolbar and end the flow. Ending the flow finishes this activity.
 */
package com.intuit.turbotaxuniversal.convoui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.utils.PushNotificationManager;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.DialogFragmentCallback;
import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class ConvoUIActivity extends BaseTTUActivity {

    private static final String TAG = "ConvoUIActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(Logger.Type.CONSOLE, ChatFlow.TAG, "ConvoUIActivity.onCreate savedInstanceState :: " + savedInstanceState);
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.intuit.turbotax.mobile.R.animator.slide_right_in,
                com.intuit.turbotax.mobile.R.animator.slide_right_out);
        setContentView(com.intuit.turbotax.mobile.R.layout.convoui_activity_main);
        Logger.d(Logger.Type.CONSOLE, ChatFlow.TAG, "ConvoUIActivity.onCreate chat flow initialized ? :: " +
                                                    ChatFlow.getInstance().isInitialized());
        // Excludes this container and its children from the activity's saved view hierarchy. Its
        // children are the state views that updateUserInterface swaps in.
        findViewById(com.intuit.player.R.id.contentLayout).setSaveFromParentEnabled(false);
        // Runs on every creation. A non-finishing destroy calls onFlowCompleted, which nulls the
        // singleton, so getInstance here returns a fresh ChatFlow whose transitions are registered
        // again.
        ChatFlow.getInstance().initialize(this, new ChatStateManagerCallbacks());
        PushNotificationManager.setPushProperties(PushNotificationManager.PUSH_PROP_TALK_TO_SPECIALIST, true);
        PushNotificationManager.sendPushProperties();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enters PreChatState only when no state is current. Returning from another activity
        // therefore keeps the flow where it was instead of restarting it.
        if (ChatFlow.getInstance().isInitialized() &&
            ChatFlow.getInstance().getStateManager().getCurrentAppState() == null) {
            ChatFlow.getInstance().getStateManager()
                    .goToState("PreChatState", null, null);
        }
    }

    @Override
    public void onBackPressed() {
        if (ChatFlow.getInstance().isInitialized()) {
            // An open permission mimic screen takes priority, so the first back press only
            // dismisses it.
            if (isPermissionMimicScreenShown()) {
                dismissPermissionMimicScreen();
            } else {
                ChatFlow.getInstance().onBackPressed();
            }
        } else {
            // With no initialized flow, the default handling applies and the activity closes.
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ChatFlow.getInstance().isInitialized()) {
            ChatFlow.getInstance().getStateManager().onActivityResult(requestCode, resultCode, data);
        } else {
            Logger.d(Logger.Type.ALL, ChatFlow.TAG, "ConvoUIActivity.onActivityResult ChatFlow is not initialized.");
        }
    }

    @Override
    public DialogFragmentCallback getDialogFragmentCallback(int requestCode) {
        return super.getDialogFragmentCallback(requestCode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        StateManager stateManager;
        // The state manager is null once onFlowCompleted has run, so the change is forwarded only
        // while a flow exists.
        if ((stateManager = ChatFlow.getInstance().getStateManager()) != null) {
            stateManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.d(Logger.Type.CONSOLE, ChatFlow.TAG, "ConvoUIActivity.onDestroy isInitialized :: " +
                                                    ChatFlow.getInstance().isInitialized());
        // A finishing activity reached here through endStateMachine, which already called
        // onFlowCompleted(true) and cleared the flag. A non-finishing destroy passes false, so the
        // flow is cleaned up without calling finish on the activity again.
        if (!isFinishing() && ChatFlow.getInstance().isInitialized()) {
            ChatFlow.getInstance().onFlowCompleted(false);
        }
    }

    @Override
    public String getCurrentScreenId() {
        return "ConvoUI";
    }

    @Override
    public int getRootViewId() {
        return com.intuit.turbotax.mobile.R.id.convoui_parent_layout;
    }

    /**
     * This class implements {@link StateManager.StateManagerCallbacks} interface to
     * provide all call backs from states which require interaction with base/super classes.
     */
    private class ChatStateManagerCallbacks implements StateManager.StateManagerCallbacks {

        @Override
        public void updateUserInterface (final BaseAppState baseAppState) {
            // States may call this from any thread. Views can only be changed on the UI thread, so
            // the work is posted there.
            ConvoUIActivity.this.runOnUiThread(() -> {

                // Only states whose interface type is 1 replace the content. A null state, or any
                // other type, leaves the current view in place.
                if ((baseAppState != null) &&
                         (baseAppState.getUserInterfaceType() == 1))  {
                        View mainLayout = baseAppState.getView();
                        ViewGroup contentLayout = findViewById(com.intuit.player.R.id.contentLayout);
                        // Clearing first keeps exactly one state view in the container. For
                        // example, moving from ChatState to PonState replaces the chat view rather
                        // than stacking both.
                        contentLayout.removeAllViews();
                        contentLayout.addView(mainLayout);
                    }
            }
           );
        }

        @Override
        public ViewGroup getContentLayoutViewGroup() {
            return (ViewGroup) findViewById(com.intuit.player.R.id.contentLayout);
        }

        @Override
        public AppCompatActivity getActivity() {
            return ConvoUIActivity.this;
        }

        @Override
        public void clearActivityContext(AppCompatActivity context) {
            // These callbacks belong to this activity and hold no other activity reference.
        }

        @Override
        public void endStateMachine() {
            // Passing true makes ChatFlow clean up, finish this activity with the slide-left
            // animation, and drop its activity reference.
            ChatFlow.getInstance().onFlowCompleted(true);
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            ConvoUIActivity.this.startActivityForResult(intent, requestCode);
        }

        @Override
        public void setupToolBar(int appbarState, int navigationTitle, boolean homeAsUpEnabled,
                                 boolean isHelpEnabled, boolean isCloseToolbarButtonEnabled) {
            ConvoUIActivity.this.setupToolBar(appbarState, navigationTitle, homeAsUpEnabled,
                    isHelpEnabled, isCloseToolbarButtonEnabled, 0);
        }

        @Override
        public boolean showDialog(int fragmentId) {
            // Reports that no dialog was shown, whatever fragment id is given.
            return false;
        }
    }
}
