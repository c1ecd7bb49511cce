/*
 * Callers request a destination through navigateToDestination, and collectors receive it as an
 * emission on navigationStateFlow.
 */
package com.intuit.turbotax.feature.skuselector.repository

import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import kotlinx.coroutines.flow.SharedFlow

interface SkuSelectorNavigationRepositoryInterface {
    val navigationStateFlow: SharedFlow<SkuSelectorNavigation>
    fun navigateToDestination(destination: SkuSelectorNavigation)
}
