/*
 * Exposes the Canadian app settings by forwarding each property read to the remote config getter
 * passed in at construction. Nothing is cached. Every getter, including those on the nested form
 * validation and documents objects, reads the remote source at the moment it is called, so results
 * follow whatever that source currently holds. The only computed value is the tax year identifier,
 * which is derived from the current tax year.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.CanadaConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface

class CanadaConfiguration (
        val remote: RemoteConfigGetterInterface
): CanadaConfigInterface {

    /**
     * A new anonymous object is built on each access. Each of its properties re-reads
     * remote.formValidatorConfigModel per call instead of holding the model, so a caller that
     * keeps the object still sees later model changes. Every field is nullable and is passed
     * through unchanged.
     */
    override val formValidationConfig: CanadaConfigInterface.FormValidatorConfigInterface
        get() {
            return object : CanadaConfigInterface.FormValidatorConfigInterface {
                override val cityAddr: String?
                    get() {
                        return remote.formValidatorConfigModel.cityAddr
                    }

                override val maritalStatus: String?
                    get() {
                        return remote.formValidatorConfigModel.maritalStatus
                    }

                override val poBoxAddr: String?
                    get() {
                        return remote.formValidatorConfigModel.poBoxAddr
                    }

                override val postalAddr: String?
                    get() {
                        return remote.formValidatorConfigModel.postalAddr
                    }

                override val provinceAddr: String?
                    get() {
                        return remote.formValidatorConfigModel.provinceAddr
                    }

                override val rrBoxAddr: String?
                    get() {
                        return remote.formValidatorConfigModel.rrBoxAddr
                    }

                override val streetAddr: String?
                    get() {
                        return remote.formValidatorConfigModel.streetAddr
                    }

                override val taxpDob: String?
                    get() {
                        return remote.formValidatorConfigModel.taxpDob
                    }

                override val taxpEmail: String?
                    get() {
                        return remote.formValidatorConfigModel.taxpEmail
                    }

                override val taxpFirstName: String?
                    get() {
                        return remote.formValidatorConfigModel.taxpFirstName
                    }

                override val unitAddr: String?
                    get() {
                        return remote.formValidatorConfigModel.unitAddr
                    }
            }
        }

    /**
     * Like the form validation object, this one is rebuilt on each access and reads the offset and
     * visibility flag live from remote. No bounds are applied to the offset.
     */
    override val myDocsConfig: CanadaConfigInterface.MyDocsConfigInterface
        get() {
            return object: CanadaConfigInterface.MyDocsConfigInterface {
                override val myDocsFeedbackOffset: Int
                    get() {
                        return remote.myDocsFeedbackOffset
                    }

                override val showMyDocs: Boolean
                    get() {
                        return remote.showMyDocs
                    }
            }
        }

    override val priorityCode: String
        get() {
            return remote.priorityCode
        }

    override val showHalfwayReviewDialog: Boolean
        get() {
            return remote.showHalfwayReviewDialog
        }

    override val isStrictSSLCheckEnabled: Boolean
        get() {
            return remote.isStrictSSLCheckEnabled
        }

    override val showNotificationTest: Boolean
        get() {
            return remote.showNotificationTest
        }

    override val showAsOfPricing: Boolean
        get() {
            return remote.showAsOfPricing
        }

    override val isDotComEnabled: Boolean
        get() {
            return remote.isDotComEnabled
        }

    override val isWebFailoverEnabled: Boolean
        get() {
            return remote.isWebFailoverEnabled
        }

    /**
     * Both tax years are read from their own remote keys; neither is computed from the other.
     */
    override val previousTaxYear: Int
        get() {
            return remote.appPreviousTaxYear
        }

    override val currentTaxYear: Int
        get() {
            return remote.appCurrentTaxYear
        }

    /**
     * Keeps the remainder after dividing by 2000. For example, a current tax year of 2023 gives
     * 23, but 2100 would give 100 and any year before 2000 comes back unchanged. The result is
     * therefore two digits only for 2000 through 2099.
     */
    override val taxYearIdentifier: Int
        get() {
            return currentTaxYear % 2000
        }

    override val isWelcomeHubEnabled: Boolean
        get() {
            return remote.isWelcomeHubEnabled
        }

    /**
     * Nullable, so callers must handle a missing price; the value is returned without conversion.
     */
    override val priceInWelcomeHubCA: Int?
        get() {
            return remote.priceInWelcomeHubCA
        }

    override val isSweepstakesEnabled: Boolean
        get() {
            return remote.isSweepstakesEnabled
        }

    override val isNewSkuEnabled: Boolean
        get() {
            return remote.isNewSkuEnabled
        }
}
