/*
 * Registers listener implementations into three string-keyed Dagger maps, one per value type:
 * PubSubListener, BridgedActionListener and ActionListener. AppShellModule injects the
 * PubSubListener map into PubSubSubscriptionDelegate and the BridgedActionListener map into
 * BridgedExtensionDelegate. Keys are unique only within one map, so the same key string may be
 * reused across types. A repeated key within one map fails Dagger's graph validation at build
 * time.
 */
package com.intuit.fullservice.di

import com.intuit.fullservice.appshell.ActionListener
import com.intuit.fullservice.appshell.BridgedActionListener
import com.intuit.fullservice.appshell.PubSubListener
import com.intuit.fullservice.appshell.listener.bridged.HandleModalShowListener
import com.intuit.fullservice.appshell.listener.bridged.HidePrivateDataListenerImpl
import com.intuit.fullservice.appshell.listener.bridged.ImageCaptureListenerImpl
import com.intuit.fullservice.appshell.listener.bridged.ShowPrivateDataListenerImpl
import com.intuit.fullservice.appshell.listener.pubsub.ChangeTabListener
import com.intuit.fullservice.appshell.listener.pubsub.DocumentPreviewListener
import com.intuit.fullservice.appshell.listener.pubsub.DownloadPdfListener
import com.intuit.fullservice.appshell.listener.pubsub.DrawerClosedListener
import com.intuit.fullservice.appshell.listener.pubsub.DrawerOpenedListener
import com.intuit.fullservice.appshell.listener.pubsub.EngagementCreatedListener
import com.intuit.fullservice.appshell.listener.pubsub.ExternalLinkListener
import com.intuit.fullservice.appshell.listener.pubsub.HidePrivateDataListenerPubSubImpl
import com.intuit.fullservice.appshell.listener.pubsub.HubReadyListener
import com.intuit.fullservice.appshell.listener.pubsub.OihsClosedListener
import com.intuit.fullservice.appshell.listener.pubsub.OihsOpenListener
import com.intuit.fullservice.appshell.listener.pubsub.PageFullyRenderedListener
import com.intuit.fullservice.appshell.listener.pubsub.SetScreenInfoListener
import com.intuit.fullservice.appshell.listener.pubsub.ShowPrivateDataListenerPubSubImpl
import com.intuit.fullservice.appshell.listener.pubsub.TopicChangedListener
import com.intuit.fullservice.appshell.listener.pubsub.TtoProdIdChangedListener

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
abstract class ShellActionListenerBinding {
    /**
     * Keys are matched as exact, case-sensitive strings, so a prefix such as FS-HUB/ is part of
     * the key.
     */
    @Binds
    @IntoMap
    @StringKey("FS-HUB/LAUNCH_DRAWER")
    abstract fun bindsLaunchListener(listener: DrawerOpenedListener): PubSubListener

    /**
     * This pairs with the launch binding above. Both are PubSubListener entries, so opening and
     * closing land in the same delegate's map.
     */
    @Binds
    @IntoMap
    @StringKey("FS-HUB/CLOSE_DRAWER")
    abstract fun closeLaunchListener(listener: DrawerClosedListener): PubSubListener

    /**
     * TtoProdIdChangedListener is bound twice under the same key: here into the PubSubListener map
     * and, further down, into the ActionListener map. The two entries do not conflict because the
     * maps differ by value type.
     */
    @Binds
    @IntoMap
    @StringKey("TTO_PRODID_CHANGED")
    abstract fun bindsTtoProdIdChangedListener(listener: TtoProdIdChangedListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("PAGE_FULLY_RENDERED")
    abstract fun bindsPageFullyRenderedListener(listener: PageFullyRenderedListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("TOPIC_CHANGED")
    abstract fun bindsTopicChangedListener(listener: TopicChangedListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("FULL_SERVICE/DOC_PREVIEW")
    abstract fun bindsDocumentPreview(listener: DocumentPreviewListener): PubSubListener

    /**
     * Bridged actions use lower-camel keys, while the PubSub private-data entries below use
     * capitalized keys. Because keys are case-sensitive, showPrivateData and ShowPrivateData are
     * distinct strings, and they also live in different maps.
     */
    @Binds
    @IntoMap
    @StringKey("showPrivateData")
    abstract fun bindsShowPrivateData(listener: ShowPrivateDataListenerImpl): BridgedActionListener

    @Binds
    @IntoMap
    @StringKey("hidePrivateData")
    abstract fun bindsHidePrivateData(listener: HidePrivateDataListenerImpl): BridgedActionListener

    @Binds
    @IntoMap
    @StringKey("ShowPrivateData")
    abstract fun bindsShowPrivateDataPubSub(listener: ShowPrivateDataListenerPubSubImpl): PubSubListener

    @Binds
    @IntoMap
    @StringKey("HidePrivateData")
    abstract fun bindsHidePrivateDataPubSub(listener: HidePrivateDataListenerPubSubImpl): PubSubListener

    /**
     * HubReadyListener is assignable to both ActionListener and PubSubListener, since it is bound
     * under FS-HUB/READY in each map. Whether the two entries share one instance depends on the
     * listener's own scope.
     */
    @Binds
    @IntoMap
    @StringKey("FS-HUB/READY")
    abstract fun bindsActionFSHubReadyListener(listener: HubReadyListener): ActionListener

    @Binds
    @IntoMap
    @StringKey("FS-HUB/ENGAGEMENT_CREATED")
    abstract fun bindsEngagementCreatedListener(listener: EngagementCreatedListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("setScreenInfo")
    abstract fun bindsSetScreenInfoListener(listener: SetScreenInfoListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("OPEN_EXTERNAL_LINK")
    abstract fun bindsExternalLinkListener(listener: ExternalLinkListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("FS-NATIVE/CHANGE_TAB")
    abstract fun bindsChangeTabListener(listener: ChangeTabListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("OIHS_OPEN")
    abstract fun bindsOihsListener(listener: OihsOpenListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("OIHS_CLOSE")
    abstract fun bindsOihsClosedListener(listener: OihsClosedListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("FS-HUB/READY")
    abstract fun bindsHubReadyListener(listener: HubReadyListener): PubSubListener

    @Binds
    @IntoMap
    @StringKey("handleModalShow")
    abstract fun bindsShowModalListener(listener: HandleModalShowListener): BridgedActionListener

    /**
     * Adding a bridged action takes only a new entry like this one, because
     * BridgedExtensionDelegate receives the whole map through AppShellModule.
     */
    @Binds
    @IntoMap
    @StringKey("launchOcr")
    abstract fun bindsCameraActionListener(listener: ImageCaptureListenerImpl): BridgedActionListener

    @Binds
    @IntoMap
    @StringKey("DOWNLOAD_PDF")
    abstract fun bindsDownloadPdfListener(listener: DownloadPdfListener): PubSubListener

    /**
     * The last three bindings reuse keys already in the PubSubListener map, placing the same
     * listener classes into the ActionListener map as well.
     */
    @Binds
    @IntoMap
    @StringKey("TTO_PRODID_CHANGED")
    abstract fun bindsActionTtoProdIdChangedListener(listener: TtoProdIdChangedListener): ActionListener

    @Binds
    @IntoMap
    @StringKey("PAGE_FULLY_RENDERED")
    abstract fun bindsActionPageFullyRenderedListener(listener: PageFullyRenderedListener): ActionListener

    @Binds
    @IntoMap
    @StringKey("TOPIC_CHANGED")
    abstract fun bindsActionTopicChangedListener(listener: TopicChangedListener): ActionListener
}
