/*
 * Turns one JSON card entry with type, name and content keys into a typed CarouselCardConfig for
 * Gson. The type string picks the config class that the content object is deserialized into
 * through the Gson context. The chosen CardType and the outer name are then written onto the
 * result. A null element or context, a missing key, or an unknown type yields null instead of a
 * card.
 */
package com.intuit.mobile.carousel.configuration.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.intuit.mobile.carousel.configuration.CardType
import com.intuit.mobile.carousel.configuration.CarouselCardAnimationConfig
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.configuration.CarouselCardStandardConfig
import com.intuit.mobile.carousel.configuration.CarouselCardWelcomeHubStandardConfig
import com.intuit.mobile.carousel.logging.LogConsumer
import com.intuit.mobile.carousel.logging.LogPublisher
import java.lang.reflect.Type

internal class CarouselCardConfigAdapter : JsonDeserializer<CarouselCardConfig> {
  override fun deserialize(
    jsonElement: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): CarouselCardConfig? {

    // A null element or a null context gives null, while asJsonObject throws if the element is not
    // a JSON object.
    val jsonObject: JsonObject = jsonElement?.asJsonObject ?: return null
    context ?: return null

    // All three keys must be present, and if any one is missing the card is dropped as null with
    // nothing logged.
    if (!jsonObject.has(JSON_TYPE)) return null
    if (!jsonObject.has(JSON_NAME)) return null
    if (!jsonObject.has(JSON_CONTENT)) return null

    val contentJsonObject = jsonObject[JSON_CONTENT].asJsonObject
    val name = jsonObject[JSON_NAME].asString
    val typeString = jsonObject[JSON_TYPE].asString

    // Each branch pairs the deserialized content with its CardType. WelcomeHubAnimation reuses
    // CarouselCardAnimationConfig, so only the assigned type tells it apart from Animation.
    val (cardConfig, cardType) = when {
      typeString == (CardType.Animation.json) -> {
        context.deserialize<CarouselCardAnimationConfig>(
          contentJsonObject, CarouselCardAnimationConfig::class.java
        ) to CardType.Animation
      }

      typeString == (CardType.Standard.json) -> {
        context.deserialize<CarouselCardStandardConfig>(
          contentJsonObject, CarouselCardStandardConfig::class.java
        ) to CardType.Standard
      }

      typeString == (CardType.WelcomeHubStandard.json) -> {
        context.deserialize<CarouselCardWelcomeHubStandardConfig>(
          contentJsonObject, CarouselCardWelcomeHubStandardConfig::class.java
        ) to CardType.WelcomeHubStandard
      }

      typeString == (CardType.WelcomeHubAnimation.json) -> {
        context.deserialize<CarouselCardAnimationConfig>(
          contentJsonObject, CarouselCardAnimationConfig::class.java
        ) to CardType.WelcomeHubAnimation
      }

      else -> {
        // Unknown types are logged at WARNING through LogPublisher, which does nothing until a
        // consumer is set.
        LogPublisher.logMessage(LogConsumer.LogLevel.WARNING, "Carousel is using undefined card type: ${jsonObject["type"].asString}")
        return null
      }
    }
    // Type and name come from the outer object, not from content, and are skipped if
    // deserialization returned null.
    cardConfig?.type = cardType
    cardConfig?.name = name
    return cardConfig
  }

  companion object {
    const val JSON_TYPE = "type"
    const val JSON_NAME = "name"
    const val JSON_CONTENT = "content"
  }
}
