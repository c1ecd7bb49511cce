package com.intuit.player.android.cg.assets.tiles

import com.intuit.player.android.cg.assets.common.BasicChoiceOption
import com.intuit.player.android.cg.assets.common.MetaData

/**
 * Contract for assets that render a list of basic tiles.
 */
interface Tileable {

    val choices: List<BasicChoiceOption>

    val metaData: MetaData?

    val isJumbo: Boolean get() = metaData?.tileSize == "jumbo" || choices.any { it.footer != null }

    val isTiles: Boolean get() = metaData?.node?.get("role") == "tiles"
}
