/*
 * Collects carousel settings through chained setters and turns them into a CarouselConfig in
 * build(). Card contents come from a JSON string parsed by CarouselCardConfigsParser, and the list
 * of card names decides which parsed cards appear and in what order. Whenever JSON was supplied,
 * logConsumer must be called before build(), because the parser is created with logDelegate. The
 * event consumer is not stored on the builder but assigned directly to EventPublisher.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.configuration

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.feature.welcomehub.carousel.events.EventConsumer
import com.intuit.turbotax.feature.welcomehub.carousel.events.EventPublisher

class CarouselConfigBuilder {

    private var cardNames: List<String> = emptyList()
    private var jsonConfigs: String? = null
    private var previewCardsEnabled: Boolean = false

    private var autoScrollTimeMillis: Long = DEFAULT_AUTO_SCROLL_TIME_MILLIS
    private var autoScrollRestartTimeMillis: Long = DEFAULT_AUTO_SCROLL_RESTART_TIME_MILLIS
    private var autoScrollEnabled: Boolean = true
    private var restartAutoScrollEnabled: Boolean = true

    private var pageIndicatorEnabled: Boolean = true
    private var pageIndicatorSelectedColor: String? = null
    private var pageIndicatorUnselectedColor: String? = null

    private var infiniteScrollEnabled: Boolean = true

    /**
     * Stays uninitialised unless logConsumer is called, so build() with JSON set then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logDelegate: ILoggingDelegate

    /**
     * A null argument is ignored, which keeps any JSON set earlier.
     */
    fun cardsConfig(jsonConfigs: String?): CarouselConfigBuilder {
        if (jsonConfigs != null) {
            this.jsonConfigs = jsonConfigs
        }
        return this
    }

    /**
     * Sets the order of the cards with a list of their identifiers
     */
    fun carouselConfig(cards: List<String>): CarouselConfigBuilder {
        this.cardNames = cards
        return this
    }

    /**
     * Sets the auto scroll time in millis;
     * - auto scrolls every [time] milliseconds after first render or swipe
     */
    fun autoScrollTimeIntervalMillis(
        time: Long
    ): CarouselConfigBuilder {
        this.autoScrollTimeMillis = time
        // Keeps the restart delay at least as long as the interval: against the default restart of
        // 10000, setting 12000 raises the restart to 12000, while setting 3000 leaves it
        // unchanged.
        if (this.autoScrollRestartTimeMillis < time) {
            this.autoScrollRestartTimeMillis = time
        }
        return this
    }

    fun autoScrollRestartTimeMillis(time: Long): CarouselConfigBuilder {
        this.autoScrollRestartTimeMillis = time
        // This mirrors the rule above: lowering the restart to 2000 from the default interval of
        // 4000 also drops the interval to 2000.
        if (this.autoScrollTimeMillis > time) {
            this.autoScrollTimeMillis = time
        }
        return this
    }

    fun autoScrollEnabled(enabled: Boolean): CarouselConfigBuilder {
        this.autoScrollEnabled = enabled
        return this
    }

    fun restartAutoScrollEnabled(enabled: Boolean): CarouselConfigBuilder {
        this.restartAutoScrollEnabled = enabled
        return this
    }

    fun pageIndicatorEnabled(
        enabled: Boolean
    ): CarouselConfigBuilder {
        this.pageIndicatorEnabled = enabled
        return this
    }

    fun pageIndicatorSelectedColor(
        color: String
    ): CarouselConfigBuilder {
        this.pageIndicatorSelectedColor = color
        return this
    }

    fun pageIndicatorUnselectedColor(
        color: String
    ): CarouselConfigBuilder {
        this.pageIndicatorUnselectedColor = color
        return this
    }

    fun infiniteScrollEnabled(
        enabled: Boolean
    ): CarouselConfigBuilder {
        this.infiniteScrollEnabled = enabled
        return this
    }

    /**
     * Sets the Preview Cards enabled (Preview portions of the cards on the left/right)
     */
    fun previewCardsEnabled(
        enabled: Boolean
    ): CarouselConfigBuilder {
        this.previewCardsEnabled = enabled
        return this
    }

    /**
     * Sets the CarouselEvent listener delegate
     */
    fun eventConsumer(
        consumer: EventConsumer
    ): CarouselConfigBuilder {
        // Takes effect when this method runs, not at build(), and replaces any consumer assigned
        // before, including one set by another builder.
        EventPublisher.consumer = consumer
        return this
    }


    fun logConsumer(loggingDelegate: ILoggingDelegate): CarouselConfigBuilder {
        logDelegate = loggingDelegate
        return this
    }

    fun build(): CarouselConfig {
        return jsonConfigs?.let {
            val parsedConfigs = CarouselCardConfigsParser(logDelegate).parseFromJson(it)
            val orderedCardConfigs = mutableListOf<CarouselCardConfig>()
            // Names missing from the parsed configs are dropped silently, and a repeated name adds
            // the same card again. Parsed cards that are never named are left out.
            cardNames.forEach { identifier ->
                parsedConfigs[identifier]?.let {
                    orderedCardConfigs.add(it)
                }
            }
            CarouselConfig(
                orderedCardConfigs.toTypedArray(),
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
        } ?: emptyCarouselConfig()
    }

    /**
     * Used when no JSON was set. Only the four auto-scroll settings carry over, so the page
     * indicator, its colors, infinite scroll and preview cards take CarouselConfig's own defaults
     * instead of this builder's values.
     */
    private fun emptyCarouselConfig(): CarouselConfig {
        return CarouselConfig(
            arrayOf(),
            autoScrollEnabled,
            restartAutoScrollEnabled,
            autoScrollTimeMillis,
            autoScrollRestartTimeMillis
        )
    }

    companion object {
        /**
         * The defaults keep the rule enforced by the two time setters: the interval is no longer
         * than the restart delay.
         */
        const val DEFAULT_AUTO_SCROLL_TIME_MILLIS = 4000L
        const val DEFAULT_AUTO_SCROLL_RESTART_TIME_MILLIS = 10000L
    }
}
