/*
 * Stateless object usable as a function value that turns each AssetContext into a freshly
 * constructed MoneyCaption.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.moneyCaption.MoneyCaption

internal object MoneyCaptionFactory : (AssetContext) -> MoneyCaption {
    override fun invoke(context: AssetContext) = MoneyCaption(context)
}
