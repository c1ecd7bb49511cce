/*
 * Gathers carousel settings through chained setters, each of which returns the same builder, and
 * then build() turns them into a CarouselConfig. build() parses the stored JSON card definitions
 * and keeps only the cards named by carouselConfig(), in that list's order. eventConsumer and
 * logConsumer store nothing in the builder. They set the consumer on EventPublisher and
 * LogPublisher at once, before build() is called. The two timing setters keep the auto-scroll
 * interval no greater than the restart interval.
 */
package com.intuit.mobile.carousel.configuration

import com.intuit.mobile.carousel.events.EventConsumer
import com.intuit.mobile.carousel.events.EventPublisher
import com.intuit.mobile.carousel.logging.LogConsumer
import com.intuit.mobile.carousel.logging.LogPublisher

class CarouselConfigBuilder {
    private var cardNames: List<String> = emptyList()

    private var jsonConfigs: String? = null

    private var autoScrollEnabled = true
    private var restartAutoScrollEnabled = true

    private var autoScrollTimeMillis = DEFAULT_AUTO_SCROLL_TIME_MILLIS
    private var autoScrollRestartTimeMillis = DEFAULT_AUTO_SCROLL_RESTART_TIME_MILLIS

    private var pageIndicatorEnabled = true
    private var pageIndicatorSelectedColor: String? = null
    private var pageIndicatorUnselectedColor: String? = null

    private var infiniteScrollEnabled = true

    private var previewCardsEnabled = false

    /**
     * Only the auto-scroll fields are copied. Page indicator, infinite scroll and preview settings
     * take CarouselConfig's defaults, not the builder's values.
     */
    private fun emptyCarouselConfig(): CarouselConfig {
        return CarouselConfig(
            pageConfigurations = emptyArray(),
            autoScrollEnabled = autoScrollEnabled,
            restartAutoScrollEnabled = restartAutoScrollEnabled,
            autoScrollTimeIntervalMillis = autoScrollTimeMillis,
            autoScrollRestartTimeIntervalMillis = autoScrollRestartTimeMillis
        )
    }

    fun autoScrollEnabled(enabled: Boolean): CarouselConfigBuilder {
        autoScrollEnabled = enabled
        return this
    }

    /**
     * Lowers the interval if it exceeds the new restart time. Example: interval 4000 and restart
     * set to 2000 make the interval 2000.
     */
    fun autoScrollRestartTimeMillis(timeMillis: Long): CarouselConfigBuilder {
        autoScrollRestartTimeMillis = timeMillis

        if (autoScrollTimeMillis > timeMillis) {
            autoScrollTimeMillis = timeMillis
        }

        return this
    }

    /**
     * Raises the restart time if it is below the new interval. Example: restart 10000 and interval
     * set to 12000 make the restart 12000. When the two setters conflict, the last call wins.
     */
    fun autoScrollTimeIntervalMillis(timeMillis: Long): CarouselConfigBuilder {
        autoScrollTimeMillis = timeMillis

        if (autoScrollRestartTimeMillis < timeMillis) {
            autoScrollRestartTimeMillis = timeMillis
        }

        return this
    }

    fun build(): CarouselConfig {
        // Without JSON there are no card definitions, so the result has no cards.
        if (jsonConfigs == null) {
            return emptyCarouselConfig()
        }

        val cardConfigsParser = CarouselCardConfigsParser()
        val cardConfigs = cardConfigsParser.parseFromJson(jsonConfigs!!)

        val selectedCardConfigs = ArrayList<CarouselCardConfig>()
        for (configName in cardNames) {
            // Names with no definition are skipped, and a name listed twice gives the same card
            // twice.
            val config = cardConfigs[configName] ?: continue
            selectedCardConfigs.add(config)
        }

        return CarouselConfig(
            selectedCardConfigs.toTypedArray(),
            autoScrollEnabled,
            restartAutoScrollEnabled,
            autoScrollTimeMillis,
            autoScrollRestartTimeMillis,
            pageIndicatorEnabled,
            pageIndicatorSelectedColor,
            pageIndicatorUnselectedColor,
            infiniteScrollEnabled,
            previewCardsEnabled
        )
    }

    /**
     * A null argument is ignored, so any JSON set earlier stays.
     */
    fun cardsConfig(cardsConfigJson: String?): CarouselConfigBuilder {
        if (cardsConfigJson != null) {
            jsonConfigs = cardsConfigJson
        }
        return this
    }

    /**
     * These names choose the cards and their order in build().
     */
    fun carouselConfig(cards: List<String>): CarouselConfigBuilder {
        cardNames = cards
        return this
    }

    /**
     * Sets the consumer on EventPublisher itself, replacing any earlier consumer.
     */
    fun eventConsumer(consumer: EventConsumer): CarouselConfigBuilder {
        EventPublisher.consumer = consumer
        return this
    }

    fun infiniteScrollEnabled(enabled: Boolean): CarouselConfigBuilder {
        infiniteScrollEnabled = enabled
        return this
    }

    /**
     * Sets the consumer on LogPublisher itself, not on this builder.
     */
    fun logConsumer(consumer: LogConsumer): CarouselConfigBuilder {
        LogPublisher.consumer = consumer
        return this
    }

    fun pageIndicatorEnabled(enabled: Boolean): CarouselConfigBuilder {
        pageIndicatorEnabled = enabled
        return this
    }

    fun pageIndicatorSelectedColor(color: String): CarouselConfigBuilder {
        pageIndicatorSelectedColor = color
        return this
    }

    fun pageIndicatorUnselectedColor(color: String): CarouselConfigBuilder {
        pageIndicatorUnselectedColor = color
        return this
    }

    fun previewCardsEnabled(enabled: Boolean): CarouselConfigBuilder {
        previewCardsEnabled = enabled
        return this
    }

    fun restartAutoScrollEnabled(enabled: Boolean): CarouselConfigBuilder {
        restartAutoScrollEnabled = enabled
        return this
    }

    companion object {
        /**
         * 4 seconds between automatic scrolls and a 10-second restart time, so the default
         * interval stays below the restart time.
         */
        const val DEFAULT_AUTO_SCROLL_TIME_MILLIS = 4L * 1000
        const val DEFAULT_AUTO_SCROLL_RESTART_TIME_MILLIS = 10L * 1000
    }
}
