package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.CanadaConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

/**
 * Exposes the Canadian settings by reading them from the remote getter on every call, so values
 * follow whatever remote holds at that moment and nothing is cached here.
 */
class CanadaConfiguration (
        val remote: RemoteConfigGetterInterface
): CanadaConfigInterface {

    /**
     * Each call builds a new adapter object, but its getters still read remote at call time rather
     * than when the object was made.
     */
    override fun getFormValidationConfig(): CanadaConfigInterface.FormValidatorConfigInterface {
        return object : CanadaConfigInterface.FormValidatorConfigInterface {
            override fun getCityAddr(): String {
                return remote.formValidatorConfigModel.getCityAddr()
            }

            override fun getMaritalStatus(): String {
                return remote.formValidatorConfigModel.getMaritalStatus()
            }

            override fun getPoBoxAddr(): String {
                return remote.formValidatorConfigModel.getPoBoxAddr()
            }

            override fun getPostalAddr(): String {
                return remote.formValidatorConfigModel.getPostalAddr()
            }

            override fun getProvinceAddr(): String {
                return remote.formValidatorConfigModel.getProvinceAddr()
            }

            override fun getRrBoxAddr(): String {
                return remote.formValidatorConfigModel.getRrBoxAddr()
            }

            override fun getStreetAddr(): String {
                return remote.formValidatorConfigModel.getStreetAddr()
            }

            override fun getTaxpDob(): String {
                return remote.formValidatorConfigModel.getTaxpDob()
            }

            override fun getTaxpEmail(): String {
                return remote.formValidatorConfigModel.getTaxpEmail()
            }

            override fun getTaxpFirstName(): String {
                return remote.formValidatorConfigModel.getTaxpFirstName()
            }

            override fun getUnitAddr(): String {
                return remote.formValidatorConfigModel.getUnitAddr()
            }
        }
    }

    /**
     * Like the form validation adapter, this object forwards each call to remote, so holding on to
     * it does not freeze the values.
     */
    override fun getMyDocsConfig(): CanadaConfigInterface.MyDocsConfigInterface {
        return object: CanadaConfigInterface.MyDocsConfigInterface {
            override fun getMyDocsFeedbackOffset(): Int {
                return remote.getMyDocsFeedbackOffset()
            }

            override fun getShowMyDocs(): Boolean {
                return remote.getShowMyDocs()
            }
        }
    }

    override fun getPriorityCode(): String {
        return remote.getPriorityCode()
    }

    override fun getShowHalfwayReviewDialog(): Boolean {
        return remote.getShowHalfwayReviewDialog()
    }

    override fun isStrictSSLCheckEnabled(): Boolean {
        return remote.isStrictSSLCheckEnabled()
    }

    override fun getShowNotificationTest(): Boolean {
        return remote.getShowNotificationTest()
    }

    override fun getShowAsOfPricing(): Boolean {
        return remote.getShowAsOfPricing()
    }

    override fun isDotComEnabled(): Boolean {
        return remote.isDotComEnabled()
    }

    override fun isWebFailoverEnabled(): Boolean {
        return remote.isWebFailoverEnabled()
    }

    /**
     * The tax year values come from the remote app tax year settings, not from the device clock.
     */
    override fun getPreviousTaxYear(): Int {
        return remote.getAppPreviousTaxYear()
    }

    override fun getCurrentTaxYear(): Int {
        return remote.getAppCurrentTaxYear()
    }

    /**
     * Keeps only the last two digits of the year, for example 2023 % 2000 = 23. This only holds
     * for years 2000 to 2099, because 2100 gives 100.
     */
    override fun getTaxYearIdentifier(): Int {
        return getCurrentTaxYear() % 2000
    }

    override fun isWelcomeHubEnabled(): Boolean {
        return remote.isWelcomeHubEnabled()
    }

    /**
     * Nullable, so callers must handle remote having no price to show.
     */
    override fun getPriceInWelcomeHubCA(): Int? {
        return remote.getPriceInWelcomeHubCA()
    }

    override fun isSweepstakesEnabled(): Boolean {
        return remote.isSweepstakesEnabled()
    }

    override fun isNewSkuEnabled(): Boolean {
        return remote.isNewSkuEnabled()
    }
}
