/*
 * Holds the library's client settings in mutable backing fields with defaults and exposes them
 * through the interface. setupConfig is the main entry: it stores the client and ECS values, maps
 * the environment string to PROD or E2E, and logs what it received. A productSku write is also
 * logged. Most accessors just read or write a field, but expertName ignores null and the fallback
 * placeholder image is derived from the current client.
 */
package com.intuit.smartlook.foundation.configuration.client

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.config.clientconfig.IClientConfigLogging
import com.intuit.smartlook.common.enums.SmartlookClient
import com.intuit.smartlook.common.enums.SmartlookEnv
import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.utils.SmartlookUtils

internal class SmartlookClientConfiguration : ISmartlookClientConfiguration {

    private var mClient: SmartlookClient = SmartlookClient.NONE
    private var mBuildEnv: SmartlookEnv = SmartlookEnv.E2E
    /**
     * ECS org and purpose have no default. Reading either before setupConfig or its setter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mECSOrg: ECS.Org
    private lateinit var mECSPurpose: ECS.Purpose
    private var mAuthId = ""
    /**
     * Holds a color resource id, not a resolved color value.
     */
    private var mThemeColor = R.color.turquoise_blue
    private var mBottomBarPadding = 56
    private var mExpertName = "Tax Expert"
    private var mIsUnitTest: Boolean = false
    private var mIsAutomationTest: Boolean = false
    private var mIsSupportPersistentUI: Boolean = true
    private var mProductSku = ""
    private var mExpertPlaceHolderImage: Int? = null
    private var mIsAutoDisplayPIIMaskingToast: Boolean = false

    /**
     * Resolved on first use, so the logging model set is not touched until setupConfig runs or
     * productSku is assigned.
     */
    private val mLogging: IClientConfigLogging by lazy {
        SmartlookLoggingModelSet.clientConfigLogging
    }

    // Public

    override fun setupConfig(client: SmartlookClient, env: String, ecsOrg: ECS.Org, ecsPurpose: ECS.Purpose) {
        this.client = client
        mECSOrg = ecsOrg
        mECSPurpose = ecsPurpose
        // An env equal, per areStringEqual, to the toString of PROD or PRODTAX selects PROD, and
        // any other value selects E2E. So setupConfig maps PRODTAX to PROD.
        if (SmartlookUtils.areStringEqual(env, SmartlookEnv.PROD.toString()) ||
            SmartlookUtils.areStringEqual(env, SmartlookEnv.PRODTAX.toString())) {
            buildEnv = SmartlookEnv.PROD
        } else {
            buildEnv = SmartlookEnv.E2E
        }
        // Logs the raw env string as passed in, not the mapped buildEnv.
        mLogging.logSetupConfigValues(client.value, env, ecsOrg.name, ecsPurpose.name)
    }

    // Setters / Getters

    override var client: SmartlookClient
        get() = mClient
        set(client) {
            mClient = client
        }
    override var buildEnv: SmartlookEnv
        get() = mBuildEnv
        set(buildEnv) {
            mBuildEnv = buildEnv
        }
    override fun setECSOrg(org: ECS.Org) {
        mECSOrg = org
    }
    override fun getECSOrg(): ECS.Org = mECSOrg
    override fun setECSPurpose(purpose: ECS.Purpose) {
        mECSPurpose = purpose
    }
    override fun getECSPurpose(): ECS.Purpose = mECSPurpose
    override var authId: String
        get() = mAuthId
        set(authId) {
            mAuthId = authId
        }
    override var themeColor: Int
        get() = mThemeColor
        set(value) {
            mThemeColor = value
        }
    override var bottomBarPadding: Int
        get() = mBottomBarPadding
        set(value) {
            mBottomBarPadding = value
        }
    override var expertName: String?
        get() = mExpertName
        set(value) {
            // A null assignment is ignored and the previous name, initially "Tax Expert", is kept.
            // So the getter never actually returns null despite the nullable type.
            value?.let {
                mExpertName = it
            }
        }

    override fun setIsUnitTest(isUnitTest: Boolean) {
        mIsUnitTest = isUnitTest
    }

    override val isUnitTest: Boolean
        get() = mIsUnitTest

    override fun setIsAutomationTest(isAutomationTest: Boolean) {
        mIsAutomationTest = isAutomationTest
    }

    override val isAutomationTest: Boolean
        get() = mIsAutomationTest

    override var isPersistentUISupported: Boolean
        get() = mIsSupportPersistentUI
        set(value) {
            mIsSupportPersistentUI = value
        }

    override var productSku: String
        get() = mProductSku
        set(sku) {
            mProductSku = sku
            // Every assignment is logged, even one that repeats the current SKU.
            mLogging.logProductSku(mProductSku)
        }

    override val expertPlaceholderImage: Int?
        get() = mExpertPlaceHolderImage

    override fun setExpertPlaceholderImage(imageResource: Int) {
        mExpertPlaceHolderImage = imageResource
    }

    override var isAutoDisplayPIIMaskingToast: Boolean
        get() = mIsAutoDisplayPIIMaskingToast
        set(value) {
            mIsAutoDisplayPIIMaskingToast = value
        }

    override val expertPlaceholderFallbackImage: Int
        get() = when (client) {
            SmartlookClient.TTO -> R.drawable.ic_tt_live_logo
            SmartlookClient.QB -> R.drawable.ic_qb_live_logo
            else -> R.drawable.ic_video_view_placeholder
        }
}
