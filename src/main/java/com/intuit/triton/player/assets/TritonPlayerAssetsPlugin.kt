/*
 * Registers the asset types this plugin renders with an AndroidPlayer and restyles the player's
 * context with the theme. Eight asset classes are each bound to a plain type string. A ninth, the
 * action link, is bound to a pattern map that matches actions carrying the link-card metaData
 * role. All of this happens inside apply, so nothing is registered until the player applies the
 * plugin.
 */
package com.intuit.triton.player.assets

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.triton.player.TritonAssetsTheme
import com.intuit.triton.player.assets.actions.TritonActionAsset
import com.intuit.triton.player.assets.actions.TritonActionCollectionAsset
import com.intuit.triton.player.assets.actions.TritonActionLinkAsset
import com.intuit.triton.player.assets.custom.TritonCustomAsset
import com.intuit.triton.player.assets.html.TritonHTMLAsset
import com.intuit.triton.player.assets.image.TritonImageAsset
import com.intuit.triton.player.assets.text.TritonSubtitleAsset
import com.intuit.triton.player.assets.text.TritonTextAsset
import com.intuit.triton.player.assets.text.TritonTitleAsset
import com.intuit.triton.player.modal.MetaDataRole

class TritonPlayerAssetsPlugin(
    internal val theme: TritonAssetsTheme
) :
    AndroidPlayerPlugin {
    override fun apply(androidPlayer: AndroidPlayer) {
        // Register assets here.
        androidPlayer.registerAsset(TritonTextAsset::class, "text") { json ->
            TritonTextAsset(
                json
            )
        }
        androidPlayer.registerAsset(TritonCustomAsset::class, "custom") { json ->
            TritonCustomAsset(
                json
            )
        }
        androidPlayer.registerAsset(TritonActionAsset::class, "action") { json ->
            TritonActionAsset(
                json
            )
        }
        androidPlayer.registerAsset(TritonActionCollectionAsset::class, "actionCollection") { json ->
            TritonActionCollectionAsset(
                json
            )
        }
        androidPlayer.registerAsset(TritonHTMLAsset::class, "htmlCardHeader") { json ->
            TritonHTMLAsset(
                json
            )
        }
        androidPlayer.registerAsset(TritonTitleAsset::class, "title") { json ->
            TritonTitleAsset(
                json
            )
        }
        androidPlayer.registerAsset(TritonSubtitleAsset::class, "subtitle") { json ->
            TritonSubtitleAsset(
                json
            )
        }
        androidPlayer.registerAsset(TritonImageAsset::class, "image") { json ->
            TritonImageAsset(
                json
            )
        }
        // The pattern pairs the same "action" type registered above with metaData.role set to the
        // link-card value, so it matches only actions that also carry that role.
        val map = mapOf(
            "type" to "action",
            "metaData" to mapOf(
                "role" to MetaDataRole.LINK_CARD.value
            )
        )
        androidPlayer.registerAsset(TritonActionLinkAsset::class, map) { json ->
            TritonActionLinkAsset(
                json
            )
        }


        // Setup context
        androidPlayer.hooks.context.tap("TritonPlayerAssetsPlugin") { _, context ->
            androidPlayer.getCachedStyledContext(context, listOf(theme.getStyle()))
        }
    }
}
