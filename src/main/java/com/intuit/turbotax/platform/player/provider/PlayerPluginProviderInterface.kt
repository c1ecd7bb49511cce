/*
 * Declares the Player plugins a provider must expose, each as its own typed property, plus one
 * combined list. Implementations create the instances; nothing here builds, orders or registers
 * them.
 */
package com.intuit.turbotax.platform.player.provider

import com.intuit.player.android.cg.assets.AutoScrollingPlugin
import com.intuit.player.android.cg.assets.AutofillManagerPlugin
import com.intuit.player.android.cg.assets.CGAssetsPlugin
import com.intuit.player.android.cg.assets.InputFocusPlugin
import com.intuit.player.android.cg.assets.InteractionsPlugin
import com.intuit.player.android.cg.assets.dialog.ActivityPlugin
import com.intuit.player.android.cg.assets.image.ImageLoaderPlugin
import com.intuit.player.android.cg.assets.navigation.NavigationDataPlugin
import com.intuit.player.android.cg.assets.text.LinkHandlerPlugin
import com.intuit.player.jvm.core.plugins.Plugin
import com.intuit.player.jvm.plugins.metrics.MetricsPlugin
import com.intuit.player.plugins.beacon.BeaconPlugin
import com.intuit.player.plugins.checkpath.CheckPathPlugin
import com.intuit.player.plugins.externalAction.ExternalActionPlugin
import com.intuit.player.plugins.masking.PrivateDataMaskingPlugin
import com.intuit.player.plugins.pubsub.PubSubPlugin
import com.intuit.turbotax.platform.player.logging.plugin.PlayerLoggingPlugin

interface PlayerPluginProviderInterface {
    /**
     * Elements are nullable, so any code walking this list must allow for null entries.
     */
    val plugins: List<Plugin?>
    val metricsPlugin: MetricsPlugin
    val cgAssetsPlugin: CGAssetsPlugin
    val interactionsPlugin: InteractionsPlugin
    val imageLoaderPlugin: ImageLoaderPlugin
    /**
     * This is the only typed plugin here declared nullable, so callers must handle it being
     * absent.
     */
    val autofillManagerPlugin: AutofillManagerPlugin?
    val navigationDataPlugin: NavigationDataPlugin
    val activityPlugin: ActivityPlugin
    val linkHandlerPlugin: LinkHandlerPlugin
    /**
     * Typed as AutoScrollingPlugin even though the property name speaks of scrolling errors.
     */
    val scrollingErrorPlugin: AutoScrollingPlugin
    val beaconPlugin: BeaconPlugin
    val pubsubPlugin: PubSubPlugin
    val playerLoggingPlugin: PlayerLoggingPlugin
    val externalActionPlugin: ExternalActionPlugin
    val privateDataMaskingPlugin: PrivateDataMaskingPlugin
    val checkPathPlugin: CheckPathPlugin
    val inputFocusPlugin: InputFocusPlugin
}
