/*
 * Extends the base carousel event handling so that color, card view, income slider and refund
 * events also update the default experience repository. In every override the base handler runs
 * first and the repository update second; screenName and analytics go straight to the parent.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience

import com.intuit.turbotax.feature.welcomehub.analytics.CarouselEventDelegate
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel

class DefaultExperienceCarouselEventDelegate(
    screenName: String,
    analytics: WelcomeHubAnalyticsInterface,
    private val defaultExperienceRepository: DefaultExperienceRepositoryInterface
) : CarouselEventDelegate(screenName, analytics) {

    override fun onColorChange(color: String) {
        super.onColorChange(color)
        defaultExperienceRepository.onColorChanged(color)
    }

    override fun onCardView(cardName: String) {
        super.onCardView(cardName)
        defaultExperienceRepository.onCardChanged(cardName)
    }

    /**
     * Slider moves and refund changes end in the same repository call, so observers of the refund
     * flow see both sources as one stream.
     */
    override fun onUpdateIncomeSlider(
        cardName: String,
        refundDetails: TaxCalculatorCardViewModel.RefundDetails
    ) {
        super.onUpdateIncomeSlider(cardName, refundDetails)
        defaultExperienceRepository.onIncomeOrRefundChanged(refundDetails)
    }

    override fun onRefundChange(refundDetails: TaxCalculatorCardViewModel.RefundDetails) {
        super.onRefundChange(refundDetails)
        defaultExperienceRepository.onIncomeOrRefundChanged(refundDetails)
    }
}
