/*
 * Gathers the inputs the monetization controller needs: the current sku id from the app data model
 * and two monetization feature flags. Each getter reads its source on every call and keeps no
 * cached copy.
 */
package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.config.feature.interfaces.featureflags.MonetizationFeatureFlags
import javax.inject.Inject

class MonetizationRepository @Inject constructor(
    private val appDataModel: AppDataModel,
    private val unifiedShellData: UnifiedShellData,
    private val featureFlags: MonetizationFeatureFlags
) {
    fun getSkuId(): Int = appDataModel.skuInfo.skuId

    fun isFullServiceMonetizationEnabled(): Boolean = featureFlags.isFullServiceMonetizationEnabled

    fun isTTLiveMonetizationEnabled(): Boolean = featureFlags.isTtLiveMonetizationEnabled
}
