package com.intuit.turbotax.feature.welcomehub.carousel.configuration

import com.google.gson.GsonBuilder
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.serialization.CarouselCardConfigAdapter

class CarouselCardConfigsParser(
    private val loggingDelegate: ILoggingDelegate
) {
    /**
     * Parses a JSON string into a map of carousel card names to their configuration.
     * @param jsonConfigs The JSON string of carousel card configs to parse
     */
    fun parseFromJson(jsonConfigs: String): Map<String, CarouselCardConfig> {
        // Registers the adapter for the base config type so each array element goes through it,
        // where its card subclass can be chosen.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                CarouselCardConfig::class.java,
                CarouselCardConfigAdapter(loggingDelegate)
            )
            .create()
        return try {
            // Drops null elements and keys cards by name; a later card with the same name replaces
            // an earlier one.
            gson.fromJson(jsonConfigs, Array<CarouselCardConfig>::class.java)
                .filterNotNull()
                .associateBy { it.name }
        } catch (exception: Exception) {
            loggingDelegate.log(LogLevelType.warn, exception.toString(), mapOf())
            mapOf()
        }
    }
}
