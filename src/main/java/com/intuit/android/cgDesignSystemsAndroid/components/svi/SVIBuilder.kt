/*
 * Collects SVIBars settings through chained calls that each return the same builder, and passes
 * them all to the SVIBars secondary constructor in build(). The values start at "0", labels and
 * info start null and become empty strings in that constructor, the icon is shown, and the order
 * is not reversed.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.svi

import android.content.Context

/**
 * Builder for creating instances of [SVIBars] programmatically. Use the fluid API
 * to configure the individual components.
 *
 * Example:
 *
 * ```
 * SVIBuilder(context)
 *      .primaryValue("$2052")
 *      .secondaryValue("$0")
 *      .reverse()
 *      .hideIcon()
 *      .primaryLabel("Personal")
 *      .secondaryLabel("Business")
 *      .info("testing")
 *      .build()
 * ```
 *
 */
@Suppress("unused")
class SVIBuilder(val context: Context) {
    /**
     * These defaults match the initial values of the SVIBars value properties.
     */
    private var primaryValue = "0"
    private var secondaryValue = "0"
    private var primaryLabel: String? = null
    private var secondaryLabel: String? = null
    private var info: String? = null
    private var showIcon = true
    private var reversed = false

    fun primaryValue(value: String): SVIBuilder = this.apply {
        this.primaryValue = value
    }

    fun secondaryValue(value: String): SVIBuilder = this.apply {
        this.secondaryValue = value
    }

    fun primaryLabel(label: String): SVIBuilder = this.apply {
        this.primaryLabel = label
    }

    fun secondaryLabel(label: String): SVIBuilder = this.apply {
        this.secondaryLabel = label
    }

    fun info(value: String): SVIBuilder = this.apply {
        this.info = value
    }

    /**
     * This is one-way: no builder call sets reversed, or showIcon below, back to its default.
     */
    fun reverse(): SVIBuilder = this.apply {
        this.reversed = true
    }

    fun hideIcon(): SVIBuilder = this.apply {
        this.showIcon = false
    }

    /**
     * Each call creates a new view from the current state, so one builder can produce several
     * views; later setter calls affect only later builds.
     */
    fun build(): SVIBars {
        return SVIBars(context,
            primaryValue,
            secondaryValue,
            primaryLabel,
            secondaryLabel,
            info,
            reversed,
            showIcon)
    }
}
