/*
 * Acts as the Player used by PlayerManager and passes nearly every request on to one
 * TTOPlayerImpl, built in the constructor with the current activity and the callback below.
 * Traffic goes both ways. PlayerManager calls come in through the Player and TopiclistInterface
 * overrides. Integer event codes from the implementation go back out as Messages on the
 * mPlayerManagerCallBack Handler. startPlayer picks which kind of request to send from flags in
 * its Bundle, and falls back to a plain next-page submit when none of them applies.
 */
package com.intuit.turbotaxuniversal.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.intuit.turbotaxuniversal.appshell.activities.TTUActivity;
import com.intuit.turbotaxuniversal.appshell.topiclist.TopiclistInterface;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.ttoplayer.TTOPlayerImpl;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.events.RefundInfo;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

public class TTOPlayer extends Player implements TopiclistInterface {
    /**
     * Sole engine behind this player; every navigation, validation and topic-list query below
     * reads from or writes to this instance.
     */
    TTOPlayerImpl mTTOPlayerImpl;

    // Translates player events into PlayerManager callback messages
    TTOPlayerImpl.TTOPlayerCallBack ttoPlayerCallBack = new TTOPlayerImpl.TTOPlayerCallBack() {
        @Override
        public void handlePlayerEvent(int ttoplayerCallBackMessage, Bundle bundle) {
            // Stays null for any code outside 101 to 107, so the check before sending drops
            // unknown events silently.
            Message message = null;
            switch (ttoplayerCallBackMessage) {
                case 101:
                    message = Message.obtain(mPlayerManagerCallBack, Player.EVENT_VIEW_READY);
                    message.setData(bundle);
                    break;

                case 102:
                    // Invalidation carries no data, so the incoming bundle is not attached here.
                    message = Message.obtain(mPlayerManagerCallBack, Player.EVENT_INVALIDATE_VIEW);
                    break;
                case 103: {
                    message = Message.obtain(mPlayerManagerCallBack, Player.EVENT_REJECT_CONTENT);
                    // The reject dialog type is rewritten in the same bundle before it is
                    // forwarded, so receivers see the mapped value; for example, a raw 3 arrives
                    // as 0.
                    int type = bundle.getInt("REJECT_DIALOG_TYPE");
                    type = mapDialogType(type);
                    bundle.remove("REJECT_DIALOG_TYPE");
                    bundle.putInt("REJECT_DIALOG_TYPE", type);
                    message.setData(bundle);
                    break;
                }
                case 104: {
                    message = Message.obtain(mPlayerManagerCallBack, Player.EVENT_NO_NETWORK_CONNECTION);
                    message.setData(bundle);
                    break;
                }
                case 105: {
                    message = Message.obtain(mPlayerManagerCallBack, Player.EVENT_ERROR_RESPONSE);
                    message.setData(bundle);
                    break;
                }

                case 106: {
                    message = Message.obtain(mPlayerManagerCallBack, Player.EVENT_SESSION_TIMEOUT);
                    message.setData(bundle);
                    break;
                }
                case 107: {
                    LogUtil.d("requestMigrate", "TTOPlayer handlePlayerEvent ");
                    message = Message.obtain(mPlayerManagerCallBack, Player.EVENT_ERROR_MIGRATE);
                    message.setData(bundle);
                    break;
                }
            }
            // Only a message built by one of the cases above is sent, and it goes to the Handler
            // given to the constructor.
            if (null != message)
                mPlayerManagerCallBack.sendMessage(message);
        }
    };

    /**
     * @param pPlayerMgrCallBack Handler to communicate with PlayerManager
     */
    public TTOPlayer(Context pContext, Handler pPlayerMgrCallBack, PlayerManager playerManager) {
        super(pContext, pPlayerMgrCallBack, playerManager);
        // Passing ttoPlayerCallBack here is what routes the implementation's events back through
        // handlePlayerEvent.
        mTTOPlayerImpl = new TTOPlayerImpl(mPlayerManager.getCurrentActivity(), ttoPlayerCallBack, playerManager);
    }

    @Override
    public View getPlayerView() {
        return mTTOPlayerImpl.getPlayerView();
    }

    @Override
    public void startPlayerWithContent(String content) {
        mTTOPlayerImpl.parseAndGetViewFromJson(content);
    }

    @Override
    public void startPlayer(String content, Bundle bundle) {
        // Records whether any bundle flag already sent a request; if none did, the page is
        // submitted as a normal next or previous page at the end.
        boolean isRequestSent = false;
        if (null != bundle) {
            String mojoControlData = bundle.getString("mojoctl");
            String mojoState = bundle.getString("mojostate");
            String mojoTopic = bundle.getString("mojotopic");
            boolean rejectContent = false;
            rejectContent = bundle.getBoolean("DOC_REVIEW_REF");
            // The flags are checked independently, so each one that is true triggers its own call,
            // in this order.
            if(rejectContent){
                isRequestSent = true;
                mTTOPlayerImpl.rejectContentToMOJO(content);
            }
            boolean handleOCRCameraError = bundle.getBoolean("OCR_CAMERA_ERROR_REF");
            boolean mojomLoadType = bundle.getBoolean("OCR_CAMERA_TYPE_OWN_FLOW_REF");
            if(handleOCRCameraError){
                isRequestSent = true;
                mTTOPlayerImpl.parseAndGetViewFromJson(content);
            }
            if(mojomLoadType){
                isRequestSent = true;
                mTTOPlayerImpl.rejectContentToMOJO(content);
            }
            // With control data, state and topic all present the topic is sent; with only control
            // data and state it is sent with an empty topic; if either of those two is missing,
            // nothing is submitted here.
            if (mojoControlData != null && mojoState != null && mojoTopic != null) {
                mTTOPlayerImpl.submitGeneratedRequest(mojoTopic, mojoState, mojoControlData);
                isRequestSent = true;
            } else if (mojoControlData != null && mojoState != null) {
                mTTOPlayerImpl.submitGeneratedRequest("", mojoState, mojoControlData);
                isRequestSent = true;
            }
        }
        if(!isRequestSent) {
            boolean isPrevious = false;
            // True only when a bundle exists and its "isPrevious" entry is true, so a null bundle
            // always submits as a forward page.
            Boolean isComeBack = bundle != null && bundle.getBoolean("isPrevious");
            if (isComeBack != null && Boolean.TRUE.equals(isComeBack))
                isPrevious = true;
            mTTOPlayerImpl.submitForNextPage(content, isPrevious);
        }
    }

    @Override
    public void jumpToTopic(TTUActivity activity, int topicId, String crState) {
        mTTOPlayerImpl.jumpToTopic(activity, topicId, crState);
    }

    @Override
    public void stopPlayer() {

    }

    @Override
    public void destroyPlayer() {

    }

    /**
     * Maps raw reject types 0, 2 and 3 to 0, 1 to 1, 4 to 2 and 5 to 4; any other value falls
     * through to the default of 1.
     */
    private int mapDialogType(int type) {
        int mappedtype = 1;
        switch (type) {
            case 0:
            case 2:
            case 3:
                mappedtype = 0;
                break;
            case 1:
                mappedtype = 1;
                break;
            case 4:
                mappedtype = 2;
                break;
            case 5:
                mappedtype = 4;
                break;
        }
        return mappedtype;
    }

    @Override
    public boolean hasNextPage() {
        return mTTOPlayerImpl.hasNextPage();
    }

    @Override
    public boolean hasPreviousPage() {
        return mTTOPlayerImpl.hasPreviousPage();
    }

    @Override
    public void navigateForward() {
        mTTOPlayerImpl.navigateForward();
    }

    @Override
    public void navigateBack() {
        mTTOPlayerImpl.navigateBack();
    }

    @Override
    public ProcessBar getTopicList() {
        return mTTOPlayerImpl.getTopicList();
    }

    @Override
    public RefundInfo getRefundInfo() {
        return mTTOPlayerImpl.getRefundInfo();
    }

    @Override
    public String getCurrentControlData() {
        // The control data reported to callers is the sign-out request the implementation builds
        // from its current state.
        return mTTOPlayerImpl.generateSignOutRequest();
    }

    @Override
    public boolean performValidation() {
        return mTTOPlayerImpl.performValidation();
    }

    @Override
    public boolean isValidContent() {
        return mTTOPlayerImpl.isValidContent();
    }

    @Override
    public String getNextState() {
        // This player does not expose a next state through this method; it always answers null.
        return null;
    }

    @Override
    public void reloadPreviousPage() {
        // When the implementation cannot reload, PlayerManager is told to show its error page
        // instead, with no data attached.
        if (!mTTOPlayerImpl.reloadPreviousPage()) {
            Message message = Message.obtain(mPlayerManagerCallBack, Player.EVENT_DISPLAY_ERROR_PAGE);
            mPlayerManagerCallBack.sendMessage(message);
        }
    }

    @Override
    public void tryLoadingPageAgain() {
        mTTOPlayerImpl.tryLoadingPageAgain();
    }
}
