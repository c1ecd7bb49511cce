/*
 * Groups accessors that build analytics logging implementations and hand them out typed as their
 * interfaces. Each accessor is a computed property on the companion object with no backing field,
 * so the class holds no state and needs no instance or setup order. A caller reads a property,
 * gets a newly constructed implementation, and works with it only through the declared interface.
 * To swap the implementation a property supplies, edit just its getter, as long as the replacement
 * implements the declared interface.
 */
package com.intuit.smartlook.analytics.logging.modelset

import com.intuit.smartlook.analytics.logging.module.config.clientconfig.ClientConfigLogging
import com.intuit.smartlook.analytics.logging.module.config.clientconfig.IClientConfigLogging
import com.intuit.smartlook.analytics.logging.module.config.remoteconfig.IRemoteConfigManagerLogging
import com.intuit.smartlook.analytics.logging.module.config.remoteconfig.RemoteConfigManagerLogging
import com.intuit.smartlook.analytics.logging.module.coreicemanager.CoreIceManagerLogging
import com.intuit.smartlook.analytics.logging.module.coreicemanager.ICoreIceManagerLogging
import com.intuit.smartlook.analytics.logging.module.coremanager.CoreManagerLogging
import com.intuit.smartlook.analytics.logging.module.coremanager.ICoreManagerLogging
import com.intuit.smartlook.analytics.logging.module.customerPresence.CustomerPresenceLogging
import com.intuit.smartlook.analytics.logging.module.customerPresence.ICustomerPresenceLogging
import com.intuit.smartlook.analytics.logging.module.customerPresence.rejoinFactory.IRejoinFactoryLogging
import com.intuit.smartlook.analytics.logging.module.customerPresence.rejoinFactory.RejoinFactoryLogging
import com.intuit.smartlook.analytics.logging.module.data.IRemoteLogging
import com.intuit.smartlook.analytics.logging.module.data.RemoteLogging
import com.intuit.smartlook.analytics.logging.module.data.datasource.DataSourceLogging
import com.intuit.smartlook.analytics.logging.module.data.datasource.IDataSourceLogging
import com.intuit.smartlook.analytics.logging.module.dialog.ISmartlookDialogLogging
import com.intuit.smartlook.analytics.logging.module.dialog.SmartlookDialogLogging
import com.intuit.smartlook.analytics.logging.module.domain.IUseCaseLogging
import com.intuit.smartlook.analytics.logging.module.domain.UseCaseLogging
import com.intuit.smartlook.analytics.logging.module.expertinfo.ExpertInfoLogging
import com.intuit.smartlook.analytics.logging.module.expertinfo.IExpertInfoLogging
import com.intuit.smartlook.analytics.logging.module.icemanager.IIceManagerLogging
import com.intuit.smartlook.analytics.logging.module.icemanager.IceManagerLogging
import com.intuit.smartlook.analytics.logging.module.localpubsub.ILocalPubSubLogging
import com.intuit.smartlook.analytics.logging.module.localpubsub.LocalPubSubLogging
import com.intuit.smartlook.analytics.logging.module.meeting.control.IMeetingControlLogging
import com.intuit.smartlook.analytics.logging.module.meeting.control.MeetingControlLogging
import com.intuit.smartlook.analytics.logging.module.meeting.feedback.IMeetingFeedbackLogging
import com.intuit.smartlook.analytics.logging.module.meeting.feedback.MeetingFeedbackLogging
import com.intuit.smartlook.analytics.logging.module.meeting.view.IMeetingViewLogging
import com.intuit.smartlook.analytics.logging.module.meeting.view.MeetingViewLogging
import com.intuit.smartlook.analytics.logging.module.meetingConversation.IMeetingJoinApiLogging
import com.intuit.smartlook.analytics.logging.module.meetingConversation.MeetingJoinApiLogging
import com.intuit.smartlook.analytics.logging.module.meetingRejoin.IMeetingRejoinLogging
import com.intuit.smartlook.analytics.logging.module.meetingRejoin.MeetingRejoinLogging
import com.intuit.smartlook.analytics.logging.module.meetingstatus.IMeetingStatusLogging
import com.intuit.smartlook.analytics.logging.module.meetingstatus.MeetingStatusLogging
import com.intuit.smartlook.analytics.logging.module.notification.EventsLogging
import com.intuit.smartlook.analytics.logging.module.notification.IEventLogging
import com.intuit.smartlook.analytics.logging.module.preview.IMeetingPreviewLogging
import com.intuit.smartlook.analytics.logging.module.preview.MeetingPreviewLogging
import com.intuit.smartlook.analytics.logging.module.pui.ISmartlookPUILogging
import com.intuit.smartlook.analytics.logging.module.pui.SmartlookPUILogging
import com.intuit.smartlook.analytics.logging.module.screenshare.bandwidth.IScreenshareBandwidthLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.bandwidth.ScreenshareBandwidthLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.events.IScreenShareEventLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.events.ScreenShareEventLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.manager.IScreenshareManagerLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.manager.ScreenshareManagerLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.screenshareRejoin.IScreenshareRejoinLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.screenshareRejoin.ScreenshareRejoinLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.view.IScreenshareViewLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.view.ScreenshareViewLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.webrtc.IWebRTCScreenShareLogging
import com.intuit.smartlook.analytics.logging.module.screenshare.webrtc.WebRTCScreenShareLogging
import com.intuit.smartlook.analytics.logging.module.service.ISmartlookServiceLifeCycleEventLogging
import com.intuit.smartlook.analytics.logging.module.service.SmartlookServiceLifeCycleEventLogging
import com.intuit.smartlook.analytics.logging.module.smartlookcoremanager.ISmartlookSdkLogging
import com.intuit.smartlook.analytics.logging.module.smartlookcoremanager.SmartlookSdkLogging
import com.intuit.smartlook.analytics.logging.module.utils.IUtilLogging
import com.intuit.smartlook.analytics.logging.module.utils.UtilLogging
import com.intuit.smartlook.analytics.logging.module.vendor.chime.ChimeLogging
import com.intuit.smartlook.analytics.logging.module.vendor.chime.IChimeLogging
import com.intuit.smartlook.analytics.logging.module.vendor.chime.observers.ChimeObserverAnalytics
import com.intuit.smartlook.analytics.logging.module.vendor.chime.observers.IChimeObserverAnalytics
import com.intuit.smartlook.analytics.logging.module.vendor.chime.selfvideo.ChimeSelfVideoLogging
import com.intuit.smartlook.analytics.logging.module.vendor.chime.selfvideo.IChimeSelfVideoLogging
import com.intuit.smartlook.analytics.logging.module.vendor.glance.GlanceLogging
import com.intuit.smartlook.analytics.logging.module.vendor.glance.IGlanceLogging
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.analytics.logging.module.voip.SmartlookVoipLogging

// Every getter hands out a fresh instance.
class SmartlookLoggingModelSet {

    companion object {
        /**
         * Two reads return two distinct objects, so smartlookSdkLogging === smartlookSdkLogging is
         * false; keep the returned reference if the same object must be reused.
         */
        val smartlookSdkLogging: ISmartlookSdkLogging
            get() {
                // The constructor takes no arguments, so nothing from the caller flows into the
                // new object.
                return SmartlookSdkLogging()
            }

        /**
         * Typed as ICoreManagerLogging, so callers reach only that interface's members, never
         * extras that CoreManagerLogging itself may declare.
         */
        val coreManagerLogging: ICoreManagerLogging
            get() {
                return CoreManagerLogging()
            }

        /**
         * No field caches the result, so every read runs this body and allocates; hoist the value
         * out of loops that log repeatedly.
         */
        val coreIceManagerLogging: ICoreIceManagerLogging
            get() {
                return CoreIceManagerLogging()
            }

        // /core

        // /conversation
        val meetingViewLogging: IMeetingViewLogging
            get() {
                // Returns a new MeetingViewLogging on each read, and nothing links one read's
                // object to the next.
                return MeetingViewLogging()
            }

        /**
         * Nothing is created ahead of time; MeetingRejoinLogging is built only when this property
         * is read, so an unread accessor costs nothing.
         */
        val meetingRejoinLogging: IMeetingRejoinLogging
            get() {
                return MeetingRejoinLogging()
            }

        /**
         * CustomerPresenceLogging is hard-coded here, so the implementation is fixed at compile
         * time, with no runtime switch or injection point.
         */
        val customerPresenceLogging: ICustomerPresenceLogging
            get() {
                return CustomerPresenceLogging()
            }

        /**
         * Yields a new RejoinFactoryLogging per access, exposed as IRejoinFactoryLogging.
         */
        val rejoinFactoryLogging: IRejoinFactoryLogging
            get() {
                return RejoinFactoryLogging()
            }

        /**
         * A replacement for MeetingControlLogging must implement IMeetingControlLogging, or this
         * getter no longer compiles.
         */
        val meetingControlLogging: IMeetingControlLogging
            get() {
                return MeetingControlLogging()
            }

        /**
         * Callers depend only on IMeetingJoinApiLogging, so MeetingJoinApiLogging can change
         * freely as long as it still implements that interface.
         */
        val meetingJoinApiLogging: IMeetingJoinApiLogging
            get() {
                return MeetingJoinApiLogging()
            }

        // /conversation

        // /screenshare
        val screenshareManagerLogging: IScreenshareManagerLogging
            get() {
                // Two call sites reading this property get independent ScreenshareManagerLogging
                // objects that share nothing through this class.
                return ScreenshareManagerLogging()
            }

        /**
         * Builds a ScreenshareRejoinLogging on every read.
         */
        val screenshareRejoinLogging: IScreenshareRejoinLogging
            get() {
                return ScreenshareRejoinLogging()
            }

        /**
         * The property is spelled screenshareEventLogging, while the class and interface use
         * ScreenShare; callers must use the property name exactly as written.
         */
        val screenshareEventLogging: IScreenShareEventLogging
            get() {
                return ScreenShareEventLogging()
            }

        /**
         * Returns a fresh ScreenshareViewLogging typed as IScreenshareViewLogging.
         */
        val screenshareViewLogging: IScreenshareViewLogging
            get() {
                return ScreenshareViewLogging()
            }

        /**
         * The property is webRTCScreenshareLogging and the class is WebRTCScreenShareLogging; both
         * keep their own casing.
         */
        val webRTCScreenshareLogging: IWebRTCScreenShareLogging
            get() {
                return WebRTCScreenShareLogging()
            }

        /**
         * Each read constructs a new ScreenshareBandwidthLogging.
         */
        val screenshareBandwidthLogging: IScreenshareBandwidthLogging
            get() {
                return ScreenshareBandwidthLogging()
            }
        // /screenshare

        // /config
        val clientConfigLogging: IClientConfigLogging
            get() {
                // Supplies ClientConfigLogging behind IClientConfigLogging.
                return ClientConfigLogging()
            }

        /**
         * Named remoteConfigLogging, but it builds RemoteConfigManagerLogging typed as
         * IRemoteConfigManagerLogging.
         */
        val remoteConfigLogging: IRemoteConfigManagerLogging
            get() {
                return RemoteConfigManagerLogging()
            }
        // /config

        val iceManagerLogging: IIceManagerLogging
            get() {
                // Separate from coreIceManagerLogging: it uses a different interface and class,
                // and each is newly built per read.
                return IceManagerLogging()
            }

        /**
         * Returns a new LocalPubSubLogging per access.
         */
        val localPubSubLogging: ILocalPubSubLogging
            get() {
                return LocalPubSubLogging()
            }

        /**
         * Returns a fresh UtilLogging typed as IUtilLogging.
         */
        val utilLogging: IUtilLogging
            get() {
                return UtilLogging()
            }

        /**
         * Builds ChimeLogging; chimeObserverLogging and chimeSelfVideoLogging return unrelated
         * objects.
         */
        val chimeLogging: IChimeLogging
            get() {
                return ChimeLogging()
            }

        /**
         * Named chimeObserverLogging, but typed IChimeObserverAnalytics and built as
         * ChimeObserverAnalytics; search by the class name to find where it is supplied.
         */
        val chimeObserverLogging: IChimeObserverAnalytics
            get() {
                return ChimeObserverAnalytics()
            }

        /**
         * Returns a new GlanceLogging on every read.
         */
        val glanceLogging: IGlanceLogging
            get() {
                return GlanceLogging()
            }

        // /vendor

        val meetingFeedbackLogigng: IMeetingFeedbackLogging
            get() {
                // The property is spelled meetingFeedbackLogigng, and callers must use that exact
                // name; it returns a new MeetingFeedbackLogging.
                return MeetingFeedbackLogging()
            }

        /**
         * Builds UseCaseLogging per access.
         */
        val useCaseLogging: IUseCaseLogging
            get() {
                return UseCaseLogging()
            }

        /**
         * Returns EventsLogging typed as IEventLogging.
         */
        val eventsLogging: IEventLogging
            get() {
                return EventsLogging()
            }

        /**
         * Constructs SmartlookVoipLogging on each read.
         */
        val voipLogging: ISmartlookVoipLogging
            get() {
                return SmartlookVoipLogging()
            }

        /**
         * PUILogging begins with capitals; Java reaches it as Companion.getPUILogging().
         */
        val PUILogging: ISmartlookPUILogging
            get() {
                return SmartlookPUILogging()
            }

        /**
         * Returns a new SmartlookServiceLifeCycleEventLogging per read.
         */
        val serviceLifeCycleEventLogging: ISmartlookServiceLifeCycleEventLogging
            get() {
                return SmartlookServiceLifeCycleEventLogging()
            }

        /**
         * Builds ExpertInfoLogging typed as IExpertInfoLogging.
         */
        val expertInfoLogging: IExpertInfoLogging
            get() {
                return ExpertInfoLogging()
            }

        /**
         * Returns a fresh MeetingStatusLogging each time.
         */
        val meetingStatusLogging: IMeetingStatusLogging
            get() {
                return MeetingStatusLogging()
            }

        /**
         * Returns a new DataSourceLogging per access.
         */
        val dataSourceLogging: IDataSourceLogging
            get() {
                return DataSourceLogging()
            }

        /**
         * remoteLogging and remoteConfigLogging are different properties that return unrelated
         * classes.
         */
        val remoteLogging: IRemoteLogging
            get() {
                return RemoteLogging()
            }

        /**
         * Builds SmartlookDialogLogging on every read.
         */
        val dialogLogging: ISmartlookDialogLogging
            get() {
                return SmartlookDialogLogging()
            }

        /**
         * Returns MeetingPreviewLogging typed as IMeetingPreviewLogging.
         */
        val meetingPreviewLogging: IMeetingPreviewLogging
            get() {
                return MeetingPreviewLogging()
            }

        /**
         * Adding an accessor follows the same shape: a val typed as the interface, whose getter
         * constructs the implementation.
         */
        val chimeSelfVideoLogging: IChimeSelfVideoLogging
            get() {
                return ChimeSelfVideoLogging()
            }
    }
}
