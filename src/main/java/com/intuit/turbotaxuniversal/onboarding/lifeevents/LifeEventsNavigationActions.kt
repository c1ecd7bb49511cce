/*
 * Defines the closed set of life events navigation actions: one carries a recommended SkuProducts
 * value, the other carries PonTileData for a tile.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuProducts
import com.intuit.turbotaxuniversal.onboarding.tileview.PonTileData

sealed class LifeEventsNavigationActions : NavigationActions() {

    data class ShowRecommendations(val recommendedSku: SkuProducts) : LifeEventsNavigationActions()

    data class ShowPon(val ponTileData: PonTileData) : LifeEventsNavigationActions()

}
