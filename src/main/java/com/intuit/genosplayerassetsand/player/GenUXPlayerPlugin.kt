/*
 * Plugs a set of renderable asset types into an AndroidPlayer and attaches a theme to the player's
 * context. When the player applies the plugin, apply binds each asset key to a factory function
 * reference that the player calls for matching assets. A key is either a type string or a match
 * map of type plus metaData entries. After every asset is bound, apply taps the player's context
 * hook under the name "theme" with an object built from the player and this plugin. None of these
 * registrations exist on a player until apply has run on it.
 */
package com.intuit.genosplayerassetsand.player

import com.intuit.genosplayerassetsand.player.assets.actions.genUXActionChipAsset
import com.intuit.genosplayerassetsand.player.assets.actions.genUXActionPrintAsset
import com.intuit.genosplayerassetsand.player.assets.actions.genUXJPCActionAsset
import com.intuit.genosplayerassetsand.player.assets.actions.genUXJPCActionCollectionAsset
import com.intuit.genosplayerassetsand.player.assets.actions.genUXJPCActionLinkAsset
import com.intuit.genosplayerassetsand.player.assets.actions.genUXPostBackLinkAsset
import com.intuit.genosplayerassetsand.player.assets.actions.genUXSuggestedResponseAsset
import com.intuit.genosplayerassetsand.player.assets.badge.genUXTextBadgeAsset
import com.intuit.genosplayerassetsand.player.assets.chargedetails.genUXChargeDetailsAsset
import com.intuit.genosplayerassetsand.player.assets.collection.basicCollectionAsset
import com.intuit.genosplayerassetsand.player.assets.dataviz.genUXChartVisualizationAsset
import com.intuit.genosplayerassetsand.player.assets.dataviz.genUXHorizontalBarChartAsset
import com.intuit.genosplayerassetsand.player.assets.dataviz.genUXLineChartAsset
import com.intuit.genosplayerassetsand.player.assets.dataviz.genUXMeterAsset
import com.intuit.genosplayerassetsand.player.assets.dataviz.genUXPercentileGraphAsset
import com.intuit.genosplayerassetsand.player.assets.dataviz.genUXPieChartAsset
import com.intuit.genosplayerassetsand.player.assets.genux.genUXFeedbackAsset
import com.intuit.genosplayerassetsand.player.assets.genux.genUXJPCCustomCollectionAsset
import com.intuit.genosplayerassetsand.player.assets.genux.genUXReportSRFAsset
import com.intuit.genosplayerassetsand.player.assets.genux.genUXSourceListAsset
import com.intuit.genosplayerassetsand.player.assets.genux.genUXWelcomeMessageAsset
import com.intuit.genosplayerassetsand.player.assets.genux.linkButtonAsset
import com.intuit.genosplayerassetsand.player.assets.genux.sourceItemAsset
import com.intuit.genosplayerassetsand.player.assets.html.genUXDAHtmlCardHeaderAsset
import com.intuit.genosplayerassetsand.player.assets.html.genUXDAHtmlCardSubTitleLinkAsset
import com.intuit.genosplayerassetsand.player.assets.html.genUXDAHtmlCardTitleAsset
import com.intuit.genosplayerassetsand.player.assets.html.genUXHTMLAsset
import com.intuit.genosplayerassetsand.player.assets.text.genUXJPCTextAsset
import com.intuit.genosplayerassetsand.player.assets.text.genUXTileHeaderAsset
import com.intuit.genosplayerassetsand.player.modal.MetaDataRole
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.android.asset.RenderableAsset

/**
 * The theme is fixed at construction and defaults to QuickBook; being internal, it is readable
 * only from this module, and the plugin passes itself to the context hook at the end of apply.
 */
class GenUXPlayerPlugin(internal val theme: GenUXAssetsTheme = GenUXAssetsTheme.QuickBook) : AndroidPlayerPlugin {

    /**
     * Each call issues every registration and the "theme" tap again, so applying this plugin twice
     * to one player repeats them all.
     */
    override fun apply(androidPlayer: AndroidPlayer) {
        // Plain string keys match on the asset's type alone; the map keys further down add
        // metaData entries, so an asset of type "action" or "text" can fit both a plain key here
        // and a more specific map key, and the player's registry chooses between them.
        androidPlayer.registerAsset(RenderableAsset::class, "feedback", genUXFeedbackAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "collection", basicCollectionAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "sourceList", genUXSourceListAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "tileHeader", genUXTileHeaderAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "actionChip", genUXActionChipAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "action", genUXJPCActionAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "custom", genUXJPCCustomCollectionAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "actionCollection", genUXJPCActionCollectionAsset::invoke)
        // "text", "title" and "subtitle" all go to the same text factory, so these three types
        // share one rendering path and differ only in the data each asset carries.
        androidPlayer.registerAsset(RenderableAsset::class, "text", genUXJPCTextAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "title", genUXJPCTextAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "subtitle", genUXJPCTextAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "charge-details", genUXChargeDetailsAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "badge", genUXTextBadgeAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "welcome-message", genUXWelcomeMessageAsset::invoke)
        // The type string "htmlCardHeader" is bound to the general HTML factory, while the card
        // header factory is reached only through the subType "subTitle" and role
        // "htmlCardSubTitle" matches below.
        androidPlayer.registerAsset(RenderableAsset::class, "htmlCardHeader", genUXHTMLAsset::invoke)
        // From here the key is a map holding the type and a nested metaData map; for example, an
        // asset with type "text" and metaData subType "title" fits this key and is built by the
        // card title factory rather than the plain text one.
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "text", "metaData" to mapOf("subType" to "title")), genUXDAHtmlCardTitleAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "text", "metaData" to mapOf("subType" to "subTitleLink")), genUXDAHtmlCardSubTitleLinkAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "text", "metaData" to mapOf("subType" to "subTitle")), genUXDAHtmlCardHeaderAsset::invoke)
        // These html entries mirror the text ones above but key on metaData role instead of
        // subType; both the "subTitle" text match and the "htmlCardSubTitle" html match build the
        // card header asset.
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "html", "metaData" to mapOf("role" to "htmlCardTitle")), genUXDAHtmlCardTitleAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "html", "metaData" to mapOf("role" to "htmlCardSubTitleLink")), genUXDAHtmlCardSubTitleLinkAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "html", "metaData" to mapOf("role" to "htmlCardSubTitle")), genUXDAHtmlCardHeaderAsset::invoke)
        // Three different metaData keys lead actions to the same link factory: action, role or
        // subType equal to "link", so an action marked in any one of these ways is built
        // identically.
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("action" to "link")), genUXJPCActionLinkAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("role" to "link")), genUXJPCActionLinkAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("subType" to "link")), genUXJPCActionLinkAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("role" to "postBack")), genUXPostBackLinkAsset::invoke)
        // The LINK_CARD role value is registered twice. With type "link" it builds a link button,
        // and with type "action" it builds the action link asset, so the type alone picks the
        // factory.
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "link", "metaData" to mapOf("role" to MetaDataRole.LINK_CARD.value)), linkButtonAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("role" to MetaDataRole.LINK_CARD.value)), genUXJPCActionLinkAsset::invoke)
        // Collections split on metaData entityType: "job" builds a source item and
        // "submissionRequestHistory" builds the report asset; a collection carrying neither value
        // still fits the plain "collection" key by type.
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "collection", "metaData" to mapOf("entityType" to "job")), sourceItemAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("subType" to "suggestedResponseActionChip")), genUXSuggestedResponseAsset::invoke)
        // Each of these two maps lists two metaData keys, so an action must carry both values to
        // fit. For example, action "postBack" with subType "actionCard" builds the generic action
        // asset.
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("action" to "postBack", "subType" to "actionCard")), genUXJPCActionAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("action" to "file", "subType" to "actionCheckList")), genUXJPCActionAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "collection", "metaData" to mapOf("entityType" to "submissionRequestHistory")), genUXReportSRFAsset::invoke)
        // Print actions are picked out by metaData flow "print", a key no other entry uses.
        androidPlayer.registerAsset(RenderableAsset::class, mapOf("type" to "action", "metaData" to mapOf("flow" to "print")), genUXActionPrintAsset::invoke)
        // The chart, meter and graph assets are registered by type string alone.
        androidPlayer.registerAsset(RenderableAsset::class, "chartVisualization", genUXChartVisualizationAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "lineChart", genUXLineChartAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "meter", genUXMeterAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "pieChart", genUXPieChartAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "horizontalBarChart", genUXHorizontalBarChartAsset::invoke)
        androidPlayer.registerAsset(RenderableAsset::class, "percentileGraph", genUXPercentileGraphAsset::invoke)
        // Tapped last, after every asset is registered; the hook object receives both the player
        // and this plugin, and the name "theme" labels this tap on the context hook.
        androidPlayer.hooks.context.tap("theme", GenUXPlayerPluginApplyStyledContext(androidPlayer, this))
    }
}
