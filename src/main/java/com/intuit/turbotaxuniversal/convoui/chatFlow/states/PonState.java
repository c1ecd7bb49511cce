/*
 * Opens a linked item from a map passed in the entry bundle through a PointOfNeedController, and
 * reports analytics beacons as it loads. On each entry, enter stores the map and creates a new
 * controller whose callback is the inner class. setupScreen then uses the map's mime-type to pick
 * an image URL on the static content base URL, an HTML URL or a help reference id. It sends a
 * result-click beacon for the two URL kinds and asks the controller to show the item. The
 * controller calls back for the activity, the containers and load progress. Load errors, and
 * closing after an open, become StateManager events.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.intuit.player.R;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.PointOfNeedController;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PonState extends BaseAppState{

    public static final String IDENTIFIER = "PonState";
    /**
     * Mime-type value that marks ref as an image path to append to the static content base URL.
     */
    private static final String MIME_IMAGE = "x-application/imageBundle";
    private Context mContext;
    private StateManager mStateManager;
    private PointOfNeedController mPointOfNeedController;

    /**
     * Read by setupScreen for its ref and mime-type entries, both cast to String; nulled in clean.
     */
    private Map<String, Object> mPonReference;

    /**
     * Number of completed fetches since initialize or clean, used as the beacon count.
     */
    private int mDeepLinkCounter;

    /**
     * Non-static, so each callback reads the outer state's current manager and counter rather than
     * copies taken at creation.
     */
    private class PointOfNeedControllerCallbackImpl implements PointOfNeedController.IPonCallback {

        @Override
        public Activity getActivity() {
            return mStateManager.getActivity();
        }

        @Override
        public ViewGroup getPonContainerView() {
            // Both container ids come from the imported player R class, and the activity is
            // fetched afresh on each call.
            return mStateManager.getActivity().findViewById(R.id.ponContainer);
        }

        @Override
        public ViewGroup getPlayerContainerView() {
            return mStateManager.getActivity().findViewById(R.id.contentLayout);
        }

        @Override
        public void onPonClosed(boolean openedPon) {
            Logger.d(Logger.Type.ALL, "ChatFlow", "PonState.onPonClosed = "+openedPon);
            // The flow moves on only when the controller reports that a pon had been opened;
            // otherwise the close is only logged.
            if(openedPon) {
                goToNextStateOnEvent("EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON", null);
            }
        }

        @Override
        public PointOfNeedController.AnimationType getAnimationType() {
            return PointOfNeedController.AnimationType.SLIDE_IN_RIGHT_OUT_LEFT;
        }

        @Override
        public void onPonLoadError(ExternalLinkModel externalLinkModel) {
            try {
                // Beacon fields are the URL's last path segment and the URL encoded as UTF-8; if
                // encoding fails, the failure event is still sent below.
                new ConvoUIBeaconUtil().sendViewWidgetBeacon(Uri.parse(externalLinkModel.getUrl()).
                                getLastPathSegment(), URLEncoder.encode(externalLinkModel.getUrl(),
                        "UTF-8"), "1", ConvoUIBeaconUtil.getScreenId(),
                        "Article Viewer is down", "SR");
            }catch(UnsupportedEncodingException e) {
                Logger.e(Logger.Type.ALL, "ChatFlow", "PonState exception in url encoding");
            }
            goToNextStateOnEvent("EVENT_ON_FAILURE_FROM_PON_STATE", null);
        }

        @Override
        public void onPonLoadFinished(ExternalLinkModel externalLinkModel) {

        }

        @Override
        public void onPonLoadFetchFinished(ExternalLinkModel externalLinkModel) {
            // The first fetch is labelled SR and every later one IL. For example, the first fetch
            // sends count 1 with SR and the second sends 2 with IL.
            mDeepLinkCounter = mDeepLinkCounter + 1;
            String step = "IL";
            if(mDeepLinkCounter == 1) {
                step = "SR";
            }
            try {
                new ConvoUIBeaconUtil().sendViewWidgetBeacon(Uri.parse(externalLinkModel.getUrl()).
                        getLastPathSegment(), URLEncoder.encode(externalLinkModel.getUrl(),
                        "UTF-8"), String.valueOf(mDeepLinkCounter), ConvoUIBeaconUtil.getScreenId(), "", step);
            }catch(UnsupportedEncodingException e) {
                Logger.e(Logger.Type.ALL, "ChatFlow", "PonState exception in url encoding");
            }
        }
    }

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mContext = context;
        mStateManager = stateManager;
        // Restarts the fetch numbering so the next first fetch is labelled SR again.
        mDeepLinkCounter = 0;
    }

    @Override
    public void enter(String event, Bundle bundle) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "PonState.enter, event = " + event);
        if ((null == mContext) ||
                (null == mStateManager)) {
            Logger.e(Logger.Type.ALL,"ChatFlow","PonStatemContext = " + mContext +
                    ", mStateManager"+mStateManager);

        }
        if(null != bundle) {
            // A bundle without this entry leaves any earlier map in place, and the value is cast
            // as a HashMap of String to Object.
            Serializable ref = bundle.getSerializable("ChatState.linkMap");
            if (null != ref) {
                HashMap<String, Object> refMap = (HashMap<String, Object>) ref;
                mPonReference = refMap;
            }
        }
        // setupScreen must follow this line because it calls showPon on the newly created
        // controller.
        mPointOfNeedController = new PointOfNeedController(new PointOfNeedControllerCallbackImpl());
        setupScreen();
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle bundle) {
        Logger.d(Logger.Type.ALL, "ChatFlow", "PonState.goToNextStateOnEvent event = " + event);
        // Once clean has nulled the manager, events are dropped, and true is still returned.
        if(null != mStateManager) {
            mStateManager.goToNextStateOnEvent(event, bundle);
        }
        return true;
    }

    @Override
    public void clean() {
        mContext = null;
        mStateManager = null;
        mPonReference = null;
        // Needs enter to have run, since the controller is only created there.
        mPointOfNeedController.removeCallback();
        mPointOfNeedController = null;
        mDeepLinkCounter = 0;
    }

    @Override
    public boolean hasUserInterface() {
        return true;
    }

    @Override
    public int getUserInterfaceType() {
        return 3;
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    private void setupScreen() {
        // With no activity or no link map, nothing is shown and no beacon is sent.
        if(null == mStateManager.getActivity()) {
            return;
        }

        if(null == mPonReference) {
            return;
        }

        String mRef = (String)mPonReference.get("ref");
        String mimeType = (String)mPonReference.get("mime-type");

        ExternalLinkModel externalLinkModel = new ExternalLinkModel();

        // For example, the image mime-type with ref a.png gives the base URL plus tto/img/a.png,
        // and text/html uses ref itself as the URL. Any other or missing mime-type treats ref as a
        // help reference id.
        if(TextUtils.equals(mimeType, MIME_IMAGE)) {
            String cdnUrl = Configuration.getStaticContentDeliveryNetworkURL();
            // Without a base URL the image cannot be addressed, so nothing is shown.
            if(TextUtils.isEmpty(cdnUrl)) {
                return;
            }
            externalLinkModel.setUrl(cdnUrl+"tto/img/"+mRef);
            externalLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeImageUrl);
        } else if(TextUtils.equals(mimeType, "text/html")) {
            externalLinkModel.setUrl(mRef);
            externalLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeFaqUrl);
        } else {
            externalLinkModel.setPonHelpRefID(mRef);
            externalLinkModel.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypePonHelp);
        }

        // Only the two URL kinds get a result-click beacon, since a help reference has no URL to
        // parse.
        if(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeImageUrl == externalLinkModel.getExternalLinkType() ||
                ExternalLinkModel.ExternalLinkType.ExternalLinkTypeFaqUrl == externalLinkModel.getExternalLinkType()) {
            try {
                new ConvoUIBeaconUtil().sendResultClickBeacon(Uri.parse(externalLinkModel.getUrl()).
                        getLastPathSegment(), URLEncoder.encode(externalLinkModel.getUrl(),
                        "UTF-8"), ConvoUIBeaconUtil.getScreenId());
            } catch (UnsupportedEncodingException e) {
                Logger.e(Logger.Type.ALL, "ChatFlow", "PonStatesendResultClickBeacon, exception in url encoding");
            }
        }

        mPointOfNeedController.showPon(externalLinkModel);
    }

    @Override
    public boolean onBackPressed() {
        // Back asks the controller to close the pon rather than sending an event directly.
        mPointOfNeedController.closePon();
        return true;
    }
}
