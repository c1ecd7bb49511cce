/*
 * Translates carousel UI events from EventConsumer into calls on WelcomeHubAnalyticsInterface,
 * tagging each one with this screen's name. Every handler builds its property map through
 * createAnalyticsProperties. That helper sets the scope, card and screen keys, can pack refund
 * figures into task_name, and then adds handler-specific keys. Card views become pageViewed,
 * swipes and scrolls become cardEngaged with a screen ui_object, and chip toggles and income
 * slider moves become buttonClicked with refund details. The class holds nothing beyond its
 * constructor values, so handlers can be called in any order.
 */
package com.intuit.turbotax.feature.welcomehub.analytics

import com.intuit.turbotax.feature.welcomehub.carousel.configuration.Direction
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.ScrollDirection
import com.intuit.turbotax.feature.welcomehub.carousel.events.EventConsumer
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel
import com.intuit.turbotax.platform.analytics.BeaconConstants

open class CarouselEventDelegate(
    private val screenName: String,
    private val analytics: WelcomeHubAnalyticsInterface
): EventConsumer {
    override fun onCardView(cardName: String) {
        analytics.pageViewed(
            properties = createAnalyticsProperties(cardName)
        )
    }

    override fun onActionButtonClick(cardName: String, actionName: String) {
        analytics.buttonClicked(
            buttonName = actionName,
            action = BeaconConstants.EventType.CLICKED.value,
            properties = createAnalyticsProperties(cardName)
        )
    }

    override fun onCardSwipe(cardName: String, direction: Direction) {
        // Direction.LEFT is logged as swiped_right and Direction.RIGHT as swiped_left; a NONE
        // swipe is still sent as an engagement, with ui_action none.
        val directionLocalized = when(direction) {
            Direction.LEFT -> "swiped_right"
            Direction.RIGHT -> "swiped_left"
            Direction.NONE -> "none"
        }

        analytics.cardEngaged(
            cardName = cardName,
            properties = createAnalyticsProperties(
                cardName = cardName,
                taskSpecificProperties = mapOf(
                    "ui_object" to "screen",
                    "ui_action" to directionLocalized
                )
            )
        )
    }

    override fun onChipSelected(
        cardName: String,
        isSelected: Boolean,
        chip: TaxCalculatorCardViewModel.Chip,
        value: Int?,
        refundDetails: TaxCalculatorCardViewModel.RefundDetails
    ) {
        // Selecting and unselecting send the same button name and properties and differ only in
        // the action string, selected or unselected.
        if (isSelected) {
            analytics.buttonClicked(
                buttonName = chipBeaconValue(chip = chip, value = value),
                action = "selected",
                properties = createAnalyticsProperties(
                    cardName = cardName,
                    additionalProperties = refundDetails
                )
            )
        } else {
            analytics.buttonClicked(
                buttonName = chipBeaconValue(chip = chip, value = value),
                action = "unselected",
                properties = createAnalyticsProperties(
                    cardName = cardName,
                    additionalProperties = refundDetails
                )
            )
        }
    }

    override fun onUpdateIncomeSlider(
        cardName: String,
        refundDetails: TaxCalculatorCardViewModel.RefundDetails
    ) {
        // Each slider update sends one scrolled event on annual_income carrying the current refund
        // details.
        analytics.buttonClicked(
            buttonName = "annual_income",
            action = "scrolled",
            properties = createAnalyticsProperties(
                cardName = cardName,
                additionalProperties = refundDetails
            )
        )
    }

    override fun onScroll(cardName: String, direction: ScrollDirection) {
        // ScrollDirection has only UP and DOWN here, so the when covers every case and yields
        // scrolled_up or scrolled_down.
        val directionLocalized = when(direction) {
            ScrollDirection.UP -> "scrolled_up"
            ScrollDirection.DOWN -> "scrolled_down"
        }

        analytics.cardEngaged(
            cardName = cardName,
            properties = createAnalyticsProperties(
                cardName = cardName,
                taskSpecificProperties = mapOf(
                    "ui_object" to "screen",
                    "ui_action" to directionLocalized
                )
            )
        )
    }

    /**
     * Builds a chip's button name. Dependent counter chips append the resulting count, so
     * DEPENDENT_OVER_16_PLUS with value 2 gives dependents_over_16_plus_to_2, while filing status
     * chips ignore value.
     */
    private fun chipBeaconValue(
        chip: TaxCalculatorCardViewModel.Chip,
        value: Int? = 0
    ): String {
        return when(chip) {
            TaxCalculatorCardViewModel.Chip.DEPENDENT_UP_TO_16_PLUS -> "dependents_up_to_16_plus_to_$value"
            TaxCalculatorCardViewModel.Chip.DEPENDENT_UP_TO_16_MINUS -> "dependents_up_to_16_minus_to_$value"
            TaxCalculatorCardViewModel.Chip.DEPENDENT_OVER_16_PLUS -> "dependents_over_16_plus_to_$value"
            TaxCalculatorCardViewModel.Chip.DEPENDENT_OVER_16_MINUS -> "dependents_over_16_minus_to_$value"
            TaxCalculatorCardViewModel.Chip.MARRIED_FILING_SEPARATE -> "married_filing_separate"
            TaxCalculatorCardViewModel.Chip.MARRIED -> "married"
            TaxCalculatorCardViewModel.Chip.HEAD_OF_HOUSEHOLD -> "hoh"
            TaxCalculatorCardViewModel.Chip.SINGLE -> "single"
        }
    }

    /**
     * Every event starts with scope_area welcome, page_experience set to the card name and screen
     * set to screenName. Refund details become task_name, with income, refundMin and refundMax
     * joined by bars, so 50000, 1200 and 1800 give 50000|1200|1800. Task-specific entries are
     * added last, so a matching key such as screen replaces the base value.
     */
    private fun createAnalyticsProperties(
        cardName: String,
        additionalProperties: TaxCalculatorCardViewModel.RefundDetails? = null,
        taskSpecificProperties: Map<String, String> = mapOf()
    ): Map<String, String> {
        val properties = hashMapOf<String, String>()

        properties["scope_area"] = "welcome"
        properties["page_experience"] = cardName
        properties["screen"] = screenName

        additionalProperties?.let {
            properties["task_name"] = listOf(
                additionalProperties.income,
                additionalProperties.refundMin,
                additionalProperties.refundMax
            ).joinToString("|")
        }

        properties.putAll(taskSpecificProperties)

        if (taskSpecificProperties.isEmpty()) {
        }

        return properties
    }
}
