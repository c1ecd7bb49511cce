/*
 * Turns a JSON array of card configs into a map keyed by card name. It uses a Gson instance that
 * has CarouselCardConfigAdapter registered for CarouselCardConfig. Any exception while parsing is
 * logged as a warning, and the method then returns an empty map.
 */
package com.intuit.mobile.carousel.configuration

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.intuit.mobile.carousel.configuration.serialization.CarouselCardConfigAdapter
import com.intuit.mobile.carousel.logging.LogConsumer
import com.intuit.mobile.carousel.logging.LogPublisher

class CarouselCardConfigsParser {
    fun parseFromJson(jsonConfigs: String): Map<String, CarouselCardConfig> {
        val gson  = gson()
        return try {
             // Null entries are dropped, and when two cards share a name, toMap keeps the later
             // one.
             gson.fromJson(jsonConfigs, Array<CarouselCardConfig>::class.java)
                 .filterNotNull()
                 .map { Pair(it.name, it) }
                 .toMap()
        } catch (e: Exception){
            LogPublisher.logMessage(LogConsumer.LogLevel.WARNING, e.toString())
            mapOf()
        }
    }

    private fun gson():Gson =
        GsonBuilder().registerTypeAdapter(CarouselCardConfig::class.java, CarouselCardConfigAdapter()).create()
}
