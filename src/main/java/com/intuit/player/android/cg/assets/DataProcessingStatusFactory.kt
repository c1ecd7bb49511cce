/*
 * Stateless singleton usable wherever an (AssetContext) -> DataProcessingStatus function is
 * expected, building a new instance per call.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.dataprocessingstatus.DataProcessingStatus

internal object DataProcessingStatusFactory : (AssetContext) -> DataProcessingStatus {
    override fun invoke(context: AssetContext) = DataProcessingStatus(context)
}
