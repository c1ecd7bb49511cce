package com.intuit.turbotaxuniversal.appshell.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ActionMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.common.BeaconConstants;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager;
import com.intuit.turbotaxuniversal.appshell.topiclist.TopicListItem;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.DialogFragmentCallback;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.FragmentDialogInterface;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.dagger.DaggerAppCompatActivity;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;
import com.intuit.turbotaxuniversal.view.PermissionSnackbarLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseTTUActivity extends DaggerAppCompatActivity implements FragmentDialogInterface {
    private static final String TAG = "BaseTTUActivity";

    public static final int REQUEST_CODE_SETTINGS_ACTIVITY = 11;
    public static final int RESULT_CODE_FINISH = 12;
    public static final int PERMISSION_SNACKBAR_DURATION_MILLIS = 12000;
    public static final String DATA_UPLOAD = "DATA_UPLOAD";
    public static final String ON_OAUTH_REDIRECT = "onOauthRedirect";
    public static final int NO_TOOLBAR_NAVIGATION_ICON = 0;  // Zero value means: don't display icon
    public static final int NO_TOOLBAR_TITLE = 0;

    // This is for FragmentDialog screens.
    // if It is TRUE, we can commit dialog screen.
    // if It is FALSE, resource exception will be happened.
    private boolean isSafeToCommitFragmentDialog = false;
    private boolean allowBackNavigation = false;

    protected ImageView mHelp;

    // This is for FragmentDialog screens.
    // If there are a few fragment dialog request during translation or underlying life cycle status is paused,
    // we lost fragment dialog request & will not able to show user the corresponding dialog.
    // In order to overcome this situation, we will hold fragment Dialog request in an Array List.
    // Then we will show all the pending requested fragment dialog in onPostResume method.
    private ArrayList<Integer> listOfPendingDialogs = new ArrayList<>();
    private ActionMode mActionMode;
    private Toolbar mAppToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isSafeToCommit is only turned true when instance state is not saved!
        isSafeToCommitFragmentDialog = false;
        TurboTaxUniversalApp.getInstance().getAppMonitorAndCrashLogger().get().leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE, getClass().getName() + ".onCreate()");
    }

    @Override
    protected void onPause() {
        TurboTaxUniversalApp.getInstance().getAppMonitorAndCrashLogger().get().leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE, getClass().getName() + ".onPause()");
        isSafeToCommitFragmentDialog = false;
        super.onPause();
        // Any running action mode is finished on pause; onActionModeFinished then resets the
        // stored reference to null.
        endActionMode();
    }

    @Override
    protected void onResume() {
        TurboTaxUniversalApp.getInstance().getAppMonitorAndCrashLogger().get().leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE, getClass().getName() + ".onResume()");
        isSafeToCommitFragmentDialog = false;

        // Registers this activity with the session manager each time it comes to the front, so the
        // most recently resumed activity is the one held.
        getSessionManager().setActivityContext(this);

        super.onResume();
    }

    /**
     * Returns the shared callback for ids 1091 to 1095 and null for any other id; subclasses that
     * own more dialogs must override this and fall back to this method for those five ids.
     */
    public DialogFragmentCallback getDialogFragmentCallback(int dialogID) {
        // Glance / SmartLook dialog ids handled by the common callback
        switch (dialogID) {
            case 1091:
            case 1092:
            case 1093:
            case 1094:
            case 1095:
                return getCommonDialogFragmentCallback();
        }
        return null;
    }

    public SessionManager getSessionManager(){
        return TTOSessionManager.getInstance();
    }

    @Override
    public boolean showFragmentDialog(int dialogID) {
        boolean isDialogDisplayed = false;
        // Dialogs are only shown after onPostResume has set the flag and while the activity is not
        // finishing; otherwise the request is queued once, so duplicate ids are never queued
        // twice. A request made while finishing is also queued but only shown if onPostResume runs
        // again.
        if (!isFinishing() && isSafeToCommitFragmentDialog) {
            TTUDialogFragment dialogFragment = TTUDialogFragment.getDialog(getSessionManager(), dialogID, this);
            if (dialogFragment != null) {
                isDialogDisplayed = true;
                dialogFragment.show(getSupportFragmentManager());
                TurboTaxUniversalApp.getInstance().getAppMonitorAndCrashLogger().get().leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE, getClass().getName() + ".showFragmentDialog(" + dialogID + ") : show");
                Logger.i(Logger.Type.ALL, TAG, "showFragmentDialog, dialog shown to the user, dialog id = " + dialogID);
            }
        } else if (!listOfPendingDialogs.contains(dialogID)) {
            // listOfPendingDialogs do not contain any fragment dialog request.
            // Now hold this dialog fragment request to show after onPostResume invoked.
            listOfPendingDialogs.add(dialogID);
            TurboTaxUniversalApp.getInstance().getAppMonitorAndCrashLogger().get().leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE, getClass().getName() + ".showFragmentDialog(" + dialogID + ") : add to pendingDialogs");
            Logger.i(Logger.Type.ALL, TAG, "showFragmentDialog, request added to listOfPendingDialogs, dialog id = " + dialogID);
        }

        return isDialogDisplayed;
    }

    /**
     * Inner Class implementation of DialogFragmentCallback, will expose only on the top of BaseTTUActivity
     */
    private class CommonDialogFragmentCallbackImpl implements DialogFragmentCallback{
        @Override
        public void onPositiveButtonClick(int dialogId) {

            ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();

            switch (dialogId) {
                case 1094:
                    beaconGlanceEndCall(true, convoUIBeaconUtil);
                    // Confirming the end of a Glance session sends the beacons first, then tells
                    // the SmartLook flow the user ended it.
                    SmartLookFlow.getInstance().handleExternalEvent("EVENT_GLANCE_SESSION_END_BY_USER", null);
                    break;
                case 1092:
                    SmartLookFlow.getInstance().handleExternalEvent("EVENT_SOS_CANCEL_CALL_DIALOG", null);
                    break;
                case 1093:
                    SmartLookFlow.getInstance().handleExternalEvent("EVENT_SMARTLOOK_CONNECTION_FAILURE", null);
                    break;
                case 1095:
                    convoUIBeaconUtil.sendButtonClickBeacon("Glance", "CancelCallConfirm", "Customer", "Glance_ScreenShare");
                    SmartLookFlow.getInstance().handleExternalEvent("EVENT_GLANCE_CANCEL_CALL", null);
                    break;
                case 1091:
                    SmartLookFlow.getInstance().handleExternalEvent("EVENT_SOS_DECLINE_CALL_DIALOG", null);
                    break;
            }
        }

        @Override
        public void onNegativeButtonClick(int dialogId) {
            // EventPublisher for Glance Call Variant Button Click
            ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
            switch (dialogId) {
                case 1094:
                    beaconGlanceEndCall(false, convoUIBeaconUtil);
                    break;
                case 1095:
                    convoUIBeaconUtil.sendButtonClickBeacon("Glance", "CancelCallCancel", "Customer", "Glance_ScreenShare");
                    break;
            }
        }

        @Override
        public void onCancel(int dialogId) {
        }

        @Override
        public String getMessage(int dialogId) {
            return null;
        }
    }

    private CommonDialogFragmentCallbackImpl getCommonDialogFragmentCallback() {
        return new CommonDialogFragmentCallbackImpl();
    }

    // Please don't call commit fragment dialog from onResume.
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The flag is raised here and not in onResume, because fragment state can still be
        // unrestored during onResume and a commit there can fail; onCreate, onResume and onPause
        // all lower it again.
        isSafeToCommitFragmentDialog = true;

        // The loop re-enters showFragmentDialog with the flag already true, so each id is shown
        // now, or dropped if it has no dialog, rather than being added back to the list being
        // iterated. Clearing after the loop, not inside it, keeps the indices stable.
        for (int i = 0; i < listOfPendingDialogs.size(); i++) {
            // Retrieve all pending dialog request
            int dialogID = listOfPendingDialogs.get(i);
            showFragmentDialog(dialogID);
        }
        listOfPendingDialogs.clear();
    }

    @Override
    public void dismissFragmentDialog(int fragmentDialogId){
        if(!isFinishing()){
            TTUDialogFragment.dismiss(fragmentDialogId);
        }
    }

    /**
     * Shows a themed snack bar, with image, at the bottom of the page.
     *
     * @param imageResId  Resource id for an image about the permission being requested.
     * @param messageResId The text to be shown in the snack bar.
     */
    public void showPermissionSnackBar(int imageResId, int messageResId,
                                       boolean isPermissionGranted, int numberOfMs) {
        PermissionSnackbarLauncher.showSnackbar(this, getRootViewId(),
                imageResId, messageResId, isPermissionGranted, numberOfMs);
    }

    /**
     * Override in sub classes for specific id
     */
    public int getRootViewId() {
        // -1 means no root view id; subclasses that show permission snack bars must return their
        // real layout id.
        return -1;
    }

    public void setupToolBar(final int navigationIconId, final int titleId, final boolean showLogo,
                             final boolean allowBackNavigation, final boolean showHelp, final int helpButtonId) {

        // Ensure that this is executed on the UI thread
        runOnUiThread(() -> {
            mAppToolBar = (Toolbar)findViewById(R.id.app_toolbar);
            
            if (mAppToolBar != null) {
                // Set navigation icon if it exists in resources
                if (navigationIconId > 0) {
                    mAppToolBar.setNavigationIcon(navigationIconId);
                } else {
                    mAppToolBar.setNavigationIcon(null);
                }

                // The logo takes priority over titleId; the title is then set to empty so no
                // default title shows beside the logo.
                if (showLogo) {
                    mAppToolBar.setLogo(R.drawable.icn_checkball_24_x_24);
                    mAppToolBar.setTitle("");
                } else if (titleId > 0) {
                    mAppToolBar.setTitle(titleId);
                    mAppToolBar.setTitleTextColor(Color.WHITE);
                } else {
                    mAppToolBar.setTitle("");
                }

                mHelp = (ImageView) findViewById(R.id.help_icon_overflow);
                if(null != mHelp){
                    if(showHelp) {
                        mHelp.setVisibility(View.VISIBLE);
                    } else {
                        mHelp.setVisibility(View.GONE);
                    }
                }

                setSupportActionBar(mAppToolBar);

                // A raw numeric view id is looked up here, so the result is null when the current
                // layout has no view with that id, and every use below checks for that.
                TextView txtHelpView = (TextView) findViewById(2131428871);


                // If allowBackNavigation, then check if mActionBackBtn != null
                if(allowBackNavigation) {
                    mAppToolBar.setNavigationOnClickListener(v -> onNavigateBack());
                    if(helpButtonId != 0)
                    {
                        if (txtHelpView != null) {
                            txtHelpView.setText(helpButtonId);
                            txtHelpView.setVisibility(View.VISIBLE);
                            InstrumentationCallbacks.setOnClickListenerCalled(txtHelpView, v -> onNavigateBack());
                        }
                    } else {
                        if (txtHelpView != null) {
                            txtHelpView.setVisibility(View.GONE);
                        }
                    }

                }else if(txtHelpView != null){
                    txtHelpView.setVisibility(View.GONE);
                }
            }
        });
    }

    // This navigation callback will be overridden by derived activities if custom back-navigation
    // functionality exists.
    public void onNavigateBack() {
        // Override in Derived class.
    }

    public Toolbar getAppToolBar() {
        return mAppToolBar;
    }

    /**
     * <p>Method to show / hide main toolbar</p>
     *
     * @param display boolean flag
     */
    public void displayToolBar(boolean display) {
        mAppToolBar = findViewById(R.id.app_toolbar);
        if (mAppToolBar != null) {
            mAppToolBar.setVisibility(display ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * <p>Method to jump to given topic on topic list. Screen specific implementation.</p>
     *
     * @param topicListItem TopicListItem
     */
    public void jumpToTopic(TopicListItem topicListItem) {
        // Screen specific implementation
    }

    /**
     * <p>To update the topic list</p>
     */
    public void updateTopicList() {
        // Screen specific implementation
    }

    /**
     * <p>To update the topic list with the topics of the current player. Screen specific
     * implementation.</p>
     *
     * @param topicList ProcessBar
     */
    public void updateTopicList(ProcessBar topicList) {
        // Screen specific implementation
    }

    /**
     * <p>To fill the topic list with the given topics (name to enabled). Screen specific
     * implementation.</p>
     *
     * @param topicItemsMap LinkedHashMap
     */
    public void populateTopicList(LinkedHashMap<String, Boolean> topicItemsMap) {
        // Screen specific implementation
    }

    /**
     * <p>To show the refund amounts of the return. Screen specific implementation.</p>
     *
     * @param refundInfo RefundInfo
     */
    public void updateRefundInfo(RefundInfo refundInfo) {
        // Screen specific implementation
    }

    /**
     * <p>To replace the player's action bar items. Screen specific implementation.</p>
     *
     * @param actions the ActionBarItemParcelable items of the player
     */
    public void invalidateActionItems(ArrayList<Parcelable> actions) {
        // Screen specific implementation
    }

    /**
     * <p>To show the player fragment. Screen specific implementation.</p>
     *
     * @param playerFragment Fragment
     */
    public void updatePlayerFragment(Fragment playerFragment) {
        // Screen specific implementation
    }

    /**
     * <p>To show the player's page view. Screen specific implementation.</p>
     *
     * @param playerView View
     */
    public void updatePlayerView(View playerView) {
        // Screen specific implementation
    }

    /**
     * <p>To drop the page shown until the player has the next one. Screen specific
     * implementation.</p>
     */
    public void invalidateCurrentView() {
        // Screen specific implementation
    }

    /**
     * <p>To go back from the document screens to the player. Screen specific implementation.</p>
     */
    public void invalidateDocReviewView() {
        // Screen specific implementation
    }

    /**
     * <p>To show a player view over the whole screen. Screen specific implementation.</p>
     *
     * @param playerView View
     */
    public void openJumboView(View playerView) {
        // Screen specific implementation
    }

    /**
     * <p>To move the return to the latest version. Screen specific implementation.</p>
     */
    public void requestMigrate() {
        // Screen specific implementation
    }

    /**
     * <p>To end the session and sign out. Screen specific implementation.</p>
     */
    public void performSignOut() {
        // Screen specific implementation
    }

    /**
     * <p>To sign out without waiting for the server's answer. Screen specific implementation.</p>
     */
    public void performSignOutWithoutResponseBack() {
        // Screen specific implementation
    }

    /**
     * <p>Run java script code into webview</p>
     *
     * @param patternToExecuteScript String
     */
    public void runJavascriptWithString(String patternToExecuteScript) {
        // Screen specific implementation
    }

    /**
     * <p>To get the current screen id from top or current activity</p>
     *
     * @return String
     */
    public String getCurrentScreenId() {
        // Screen specific implementation
        return null;
    }

    @Override
    public void onBackPressed() {
        // Check to see if sSigningOut is true, we should not allow the user clicking on the back button.
        if(allowBackNavigation || getSessionManager().isSignOutStartedOrInProgress() == false) {
            super.onBackPressed();
        }
    }

    public Boolean isPermissionMimicScreenShown() {
        View permissionMimicScreen = findViewById(R.id.permission_overlay);

        if (permissionMimicScreen != null && permissionMimicScreen.getVisibility() == View.VISIBLE) {
            // Permission mimic screen visibility is true
            return true;
        }
        return false;
    }

    public void dismissPermissionMimicScreen() {
        View permissionMimicScreen = findViewById(R.id.permission_overlay);
        if (permissionMimicScreen != null && permissionMimicScreen.getVisibility() == View.VISIBLE) {
            // Dismiss mimic screen
            permissionMimicScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Since we are inside the activity, keep the reference to the ActionMode.
     */
    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        this.mActionMode = mode;
    }

    /**
     * Ends the currently running action mode.
     */
    private void endActionMode() {
        if (mActionMode != null) mActionMode.finish();
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        this.mActionMode = null;
    }

    protected void setAllowBackNavigation(boolean allowBackNavigation) {
        this.allowBackNavigation = allowBackNavigation;
    }

    /**
     * Throws if called before setupToolBar or displayToolBar has found the toolbar, since
     * mAppToolBar is still null then.
     */
    public void setTitle( String title ){mAppToolBar.setTitle(title);}

    public int getToolBarHeight() {


        // Returns 0 when there is no toolbar or it is not visible, so callers can add it to layout
        // offsets without extra checks.
        return null != mAppToolBar && mAppToolBar.getVisibility() == View.VISIBLE ?
                mAppToolBar.getHeight() : 0;
    }

    private void beaconGlanceEndCall(boolean isEndCallConfirm, ConvoUIBeaconUtil convoUIBeaconUtil) {
        // The TT Live SKU reports the screen as "connected_screen"; every other SKU reports
        // "Glance_ScreenShare".
        final String glanceScreenName = SkuUtil.isSkuTTLive(AppDataModel.getInstance().getSkuInfo()) ?
                "connected_screen" : "Glance_ScreenShare";
        if (isEndCallConfirm) {
            Map<String, String> beaconPayload = new HashMap<>();
            beaconPayload.put("scope_area", "smartlook");
            beaconPayload.put("screen", glanceScreenName);
            beaconPayload.put("ui_object" , "button");
            beaconPayload.put("ui_object_detail", "end");
            beaconPayload.put("event_name", "glance_state");
            TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.CLICKED, beaconPayload);
            convoUIBeaconUtil.sendButtonClickBeacon("Glance", "EndCallConfirm", "Customer", glanceScreenName);
        } else {
            Map<String, String> beaconPayload = new HashMap<>();
            beaconPayload.put("scope_area", "smartlook");
            beaconPayload.put("screen", glanceScreenName);
            beaconPayload.put("ui_object" , "button");
            beaconPayload.put("ui_object_detail", "cancel End Call");
            beaconPayload.put("event_name", "glance_state");
            TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.CLICKED, beaconPayload);

            convoUIBeaconUtil.sendButtonClickBeacon("Glance", "EndCallCancel", "Customer", glanceScreenName);
        }
    }
    
    public int getBottomNavHeight(){
        return 0;
    }
}
