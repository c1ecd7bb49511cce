/*
 * Builds an AssetGenerator on each call, giving each one a new player from the factory and the
 * shared logger.
 */
package com.intuit.triton.player

import com.intuit.triton.utilities.WidgetLogger

internal class AssetGeneratorFactory(private val playerFactory: IPlayerFactory,
                                     private val logger: WidgetLogger) : IAssetGeneratorFactory {

    override fun createAssetGenerator(): IAssetGenerator {
        return AssetGenerator(playerFactory.createPlayer(), logger)
    }

}
