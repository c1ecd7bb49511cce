/*
 * Builds the Player plugins for one tax topic and exposes them both as separate properties and as
 * one combined list. Most plugins are created with fixed settings, but several are wired to the
 * sandbox. Beacons go to analytics through PlayerBeaconHandler, and logs and performance metrics
 * go to the logging delegate. View info and browser-open requests are published on the local
 * pub/sub delegate under "PlayerAction", and point-of-need links go to the help delegate. Property
 * initializers run top to bottom, so the combined list is built only after every plugin exists.
 */
package com.intuit.turbotax.platform.player.provider

import android.app.Application
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.android.cg.assets.AutoScrollingPlugin
import com.intuit.player.android.cg.assets.AutofillManagerPlugin
import com.intuit.player.android.cg.assets.CGAssetsPlugin
import com.intuit.player.android.cg.assets.InputFocusPlugin
import com.intuit.player.android.cg.assets.InteractionsPlugin
import com.intuit.player.android.cg.assets.Theme
import com.intuit.player.android.cg.assets.dialog.ActivityPlugin
import com.intuit.player.android.cg.assets.image.ImageLoaderPlugin
import com.intuit.player.android.cg.assets.navigation.NavigationDataPlugin
import com.intuit.player.android.cg.assets.text.LinkHandlerPlugin
import com.intuit.player.jvm.core.plugins.Plugin
import com.intuit.player.jvm.plugins.metrics.CompletedTiming
import com.intuit.player.jvm.plugins.metrics.MetricsPlugin
import com.intuit.player.plugins.beacon.BeaconPlugin
import com.intuit.player.plugins.checkpath.CheckPathPlugin
import com.intuit.player.plugins.externalAction.ExternalActionHandler
import com.intuit.player.plugins.externalAction.ExternalActionPlugin
import com.intuit.player.plugins.masking.PrivateDataMaskingPlugin
import com.intuit.player.plugins.pubsub.PubSubPlugin
import com.intuit.turbotax.platform.common.player.PlayerTopic.TtoPlayerTopic
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface
import com.intuit.turbotax.platform.player.analytics.PlayerBeaconHandler
import com.intuit.turbotax.platform.player.logging.plugin.PlayerLoggingPlugin
import com.intuit.turbotax.platform.player.model.PlayerAction
import com.intuit.turbotax.platform.player.repository.PlayerRepositoryInterface

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PlayerPluginProvider @AssistedInject constructor(
    internal val sandbox: ISandbox,
    private val playerRepository: PlayerRepositoryInterface,
    private val configuration: PlayerFlowManagerConfigInterface,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    @Assisted private val topic: TtoPlayerTopic,
    @Assisted private val application: Application,
    @Assisted private val privateDataMaskingConfig: PrivateDataMaskingPlugin.Config
) : PlayerPluginProviderInterface {
    override val cgAssetsPlugin = CGAssetsPlugin(Theme.TurboTax)

    override val activityPlugin = ActivityPlugin()

    override val beaconPlugin =
        BeaconPlugin().also {
            // The handler is not stored in a field. It is built with the plugin, the sandbox
            // analytics delegate, the topic and the current tax year converted to Int.
            PlayerBeaconHandler(
                it,
                sandbox.analyticsDelegate,
                topic,
                configuration.currentTaxYear.toInt()
            )
        }

    override val imageLoaderPlugin = ImageLoaderPlugin()

    override val scrollingErrorPlugin = AutoScrollingPlugin()

    override val playerLoggingPlugin = PlayerLoggingPlugin("Player", sandbox.loggingDelegate)

    override val pubsubPlugin =
        PubSubPlugin(
            PubSubPlugin.Config(publish = "publishEvent")
        )

    override val privateDataMaskingPlugin = PrivateDataMaskingPlugin(privateDataMaskingConfig)

    /**
     * The value is nullable because invoke may return null for this application. A null plugin is
     * left out of the combined list.
     */
    override val autofillManagerPlugin: AutofillManagerPlugin? =
        AutofillManagerPlugin.invoke(application)

    override val checkPathPlugin: CheckPathPlugin = CheckPathPlugin()

    override val inputFocusPlugin: InputFocusPlugin = InputFocusPlugin()

    override val navigationDataPlugin: NavigationDataPlugin =
        NavigationDataPlugin().apply {
            // Collects viewInfo in the provider's scope for as long as that scope is active. Each
            // emitted value is republished as BroadcastViewInfo on the "PlayerAction" topic.
            scope.launch {
                viewInfo.collect {
                    sandbox.localPubSubDelegate.publish(
                        topic = "PlayerAction",
                        data = PlayerAction.BroadcastViewInfo(it)
                    )
                }
            }
        }

    /**
     * Although the delegate is lazy, externalActionPlugin reads it during construction, so the
     * repository is queried when the provider is built.
     */
    private val externalActionHandler: ExternalActionHandler by lazy {
        playerRepository.getExternalActionHandlerForTopic(topic)
    }

    override val externalActionPlugin = ExternalActionPlugin(externalActionHandler)

    /**
     * The cast assumes every timing passed in is a CompletedTiming; any other type throws
     * ClassCastException. A missing flow id or state name is logged as an empty string.
     */
    override val metricsPlugin =
        MetricsPlugin { timing, renderMetrics, flowMetrics ->
            sandbox.loggingDelegate.log(
                LogLevelType.debug,
                LOG_EVENT_PLAYER_PERFORMANCE_METRIC,
                mapOf(
                    LOG_KEY_RENDER_TIME to (timing as CompletedTiming).duration.toString(),
                    LOG_KEY_FLOW_ID to (flowMetrics?.flow?.id ?: ""),
                    LOG_KEY_VIEW_NAME to (renderMetrics?.stateName ?: "")
                )
            )
        }

    /**
     * Wraps the resolved point-of-need id so the help delegate receives it under PON_KEY.
     */
    data class PointOfNeed(
        val ponId: String
    )

    /**
     * A link without a ref is logged at info level and returns true right away. Every link that
     * has a ref, whatever its mime type, ends by returning false.
     */
    override val linkHandlerPlugin =
        LinkHandlerPlugin { metaData, _ ->
            val ref =
                metaData.ref
                    ?: run {
                        sandbox.loggingDelegate.log(
                            LogLevelType.info,
                            LOG_EVENT_INVALID_REF,
                            mapOf()
                        )
                        return@LinkHandlerPlugin true
                    }

            when (metaData.mimeType) {
                MIME_TYPE_PON -> {
                    // TPS-sourced refs get the prefix: a source of "tps" with ref "123" gives
                    // "hyp123". A ref from any other source, including a null source, is used
                    // unchanged.
                    val pon = if (metaData.source == PON_SOURCE_TPS) "$TPS_PON_PREFIX$ref" else ref

                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        LOG_EVENT_ACTION_HANDLER_OPEN_PON,
                        mapOf(LOG_KEY_PON_ID to pon)
                    )
                    // Help is shown through the sandbox rather than handled here. The map's only
                    // entry is the PON_KEY key, and the second argument is null.
                    sandbox.helpDelegate.showHelp(mapOf(PON_KEY to PointOfNeed(pon)), null)
                }

                MIME_TYPE_URL -> {
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        LOG_EVENT_ACTION_HANDLER_OPEN_LINK,
                        mapOf(LOG_KEY_REF_LINK to ref)
                    )
                    // The browser is not opened here. An OpenBrowser action is published on the
                    // local pub/sub topic, flagged as not coming from a web widget.
                    sandbox.localPubSubDelegate.publish(
                        topic = "PlayerAction",
                        data = PlayerAction.OpenBrowser(ref),
                        isMessageFromWebWidget = false
                    )
                }
                else -> {
                    // Any other mime type, including a null one, is logged as an error and no
                    // action is taken.
                    sandbox.loggingDelegate.log(
                        LogLevelType.error,
                        LOG_EVENT_ACTION_HANDLER_OPEN_LINK,
                        mapOf(
                            LOG_KEY_REF_LINK to ref,
                            "status" to "failure",
                            "errorMessage" to "linkHandlerPlugin can't recognize the link"
                        )
                    )
                }
            }

            false
        }

    override val interactionsPlugin = InteractionsPlugin()

    /**
     * The plugins are listed in a fixed order, with the autofill plugin appended last only when it
     * is non-null. The list must stay below every plugin property, because it reads all of them.
     */
    override val plugins: List<Plugin> =
        mutableListOf<Plugin>(
            cgAssetsPlugin,
            beaconPlugin,
            externalActionPlugin,
            linkHandlerPlugin,
            imageLoaderPlugin,
            metricsPlugin,
            activityPlugin,
            scrollingErrorPlugin,
            playerLoggingPlugin,
            pubsubPlugin,
            privateDataMaskingPlugin,
            interactionsPlugin,
            checkPathPlugin,
            inputFocusPlugin,
            navigationDataPlugin
        ).apply {
            autofillManagerPlugin?.let { add(it) }
        }

    companion object {
        private const val LOG_EVENT_PLAYER_PERFORMANCE_METRIC = "playerMetric:performanceMetric"
        private const val LOG_EVENT_ACTION_HANDLER_OPEN_LINK = "actionHandler:openLink"
        private const val LOG_EVENT_ACTION_HANDLER_OPEN_PON = "actionHandler:openPon"
        private const val LOG_EVENT_INVALID_REF = "Invalid ref"

        private const val LOG_KEY_RENDER_TIME = "renderTime"
        private const val LOG_KEY_FLOW_ID = "flowId"
        private const val LOG_KEY_VIEW_NAME = "viewName"
        private const val LOG_KEY_REF_LINK = "link"
        private const val LOG_KEY_PON_ID = "ponId"

        private const val MIME_TYPE_PON = "x-application/ponHelp"
        private const val MIME_TYPE_URL = "text/html"

        /**
         * Unlike the other constants, this key is not private, so other code can use the same key
         * the help map is built with.
         */
        const val PON_KEY = "pon"
        private const val PON_SOURCE_TPS = "tps"
        private const val TPS_PON_PREFIX = "hyp"
    }

    /**
     * Dagger generates the implementation. Callers pass only the topic, the application and the
     * masking config, and the remaining constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            topic: TtoPlayerTopic,
            application: Application,
            privateDataMaskingConfig: PrivateDataMaskingPlugin.Config
        ): PlayerPluginProvider
    }
}
