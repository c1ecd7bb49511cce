package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.genosplayerassetsand.player.ComposableAsset
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload missing any key still deserializes; label falls back to
 * an empty string and the rest to null.
 */
@Serializable
private data class ActionChipData(
    val label: String = "",
    val metaData: GenUXActionMetaData? = null,
    val parentId : String? = null,
    var value:  String? = null,
)

/**
 * Binds the chip data serializer to its view.
 */
val genUXActionChipAsset = ComposableAsset(
    ActionChipData.serializer()
) { actionChipData, renderedContext, contextualHost ->
    GenUXActionView(actionData = actionChipData, renderedContext = renderedContext, contextualHost = contextualHost)
}
