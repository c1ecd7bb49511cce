/*
 * Decides whether the native dashboard is shown. isNativeDashboardEnabled runs a fixed chain of
 * checks and returns false at the first one that fails, and getLoggingPayload reports most of the
 * same checks as strings. The controller keeps two flags across calls: onRevisitExperience must be
 * called before isNativeDashboardEnabled for the revisit-only test variants to pass, and a MYTT
 * route with a post-file or experts topic sets a flag that later calls and the payload keep
 * seeing.
 */
package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.NativeDashboardTest
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.TtoConfigInterface

class NativeDashboardVisibilityController(
    private val appDataModel: AppDataModel,
    private val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val abTestClient: ABTestInterface?,
    private val ttoConfiguration: TtoConfigInterface,
    private val nextRoute: String? = null,
    skuIdString: String? = null,
    private val dashboardState: String? = null,
) {

    // Only a positive sku id passed in counts as set.
    private var skuId: Int? = null
    init {
        if (skuIdString != null) {
            // toInt throws NumberFormatException for non-numeric text, so construction fails; "0"
            // or "-3" parse but leave skuId null.
            val skuIntValue = skuIdString.toInt()
            if (skuIntValue > 0) {
                skuId = skuIntValue
            }
        }
    }

    /**
     * Set only by shouldShowNativeDashboardForTopic and never reset, so once true it stays true
     * for this instance.
     */
    private var isPostFileOrMyExperts = false

    /**
     * Checks run in this order. The default empty topic passes the topic check.
     */
    fun isNativeDashboardEnabled(currentTopic: String = ""): Boolean {
        if (isTTODown(ttoConfiguration.getDownLevelValue())) {
            return false
        }

        if (!featureFlagConfiguration.isNativeDashboardEnabled) return false

        // The topic check runs only on the MYTT route. A rejected topic returns false here and
        // also latches isPostFileOrMyExperts, so a later call on this instance with another topic
        // still fails at the final check.
        if (nextRoute == "MYTT") {
            if (!shouldShowNativeDashboardForTopic(currentTopic)) { return false }
        }

        if (appDataModel.isFullServiceOrDelegatedAccount) { return false }

        if (!validateABTest()) {
            return false
        }

        if (!isSkuIdSet()) {
            return false
        }

        if (isLiveUser()) {
            return false
        }

        if (!validateDashboardState()) {
            return false
        }

        if (isPostFileOrMyExperts) {
            return false
        }

        return true
    }

    /**
     * Dashboard state and the topic result are not included, and isPostFileOrMyExperts reflects
     * only calls already made.
     */
    fun getLoggingPayload(): Map<String, String> {
        return mapOf(
            "isInTtoSeason" to (!isTTODown(ttoConfiguration.getDownLevelValue())).toString(),
            "isEnabled" to featureFlagConfiguration.isNativeDashboardEnabled.toString(),
            "isTaxPrepDelegated" to appDataModel.isFullServiceOrDelegatedAccount.toString(),
            "validateABTest" to validateABTest().toString(),
            "isSkuIdSet" to isSkuIdSet().toString(),
            "isLiveUser" to isLiveUser().toString(),
            "isPostFileOrMyExperts" to isPostFileOrMyExperts.toString(),
        )
    }

    private fun validateDashboardState(): Boolean {
        return dashboardState != DASHBOARD_STATE_POST_FILE
    }

    private var revisitExperience = false
    fun onRevisitExperience() {
        revisitExperience = true
    }

    private fun validateABTest(): Boolean {
        // A null client or a null test result counts as passing.
        return abTestClient?.getNativeDashboardTest()?.let { nativeDashboardTest ->
            when (nativeDashboardTest) {
                NativeDashboardTest.DISABLED -> false
                NativeDashboardTest.SHOW_REVISIT_ONLY -> isRevisitExperience()

                NativeDashboardTest.SHOW_ALWAYS,
                NativeDashboardTest.SHOW_ALWAYS_WITH_REFUND_MONITOR,
                ->
                    true

                NativeDashboardTest.SHOW_REVISIT_ONLY_WITH_REFUND_MONITOR ->
                    isRevisitExperience()
            }
        } ?: true
    }

    private fun isRevisitExperience(): Boolean {
        // A null dashboardState gives false even after onRevisitExperience.
        return dashboardState?.let { state ->
            // A dashboard already in progress counts as a revisit.
            (state == "IN_PROGRESS" || revisitExperience)
        } ?: false
    }

    private fun isSkuIdSet(): Boolean {
        // Example: no sku id passed and a model sku id of 0 give false, while a model sku id of 12
        // gives true.
        return skuId != null || (appDataModel.skuInfo.skuId > 0)
    }

    private fun isLiveUser(): Boolean {
        return if (null != skuId) {
            // The instance counts as live if either sku id is above the baseline. Example: a
            // passed 100 with a model 5001 is live.
            isSkuTTLive(skuId!!) || isSkuTTLive(appDataModel.skuInfo.skuId)
        } else {
            isSkuTTLive(appDataModel.skuInfo.skuId)
        }
    }

    private fun isSkuTTLive(skuId: Int): Boolean {
        // The comparison is strict: 5000 is not live and 5001 is.
        return if (skuId > LIVE_SKU_BASELINE) {
            true
        } else {
            false
        }
    }

    private fun isTTODown(downLevel: Int): Boolean {
        // Any down level other than 0 means TTO is down.
        return when (downLevel) {
            0 -> false
            else -> true
        }
    }

    /**
     * Rejects only MY_EXPERTS and POSTFILE, recording the rejection in isPostFileOrMyExperts as a
     * side effect.
     */
    private fun shouldShowNativeDashboardForTopic(topic: String) = when (topic) {
        "MY_EXPERTS", "POSTFILE" -> {
            isPostFileOrMyExperts = true
            false
        }
        else -> true
    }

    companion object {
        const val LIVE_SKU_BASELINE = 5_000

        const val DASHBOARD_STATE_POST_FILE = "POST_FILING"
    }
}
