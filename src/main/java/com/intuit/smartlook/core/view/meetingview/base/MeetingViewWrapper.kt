/*
 * Runs a meeting's user-facing flow as a state machine. A collector on the view model's
 * meeting-state flow maps each MeetingState to a handler, and most handlers move the flow on by
 * setting the next state on that same view model. A typical join runs consent, permissions, an
 * optional preview or loading screen and joinMeeting, then START_MEETING, where the session
 * manager starts the session and the live view is built, followed by JOINED_MEETING and
 * MEETING_STARTED. Drop, failure and expert-end paths reach cleanUpMeeting, which releases views,
 * resets the shared SmartlookConfiguration and MeetingConfiguration state and sets NOT_STARTED.
 * RUM timers opened in one handler are closed in another.
 */
package com.intuit.smartlook.core.view.meetingview.base

import android.Manifest
import android.content.Intent
import android.os.Build
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.smartlook.analytics.logging.module.meeting.view.IMeetingViewLogging
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.base.SmartlookAuthenticationHandler
import com.intuit.smartlook.core.enums.IceTargetTopics
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.ice.CoreIceManager
import com.intuit.smartlook.core.notification.SmartlookNotificationFactory
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.core.service.SmartlookOngoingMeetingNotificationService
import com.intuit.smartlook.core.utils.formatReasonForPermissionDenied
import com.intuit.smartlook.core.utils.isUserSignedIn
import com.intuit.smartlook.core.utils.preLoadCustomBackgroundImages
import com.intuit.smartlook.core.view.bannerview.showDefaultErrorBanner
import com.intuit.smartlook.core.view.feedback.FeedbackViewWrapper
import com.intuit.smartlook.core.view.loader.view.LoadingView
import com.intuit.smartlook.core.view.meetingview.MeetingBottomSheetViewHelper
import com.intuit.smartlook.core.view.meetingview.MeetingDialogViewWrapper
import com.intuit.smartlook.core.view.meetingview.MeetingLiveViewExperience
import com.intuit.smartlook.core.view.meetingview.selfvideoview.SelfVideoStrategyFactory
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.core.view.preview.view.MeetingPreviewView
import com.intuit.smartlook.domain.enum_.SmartlookMeetingStatus
import com.intuit.smartlook.domain.model.joinmeeting.JoinMeetingModel
import com.intuit.smartlook.domain.wrapper.MeetingStatusUpdateWrapper
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.dialog.consent.getMeetingEndedDialog
import com.intuit.smartlook.foundation.dialog.consent.getRequestPermissionsDialog
import com.intuit.smartlook.foundation.dialog.consent.getUnableToJoinMeetingDialog
import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener
import com.intuit.smartlook.foundation.extensions.launchSettingsActivity
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.permissions.SmartlookPermissionFactory
import com.intuit.smartlook.foundation.permissions.SmartlookPermissionType
import com.intuit.smartlook.foundation.preferences.meeting.MeetingPreferences
import com.intuit.smartlook.foundation.sound.SmartlookVideoMeetingJoinSound
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.ScreenShareManager
import com.intuit.smartlook.vendor.BaseAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingViewWrapper {

   /**
    * Built on START_MEETING only after the session manager returns. It is destroyed and nulled in
    * cleanUpMeeting, and while it is null, app-state changes and show requests are dropped.
    */
   private var mMeetingExperienceView: MeetingLiveViewExperience? = null
   /**
    * Created in showLoadingUiScreen and dropped on JOINED_MEETING or cleanup. The null check there
    * keeps a single instance per flow.
    */
   private var mLoadingView: LoadingView? = null
   /**
    * Set on START_PREVIEW_SCREEN and cleared when the loading screen starts or on cleanup.
    */
   private var mMeetingPreviewView: MeetingPreviewView? = null

   /**
    * Created lazily by initBottomSheetHelper, so the consent and permission sheets share one
    * helper until cleanUpMeeting destroys it.
    */
   private var mMeetingBottomSheetViewHelper: MeetingBottomSheetViewHelper? = null

   /**
    * Mirrors the view model's expert audio state and is written only by its observer.
    */
   private var mIsExpertMutedOnCallInterruption = false
   /**
    * Filled only by the session observer, and only with non-null models. startMeeting reads it, so
    * reaching START_MEETING before any session model has arrived throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var mSessionModel: JoinMeetingModel
   private var mChimeMeetingEventsBroadcastReceiver: ChimeMeetingEventsBroadcastReceiver? = null

   /**
    * States set here are delivered back to this wrapper's own collector, which is how most
    * handlers chain to the next step.
    */
   private val mViewModel: MeetingStateViewModel =
      CoreViewModelProvider.getMeetingStateStateViewModel()
   private val mDialogViewWrapper: MeetingDialogViewWrapper = MeetingDialogViewWrapper()
   private val mFeedbackViewWrapper = FeedbackViewWrapper()
   private val mLogging: IMeetingViewLogging by lazy { SmartlookLoggingModelSet.meetingViewLogging }
   private val mVoipLogging: ISmartlookVoipLogging by lazy { SmartlookLoggingModelSet.voipLogging }
   private val mBeaconing: IMeetingBeacons by lazy { SmartlookBeaconingModelSet.getMeetingBeacons() }
   /**
    * Main-thread scope that owns only the meeting-state collector; onDeInit cancels it. The IO
    * work elsewhere in this class runs in fresh scopes that this cancel does not reach.
    */
   private val mCoroutineScope = CoroutineScope(Dispatchers.Main)
   private val mSmartlookVideoMeetingJoinSound = SmartlookVideoMeetingJoinSound()
   /**
    * Lazy, so the factory is asked once per wrapper, and later changes are not seen by this
    * instance.
    */
   private val mIsSelfVideoSupported by lazy {
      SelfVideoStrategyFactory.instance.isSelfVideoSupported()
   }
   /**
    * Read once on first use in onPermissionsGranted; later configuration changes do not affect
    * this instance.
    */
   private val mIsMeetingPreviewEnabled by lazy {
      MeetingConfiguration.getInstance().isMeetingPreviewEnabled()
   }

   init {
      // Appends the instance hash code so log lines from different wrapper instances can be told
      // apart; startMeeting logs it the same way.
      ConsoleLogUtil.log(`LiveLiterals$MeetingViewWrapperKt`.`String$0$str$arg_0$call_log$class_MeetingViewWrapper`() + hashCode())
      // Observers go live at construction, so no separate start call is needed before states are
      // handled.
      configureObservers()
   }


   /**
    * Called from both the consent-accepted and the permission-request paths, so images start
    * loading whichever way the flow enters permissions.
    */
   private fun preLoadBackgroundImages() {
      if (mIsSelfVideoSupported) {
         preLoadCustomBackgroundImages(SmartlookConfiguration.getMeetingSelfVideoBackgroundImagesList())
      }
   }

   private fun configureObservers() {
      configureMeetingStateObserver()
      configureSessionDetailObserver()
      configureExpertMuteStateObserver()
      configureShowMeetingObserver()
      configureAppStateObserver()
   }

   private fun configureAppStateObserver() {
      // observeForever has no lifecycle owner, so updates arrive for as long as the wrapper is
      // registered.
      mViewModel.mOnAppStateChange.observeForever {
         mMeetingExperienceView?.onAppStateChange(it)
      }
   }

   private fun configureMeetingStateObserver() {
      mCoroutineScope.launch {
         // collectLatest cancels a running handler only at suspension points. None of the handlers
         // below suspend, so each one runs to completion on the main thread before the next state
         // is handled.
         mViewModel.mMeetingState.collectLatest {
            ConsoleLogUtil.log(
               "MeetingFlow",
               `LiveLiterals$MeetingViewWrapperKt`.`String$0$str$arg_1$call_log$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`() + it
            )
            // Logs every state name before dispatch, including states with no handler.
            mLogging.logMeetingState(it.name)
            when (it) {
               MeetingState.SHOW_MEETING_CONSENT -> showMeetingConsent()
               MeetingState.MEETING_CONSENT_DECLINED -> onMeetingConsentDeclined()
               MeetingState.MEETING_CONSENT_ACCEPTED -> onMeetingConsentAccepted()
               MeetingState.REQUEST_PERMISSION -> requestPermissions()
               MeetingState.PERMISSION_GRANTED -> onPermissionsGranted()
               MeetingState.START_LOADING_UI -> showLoadingUiScreen()
               MeetingState.START_PREVIEW_SCREEN -> showPreviewScreen()
               MeetingState.START_MEETING -> startMeeting()
               MeetingState.JOINED_MEETING -> onMeetingJoined()
               MeetingState.MEETING_STARTED -> onMeetingStarted()
               MeetingState.MEETING_FAILED -> onMeetingFailed()
               MeetingState.MEETING_TRANSFER -> onMeetingTransfer()
               MeetingState.MEETING_JOINED_ON_ANOTHER_PLATFORM -> onMeetingJoinedOnAnotherPlatform()
               MeetingState.END_MEETING -> onMeetingEnd()
               MeetingState.EXPERT_ENDED_MEETING -> onMeetingEndedByExpert()
               MeetingState.EXPERT_ENDED_MEETING_IN_PSTN_CHIME_REJOIN_FLOW -> onEndInPstnChimeRejoinFlow()
               MeetingState.ERROR_WHILE_JOINING -> onErrorOccurredWhileJoining()
               MeetingState.MEETING_NOT_FOUND -> handleMeetingNotFound()
               MeetingState.DROP_MEETING_FLOW -> dropMeetingFlow()
               MeetingState.DE_INIT -> onDeInit()
               MeetingState.AUTO_JOIN_CHIME_FAILURE -> onAutoJoinOnChimeFailure()

               else -> {
                  ConsoleLogUtil.log(
                     "MeetingFlow",
                     `LiveLiterals$MeetingViewWrapperKt`.`String$0$str$arg_1$call_log$else$when$fun_$anonymous$$arg_0$call_collectLatest$fun_$anonymous$$arg_2$call_launch$fun_configureMeetingStateObserver$class_MeetingViewWrapper`() + it.name
                  )
               }
            }
         }
      }
   }

   private fun configureSessionDetailObserver() {
      mViewModel.mSessionModelState.observeForever {
         // Null emissions are ignored, so a cleared session in the view model leaves the last
         // model in place here.
         if (it != null) {
            mSessionModel = it
         }
      }
   }

   private fun configureExpertMuteStateObserver() {
      mViewModel.mExpertAudioState.observeForever {
         mIsExpertMutedOnCallInterruption = it
      }
   }

   private fun configureShowMeetingObserver(){
      mViewModel.mShowMeetingView.observeForever {
         // Compares the emission with a fixed flag value. On a match it asks the live view to show
         // itself and writes a value back through updateShowMeetingView.
         if(it == `LiveLiterals$MeetingViewWrapperKt`.`Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`()){
            mMeetingExperienceView?.showMeetingView()
            mViewModel.updateShowMeetingView(`LiveLiterals$MeetingViewWrapperKt`.`Boolean$arg_0$call_updateShowMeetingView$branch$if$fun_$anonymous$$arg_0$call_observeForever$fun_configureShowMeetingObserver$class_MeetingViewWrapper`())
         }
      }
   }

   private fun initBottomSheetHelper() {
      // Reuses an existing helper, so repeated consent or permission steps do not create a second
      // one.
      if (mMeetingBottomSheetViewHelper == null) {
         mMeetingBottomSheetViewHelper = MeetingBottomSheetViewHelper()
      }
   }

   private fun showMeetingConsent() {
      dismissActiveFeedback()
      // When consent is off, the step is skipped by jumping straight to MEETING_CONSENT_ACCEPTED.
      // The consent RUM timer starts only when the sheet is really shown.
      if (MeetingConfiguration.getInstance().isShowConsent()) {
         SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_MeetingRequestToConsentResponded")
         initBottomSheetHelper()
         mMeetingBottomSheetViewHelper?.showMeetingConsentView()
      } else {
         mLogging.logConsentNotRequiredInMeeting()
         mViewModel.setMeetingState(MeetingState.MEETING_CONSENT_ACCEPTED)
      }
   }

   private fun onMeetingConsentAccepted() {
      preLoadBackgroundImages()
      logMeetingConsentAccepted()
      // Acknowledges acceptance before checking permissions, so the ack goes out even if the
      // permission sheet is shown next.
      CoreIceManager.publish(IceTargetTopics.JOIN_ACCEPT_ACK)

      val permissionFactory = SmartlookPermissionFactory.getInstance()
      // Checks the required meeting permissions, whose metadata depends on audio support, together
      // with the optional list. For example, with self video supported CAMERA is optional. If
      // nothing is needed, the flow goes straight to PERMISSION_GRANTED without a sheet.
      if (permissionFactory.needPermissions(
            SmartlookPermissionType.MEETING,
            SmartlookUtils.getMeetingPermissionsMetaData(MeetingConfiguration.getInstance().isAudioSupported()),
            getOptionalPermissionList()
         )
      ) {
         initBottomSheetHelper()

         // Only the required permissions are listed on the sheet; the optional camera permission
         // is not passed here.
         val permissionNames =
            permissionFactory.getRequiredPermissionsList(
               SmartlookPermissionType.MEETING, SmartlookUtils.getMeetingPermissionsMetaData(
                  MeetingConfiguration.getInstance().isAudioSupported()
               )
            )
         mMeetingBottomSheetViewHelper?.showPermissionView(permissionNames)
      } else {
         mViewModel.setMeetingState(MeetingState.PERMISSION_GRANTED)
      }
   }

   private fun getOptionalPermissionList(): List<String> {
      // For example, self video supported gives [CAMERA] and unsupported gives an empty list, so
      // the camera is then never requested.
      return when {
         mIsSelfVideoSupported -> {
            listOf(Manifest.permission.CAMERA)
         }
         else -> emptyList()
      }
   }

   private fun logMeetingConsentAccepted() {
      mLogging.logConsentAccepted("MEETING_CONSENT_VIEW")
   }

   private fun onMeetingConsentDeclined() {
      // Publishes the decline ack, then drops the flow through the collector. The conversation is
      // also ended through the view model, but only when end-conversation is enabled.
      CoreIceManager.publish(IceTargetTopics.JOIN_DECLINE_ACK)
      mViewModel.setMeetingState(MeetingState.DROP_MEETING_FLOW)
      if (SmartlookConfiguration.isEnableEndConversation()) {
         mViewModel.endMeeting()
      }
   }

   private fun requestPermissions() {
      preLoadBackgroundImages()
      dismissActiveFeedback()
      mLogging.logPermissionRequested()
      // SUCCESS leads to PERMISSION_GRANTED. Any other state logs the rejection, publishes a join
      // failure with the formatted reason, offers the settings dialog and drops the flow.
      SmartlookPermissionFactory.getInstance().requestPermissions(
         SmartlookPermissionType.MEETING,
         object : SmartlookCallback {
            override fun callBack(state: SmartlookInitState, reason: String) {
               if (state == SmartlookInitState.SUCCESS) {
                  mViewModel.setMeetingState(MeetingState.PERMISSION_GRANTED)
               } else {
                  mLogging.logPermissionRejected()
                  CoreIceManager.publishMeetingJoinFailed(
                     "PermissionDenied",
                     formatReasonForPermissionDenied(reason)
                  )
                  showRequestPermissionFromSettingsDialog(reason)
                  mViewModel.setMeetingState(MeetingState.DROP_MEETING_FLOW)
               }
            }
         },
         SmartlookUtils.getMeetingPermissionsMetaData(
            MeetingConfiguration.getInstance().isAudioSupported()
         ), getOptionalPermissionList()
      )
   }

   private fun showRequestPermissionFromSettingsDialog(reason: String) {
      // The dialog builder can return null, in which case nothing is shown.
      getRequestPermissionsDialog(reason, getRequestPermissionClickListener())?.showDialogWithDelay()
   }

   private fun showPreviewScreen() {
      val application = SmartlookInfo.application
      // Without an application, no preview is built and PREVIEW_JOINED is not published, so the
      // state stays at START_PREVIEW_SCREEN.
      if (application != null) {
         mMeetingPreviewView = MeetingPreviewView(application)
         CoreIceManager.publish(IceTargetTopics.PREVIEW_JOINED)
      }
   }

   private fun showLoadingUiScreen() {
      // Leaving the preview for loading releases the preview view.
      mMeetingPreviewView = null
      if (mLoadingView == null) {
         val application = SmartlookInfo.application
         if (application != null) {
            mLoadingView = LoadingView(application)
         }
      }
      mLogging.logPermissionGranted()
      // This timer is closed in monitorRUMOnMeetingJoined on success, or with FAILURE in
      // onErrorOccurredWhileJoining.
      SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_PermissionGrantedToMeetingJoined")

      SmartlookRUM.startAction("SMARTLOOK_PermissionGrantedToConversationAPIFinished")
      SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_JoinMeetingConversationApiStartToEnd")
      // Called last, so both timers already exist when the join request starts.
      mViewModel.joinMeeting()
   }

   private fun onPermissionsGranted() {
      if (mIsMeetingPreviewEnabled) {
         // The preference read runs on an IO coroutine, and the next state is set from that
         // coroutine. With preview disabled, the loading UI is chosen directly on the calling
         // thread.
         CoroutineScope(Dispatchers.IO).launch {
            val context = SmartlookInfo.context
            val shouldShowPreviewScreen = if (context == null) {
               `LiveLiterals$MeetingViewWrapperKt`.`Boolean$branch$when$val_shouldShowPreviewScreen$fun_$anonymous$$arg_2$call_launch$branch$if$fun_onPermissionsGranted$class_MeetingViewWrapper`()
            } else {
               // The preview status is stored per auth id, so different signed-in users can
               // differ.
               MeetingPreferences.getInstance().getMeetingPreviewStatus(
                  context,
                  SmartlookConfiguration.getAuthId()
               )
            }

            if (shouldShowPreviewScreen) {
               mViewModel.setMeetingState(MeetingState.START_PREVIEW_SCREEN)
            } else {
               mViewModel.setMeetingState(MeetingState.START_LOADING_UI)
            }
         }
      } else {
         mViewModel.setMeetingState(MeetingState.START_LOADING_UI)
      }
   }

   private fun startMeeting() {
      ConsoleLogUtil.log(`LiveLiterals$MeetingViewWrapperKt`.`String$0$str$arg_0$call_log$fun_startMeeting$class_MeetingViewWrapper`() + hashCode())

      // Ended in monitorRUMOnMeetingJoined on success or in onErrorOccurredWhileJoining on
      // failure.
      SmartlookRUM.startAction("SMARTLOOK_MeetingStartedToMeetingJoined")

      // Without a context the method returns after starting the RUM action, leaving the in-call
      // flag, the receiver and the state unchanged.
      val context = SmartlookInfo.context ?: return

      SmartlookConfiguration.setIsInCall(`LiveLiterals$MeetingViewWrapperKt`.`Boolean$arg_0$call_setIsInCall$fun_startMeeting$class_MeetingViewWrapper`())
      // Records the current conversation id as the last one before the session starts.
      SmartlookConfiguration.setLastMeetingConversationId(SmartlookConfiguration.getMeetingConversationId())
      // The receiver is kept only until MEETING_STARTED, MEETING_FAILED or cleanup, which
      // unsubscribe it and null it out.
      mChimeMeetingEventsBroadcastReceiver?.unSubscribeToChimeMeetingEvents()
      mChimeMeetingEventsBroadcastReceiver = ChimeMeetingEventsBroadcastReceiver()
      CoroutineScope(Dispatchers.IO).launch {
         // The session start runs on IO. The view is built only after this call returns.
         BaseAdapterFactory.getSessionManager().startMeeting(
            context,
            mSessionModel,
            MeetingConfiguration.getInstance().isAudioSupported()
         )

         // Views must be created on the main thread. If the application is null, no view is built,
         // JOINED_MEETING is not set and no notification is posted, yet the join timers were
         // already ended.
         withContext(Dispatchers.Main) {
            monitorRUMOnMeetingJoined()
            val application = SmartlookInfo.application
            if (application != null) {
               CoreIceManager.publish(IceTargetTopics.JOINED)
               mMeetingExperienceView = MeetingLiveViewExperience(application)
               mMeetingExperienceView?.showMeetingView(`LiveLiterals$MeetingViewWrapperKt`.`Boolean$arg_0$call_showMeetingView$else$when$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_startMeeting$class_MeetingViewWrapper`())
               // Setting JOINED_MEETING runs onMeetingJoined through the collector, which records
               // the meeting start time.
               mViewModel.setMeetingState(MeetingState.JOINED_MEETING)
               mBeaconing.beaconMeetingViewShown()
               postOngoingMeetingNotification()
            }
         }
         // Runs back on IO after the main block finishes, whether or not the view was built.
         mLogging.logMeetingStartSucceed()
      }
   }

   private fun monitorRUMOnMeetingJoined() {
      // Ends the timers opened by showLoadingUiScreen and startMeeting along with other join
      // timers, then opens the timer for the video-connected phase.
      SmartlookRUM.endCustomerInteraction("SMARTLOOK_PermissionGrantedToMeetingJoined")
      SmartlookRUM.endAction("SMARTLOOK_MeetingStartedToMeetingJoined")
      SmartlookRUM.endCustomerInteraction("SMARTLOOK_VOIPAnsweredToMeetingJoined")
      SmartlookRUM.endCustomerInteraction("SMARTLOOK_VOIPAuthenticatedToMeetingJoined")
      SmartlookRUM.endCustomerInteraction("SMARTLOOK_JoinClickedToMeetingJoined")
      SmartlookRUM.startAction("SMARTLOOK_MeetingJoinedToVideoConnected")
   }

   private fun onMeetingStarted() {
      // Once the meeting has started, the join-time receiver is no longer kept.
      mChimeMeetingEventsBroadcastReceiver?.unSubscribeToChimeMeetingEvents()
      mChimeMeetingEventsBroadcastReceiver = null

      mFeedbackViewWrapper.onMeetingStarted()
      mSmartlookVideoMeetingJoinSound.play()
      // The comparison is case-sensitive, and a null join source compares false. The rejoined
      // event is published only for exactly "AUTO_REJOIN".
      if (SmartlookConfiguration.getMeetingJoinSource()
            .equals("AUTO_REJOIN", false)
      ) {
         LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
               "EVENT" to "ON_MEETING_REJOINED"
            )
         )
      }
   }

   private fun onMeetingJoined() {
      trackMeetingJoin()
      // The loading screen is released once the meeting is joined.
      mLoadingView = null

      // Reports MEETING_JOINED for the current conversation id.
      MeetingStatusUpdateWrapper().updateMeetingStatus(
         SmartlookInfo.application,
         SmartlookConfiguration.getMeetingConversationId(),
         SmartlookMeetingStatus.MEETING_JOINED
      )
   }

   private fun onErrorOccurredWhileJoining() {
      SmartlookRUM.endAction("SMARTLOOK_MeetingStartedToMeetingJoined")
      // Closes the timers started in startMeeting and showLoadingUiScreen, marking the customer
      // interaction as failed.
      SmartlookRUM.endCustomerInteraction(
         "SMARTLOOK_PermissionGrantedToMeetingJoined",
         CIStatus.FAILURE
      )
      // Null when resources are unavailable. The banner then gets null, and the beacon uses its
      // fixed fallback text.
      val meetingErrorMessage =
         SmartlookInfo.resources?.getString(R.string.meeting_rejoin_error)

      trackErrorWhileJoiningMeeting(meetingErrorMessage)
      showErrorBannerAndDropMeeting(meetingErrorMessage)
   }

   private fun trackErrorWhileJoiningMeeting(error: String?) {
      mLogging.logErrorWhileJoiningMeetingBannerShown()
      // A beacon is sent only when a join source is set. documentId falls back to a fixed string
      // when no trigger source exists.
      SmartlookConfiguration.getMeetingJoinSource()?.let { joinSource ->
         mBeaconing.beaconMeetingJoinFailed(
            screen = joinSource,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.NETWORK_ISSUE.value,
            errorDetails = error ?: `LiveLiterals$MeetingViewWrapperKt`.`String$branch$when$arg_2$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`(),
            documentId = SmartlookConfiguration.getMeetingTriggerSource() ?: `LiveLiterals$MeetingViewWrapperKt`.`String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackErrorWhileJoiningMeeting$class_MeetingViewWrapper`()
         )
      }
   }

   private fun handleMeetingNotFound() {
      // The view model flag picks the path. When it is set, the unable-to-join dialog is shown and
      // the state resets to NOT_STARTED without cleanup. Otherwise the meeting-ended dialog, a
      // rejoin-data reset, a beacon and a full drop follow.
      if (mViewModel.mIsShowUnableToJoinMeetingDialog) {
         getUnableToJoinMeetingDialog()?.showDialogWithDelay()
         mViewModel.setMeetingState(MeetingState.NOT_STARTED)
      } else {
         getMeetingEndedDialog()?.showDialogWithDelay()
         SmartlookConfiguration.resetDataForAutoRejoin()
         trackMeetingAlreadyEnded()
         dropMeetingFlow()
      }
   }

   /**
    * Builds a new listener each time; only the positive button leads anywhere beyond logging.
    */
   private fun getRequestPermissionClickListener() = object : SmartlookDialogClickListener {
      override fun onPositiveButtonClicked() {
         mLogging.logPermissionDeniedGoToSettingsDailogAccepted()
         // Opens the app's settings screen so the user can grant the denied permissions.
         SmartlookInfo.context?.launchSettingsActivity()
      }

      override fun onNegativeButtonClicked() {
         mLogging.logPermissionDeniedGoToSettingsDialogDenied()
      }
   }

   private fun trackMeetingAlreadyEnded() {
      SmartlookConfiguration.getMeetingJoinSource()?.let { joinSource ->
         mBeaconing.beaconMeetingJoinFailed(
            screen = joinSource,
            uiObjectDetail = BeaconingAnalyticsConstants.UiObjectDetail.MEETING_ENDED.value,
            documentId = SmartlookConfiguration.getMeetingTriggerSource() ?: `LiveLiterals$MeetingViewWrapperKt`.`String$branch$when$arg_3$call_beaconMeetingJoinFailed$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingAlreadyEnded$class_MeetingViewWrapper`()
         )
      }
   }

   private fun showErrorBannerAndDropMeeting(bannerTitle: String?) {
      // The banner is shown first, then the flow is dropped through the collector.
      showDefaultErrorBanner(bannerTitle)
      mViewModel.setMeetingState(MeetingState.DROP_MEETING_FLOW)
   }

   private fun onMeetingFailed() {
      // Auto-rejoin data is reset only for a signed-in user, so a signed-out failure keeps it.
      if (isUserSignedIn()) {
         SmartlookConfiguration.resetDataForAutoRejoin()
      }

      mChimeMeetingEventsBroadcastReceiver?.unSubscribeToChimeMeetingEvents()
      mChimeMeetingEventsBroadcastReceiver = null
      // Passes a fixed didMeetingFail value down to resetMeetingConfigs in cleanUpMeeting.
      dropMeetingFlow(`LiveLiterals$MeetingViewWrapperKt`.`Boolean$arg_0$call_dropMeetingFlow$fun_onMeetingFailed$class_MeetingViewWrapper`())
   }

   private fun onMeetingEnd() {
      // Starts the feedback flow before teardown, tagged with the state that ended the meeting.
      mFeedbackViewWrapper.initFlow(MeetingState.END_MEETING.toString())
      MeetingStatusUpdateWrapper().updateMeetingStatus(
         SmartlookInfo.application,
         SmartlookConfiguration.getMeetingConversationId(),
         SmartlookMeetingStatus.MEETING_DROPPED
      )
      // The duration is based on the start time that trackMeetingJoin recorded.
      logMeetingDuration(MeetingState.END_MEETING)
      // Either ends the conversation through the view model or drops the flow locally, depending
      // on the end-conversation flag.
      endMeeting()
      SmartlookConfiguration.resetDataForAutoRejoin()
      mLogging.logMeetingEndedByCustomer()
   }

   private fun onMeetingEndedByExpert() {
      mBeaconing.beaconMeetingEndedByExpert(
         screenObjectState = SmartlookConfiguration.getMeetingConversationId(),
         documentId = SmartlookConfiguration.getMeetingTriggerSource() ?: `LiveLiterals$MeetingViewWrapperKt`.`String$branch$when$arg_1$call_beaconMeetingEndedByExpert$fun_onMeetingEndedByExpert$class_MeetingViewWrapper`()
      )
      // The screen share beacon is sent while the share is still active, before dropMeetingFlow
      // ends the share session.
      if (SmartlookConfiguration.isScreenShareActive()) {
         SmartlookBeaconingModelSet.getScreenShareBeacons().beaconScreenShareEndedByExpert(
            screenObjectState = SmartlookConfiguration.getScreenShareConversationId(),
            uiAccessPoint = SmartlookConfiguration.getScreenshareProvider().name
         )
      }

      mFeedbackViewWrapper.initFlow(MeetingState.EXPERT_ENDED_MEETING.toString())
      logMeetingDuration(MeetingState.EXPERT_ENDED_MEETING)
      SmartlookConfiguration.resetDataForAutoRejoin()
      dropMeetingFlow()
      // The dialog wrapper is de-initialised only after the drop has reset meeting state.
      mDialogViewWrapper.deInit()
      mLogging.logMeetingEndedByExpert()
   }

   private fun onEndInPstnChimeRejoinFlow() {
      mLogging.logMeetingEndedByExpertForPstnChimeRejoinFlow()
      CoroutineScope(Dispatchers.IO).launch {
         // Clears only the conversation id from the saved rejoin data and keeps the rest; missing
         // data stays null. This runs on IO alongside cleanUpMeeting below, so it may finish after
         // cleanup.
         val meetingJoinDetails = SmartlookConfiguration.getDataForAutoRejoin()
         SmartlookConfiguration.updateMeetingDataForAutoRejoin(
            autoJoinData = meetingJoinDetails?.copy(meetingConversationId = null)
         )
      }

      // Only meeting cleanup runs here; the screen share session is not ended on this path.
      cleanUpMeeting()
   }

   private fun onAutoJoinOnChimeFailure() {
      ConsoleLogUtil.log(
         "MeetingFlow",
         `LiveLiterals$MeetingViewWrapperKt`.`String$arg_1$call_log$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`()
      )
      // Drops the current meeting first, then starts the rejoin on an IO coroutine.
      dropMeetingFlow(`LiveLiterals$MeetingViewWrapperKt`.`Boolean$arg_0$call_dropMeetingFlow$fun_onAutoJoinOnChimeFailure$class_MeetingViewWrapper`())

      CoroutineScope(Dispatchers.IO).launch {
         SmartlookAuthenticationHandler.getInstance().initiateMeetingRejoinOnFailure()
      }
   }

   private fun logMeetingDuration(meetingState: MeetingState) {
      mLogging.logMeetingDuration(
         meetingState.name,
         SmartlookConfiguration.getMeetingStartTime()
      )
   }

   private fun onDeInit() {
      // An active meeting goes through endMeeting; otherwise the state just returns to
      // NOT_STARTED.
      if (SmartlookConfiguration.isMeetingActive()) {
         endMeeting()
      } else {
         mViewModel.setMeetingState(MeetingState.NOT_STARTED)
      }
      // Cancels the scope that holds the state collector, so this instance handles no further
      // states. Coroutines started in separate IO scopes keep running.
      mCoroutineScope.coroutineContext.cancel()
   }

   private fun endMeeting() {
      // With end-conversation enabled, the view model ends the conversation and END is published.
      // Otherwise only the local flow is dropped.
      if (SmartlookConfiguration.isEnableEndConversation()) {
         mViewModel.endMeeting()
         CoreIceManager.publish(IceTargetTopics.END)
      } else {
         dropMeetingFlow()
      }
      mLogging.logMeetingEnded()
   }

   /**
    * Public entry that closes the consent dialog and any active feedback dialog.
    */
   fun dismissActiveDialogs() {
      mDialogViewWrapper.dismissConsentDialog()
      dismissActiveFeedback()
   }

   fun dismissActiveFeedback() {
      mFeedbackViewWrapper.dismissActiveDialog()
   }

   /**
    * dropMeetingFlow leads to cleanUp, which runs meeting cleanup and then screen share cleanup,
    * passing didMeetingFail all the way down.
    */
   private fun dropMeetingFlow(didMeetingFail: Boolean = `LiveLiterals$MeetingViewWrapperKt`.`Boolean$param_didMeetingFail$fun_dropMeetingFlow$class_MeetingViewWrapper`()) {
      cleanUp(didMeetingFail)
   }

   private fun cleanUp(didMeetingFail: Boolean = `LiveLiterals$MeetingViewWrapperKt`.`Boolean$param_didMeetingFail$fun_cleanUp$class_MeetingViewWrapper`()) {
      cleanUpMeeting(didMeetingFail)
      cleanUpScreenshare()
   }

   private fun cleanUpMeeting(didMeetingFail: Boolean = `LiveLiterals$MeetingViewWrapperKt`.`Boolean$param_didMeetingFail$fun_cleanUpMeeting$class_MeetingViewWrapper`()) {
      // Shared configuration is reset first, using the fail flag, before the views and the session
      // are torn down.
      SmartlookConfiguration.resetMeetingConfigs(didMeetingFail)
      SmartlookConfiguration.resetWebRTCScreenshareInitData()

      mChimeMeetingEventsBroadcastReceiver?.unSubscribeToChimeMeetingEvents()
      mChimeMeetingEventsBroadcastReceiver = null
      // Each view is destroyed and then nulled, so a later state cannot reach a destroyed view
      // through the ?. calls.
      mMeetingBottomSheetViewHelper?.onDestroy()
      mMeetingBottomSheetViewHelper = null
      mMeetingExperienceView?.onDestroy()
      mMeetingExperienceView = null
      mViewModel.resetExpertProfile()
      mViewModel.resetParticipantProfile()

      mLoadingView = null
      mMeetingPreviewView = null
      MeetingConfiguration.endMeeting()
      // Ends the vendor session after the local views are released.
      BaseAdapterFactory.getSessionManager().endMeeting()
      removeOngoingMeetingNotification()
      // Set last. It reaches the collector's else branch, which only logs it.
      mViewModel.setMeetingState(MeetingState.NOT_STARTED)
   }

   private fun cleanUpScreenshare() {
      ScreenShareManager.endScreenShareSession(`LiveLiterals$MeetingViewWrapperKt`.`Boolean$arg_0$call_endScreenShareSession$fun_cleanUpScreenshare$class_MeetingViewWrapper`())
   }

   private fun trackMeetingJoin() {
      beaconMeetingAction(BeaconingAnalyticsConstants.UiObjectType.JOIN.value)
      SmartlookConfiguration.getMeetingJoinSource()?.let { joinSource ->
         mLogging.logMeetingJoined(joinSource)
         mBeaconing.beaconMeetingJoinSuccess(
            screen = joinSource,
            documentId = SmartlookConfiguration.getMeetingTriggerSource() ?: `LiveLiterals$MeetingViewWrapperKt`.`String$branch$when$arg_1$call_beaconMeetingJoinSuccess$fun_$anonymous$$arg_0$call_let$else$when$fun_trackMeetingJoin$class_MeetingViewWrapper`()
         )
      }
      // Read later by logMeetingDuration for the end, transfer and expert-end paths.
      SmartlookConfiguration.setMeetingStartTime(System.currentTimeMillis())
   }

   private fun beaconMeetingAction(eventName: String) {
      mBeaconing.beaconMeetingAction(eventName)
   }

   private fun postOngoingMeetingNotification() {
      // The screen share init data is stored before the audio check, so it exists even when no
      // audio service is started.
      SmartlookConfiguration.setWebRTCScreenshareInitData(
         notification = SmartlookNotificationFactory.getNotification(SmartlookNotificationType.SCREENSHARE_ONGOING).getNotification()
      )
      if (!MeetingConfiguration.getInstance().isAudioSupported()) {
         return
      }
      val context = SmartlookInfo.context ?: return
      val serviceIntent =
         Intent(context, SmartlookOngoingMeetingNotificationService::class.java).apply {
            action = "ACTION_MEETING_STARTED"
         }
      try {
         // From Android O, starting a service for the ongoing notification needs
         // startForegroundService. Any exception is logged rather than thrown.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
         } else {
            context.startService(serviceIntent)
         }
      } catch (e: Exception) {
         ConsoleLogUtil.log(e.message.toString())
         mVoipLogging.logForegroundServiceStartFailed(e.message.toString())
      }
   }

   private fun removeOngoingMeetingNotification() {
      // Mirrors the start path: it runs only when audio is supported and sends the ENDED action to
      // the same service.
      if (!MeetingConfiguration.getInstance().isAudioSupported()) {
         return
      }
      try {
         SmartlookInfo.context?.let { context ->
            val serviceIntent =
               Intent(context, SmartlookOngoingMeetingNotificationService::class.java).apply {
                  action = "ACTION_MEETING_ENDED"
               }
            context.startService(serviceIntent)
         }
      } catch (e: Exception) {
         ConsoleLogUtil.log(e.message.toString())
         mVoipLogging.logForegroundServiceStartFailed(e.message.toString())
      }
   }

   private fun onMeetingTransfer() {
      // A transfer is reported as MEETING_DROPPED, its duration is logged, and the flow is
      // dropped.
      MeetingStatusUpdateWrapper().updateMeetingStatus(
         SmartlookInfo.application,
         SmartlookConfiguration.getMeetingConversationId(),
         SmartlookMeetingStatus.MEETING_DROPPED
      )
      logMeetingDuration(MeetingState.MEETING_TRANSFER)
      dropMeetingFlow()
   }

   private fun onMeetingJoinedOnAnotherPlatform() {
      logMeetingDuration(MeetingState.MEETING_JOINED_ON_ANOTHER_PLATFORM)
      // Drops the flow through the collector rather than calling dropMeetingFlow directly.
      mViewModel.setMeetingState(MeetingState.DROP_MEETING_FLOW)
   }
}
