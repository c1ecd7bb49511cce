/*
 * Creates TTMobileWebWidget instances, with the tax year given at construction passed to the
 * monetization, consent, delegation and help-system widgets. The other factories pass only their
 * own argument, or none. Every call constructs a new widget.
 */
package com.intuit.turbotax.mobile.tto.widget

class WebWidgetProvider(private val taxYear: String) {
    fun getMonetization(location: String?) = TTMobileWebWidget.Monetization(location, taxYear)

    fun getConsent() = TTMobileWebWidget.Consent(taxYear)

    fun getPhoneVerification() = TTMobileWebWidget.PhoneVerification()

    fun getDelegation() = TTMobileWebWidget.Delegation(taxYear)

    fun getAskQuestion() = TTMobileWebWidget.AskQuestion()

    fun getSelfHelpView(initialPath: String) = TTMobileWebWidget.SelfHelpView(initialPath)

    fun getClearAndStartOver() = TTMobileWebWidget.ClearAndStartOver()

    fun getReturnToFree() = TTMobileWebWidget.ReturnToFree()

    fun getUniversalDataIn(formType: String) = TTMobileWebWidget.UniversalDataIn(formType)

    fun getVisualizeTaxes() = TTMobileWebWidget.VisualizeTaxes()

    /**
     * ponId defaults to null, so getHelpSystem() can be called without arguments and still passes
     * taxYear.
     */
    fun getHelpSystem(ponId: String? = null) = TTMobileWebWidget.HelpSystem(ponId, taxYear)

    fun getDeductionFinder(payload: Map<*, *>?) = TTMobileWebWidget.DeductionFinder(payload)
}
