/*
 * Turns one carousel card entry from JSON into a concrete CarouselCardConfig subclass for Gson. It
 * reads the outer object's "type", "name" and "content" keys, matches the type string against each
 * CardType's json value, and hands "content" to the Gson context as the matching config class. It
 * then sets the enum type and copies the name onto the result. A missing key, a null element or a
 * null context returns null. An unrecognized type also returns null after logging a warning.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.configuration.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CardType
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardAnimationConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardStandardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardWelcomeHubConfig
import java.lang.reflect.Type

/**
 * The logging delegate is used only to warn about card types that match no CardType.
 */
class CarouselCardConfigAdapter(private val loggingDelegate: ILoggingDelegate): JsonDeserializer<CarouselCardConfig> {

    companion object {
        const val JSON_CONTENT = "content"
        const val JSON_NAME = "name"
        const val JSON_TYPE = "type"
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CarouselCardConfig? {
        var cardConfig: CarouselCardConfig? = null
        // A null element returns null, but a non-object element makes Gson's asJsonObject throw
        // rather than return null.
        var asJsonObject = json?.asJsonObject ?: return null
        if (context == null) {
            return null
        }
        // Any of the three required keys missing yields null without logging anything.
        if(!asJsonObject.has(JSON_TYPE)) {
            return null
        }
        if(!asJsonObject.has(JSON_NAME)) {
            return null
        }
        if(!asJsonObject.has(JSON_CONTENT)) {
            return null
        }
        var content = asJsonObject.get(JSON_CONTENT).asJsonObject
        val name = asJsonObject.get(JSON_NAME).asString
        val type = asJsonObject.get(JSON_TYPE).asString
        // For example, a type equal to CardType.Standard.json deserializes content as
        // CarouselCardStandardConfig and sets its type to Standard.
        when (type) {
            CardType.Animation.json -> {
                cardConfig = context.deserialize<CarouselCardAnimationConfig>(
                    content,
                    CarouselCardAnimationConfig::class.java
                )
                // The type lives on the outer object, not inside content, so it is assigned after
                // deserialization.
                cardConfig.type = CardType.Animation
            }
            CardType.Standard.json -> {
                cardConfig = context.deserialize<CarouselCardStandardConfig>(
                    content,
                    CarouselCardStandardConfig::class.java
                )
                cardConfig.type = CardType.Standard

            }
            CardType.WelcomeHub.json -> {
                cardConfig = context.deserialize<CarouselCardWelcomeHubConfig>(
                    content,
                    CarouselCardWelcomeHubConfig::class.java
                )
                cardConfig.type = CardType.WelcomeHub
            }
            // TaxCalculator and WelcomeHubV3 reuse the WelcomeHub config class, so only the
            // assigned type tells them apart.
            CardType.TaxCalculator.json -> {
                cardConfig = context.deserialize<CarouselCardWelcomeHubConfig>(
                    content,
                    CarouselCardWelcomeHubConfig::class.java
                )
                cardConfig.type = CardType.TaxCalculator
            }
            CardType.WelcomeHubV3.json -> {
                cardConfig = context.deserialize<CarouselCardWelcomeHubConfig>(
                    content,
                    CarouselCardWelcomeHubConfig::class.java
                )
                cardConfig.type = CardType.WelcomeHubV3
            }
            else -> {
                // cardConfig stays null on this branch, so the name assignment below is skipped
                // and null is returned.
                this.loggingDelegate.log(
                    LogLevelType.warn,
                    "Carousel is using undefined card type: ${asJsonObject.get(JSON_TYPE).asString}",
                    mapOf()
                )
            }
        }
        // Moves Name from user to config object
        cardConfig?.name = name

        // This is null for unknown types, or the subclass with both type and name filled in.
        return cardConfig
    }
}
