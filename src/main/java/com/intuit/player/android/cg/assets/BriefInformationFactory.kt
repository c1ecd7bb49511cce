/*
 * Stateless object usable as a function value that turns each AssetContext passed in into a new
 * BriefInformation.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.briefInformation.BriefInformation

internal object BriefInformationFactory : (AssetContext) -> BriefInformation {
    override fun invoke(context: AssetContext) = BriefInformation(context)
}
