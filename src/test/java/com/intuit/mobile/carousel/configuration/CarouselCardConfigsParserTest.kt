/*
 * Parses a JSON array of carousel cards into a map keyed by card name. Standard and animation
 * cards are expected to get their typed config with mapped fields. A card of unknown type, a card
 * without a type, and malformed JSON are expected to yield nothing rather than an exception.
 */
package com.intuit.mobile.carousel.configuration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The onboarding carousel's cards are read from their JSON configuration, each by its type. */
class CarouselCardConfigsParserTest {

    @Test
    fun cardsAreBuiltByTypeAndUnknownOrBrokenOnesAreDropped() {
        val json = """
            [
              {"type": "standard", "name": "welcome", "content": {"title": "Welcome", "subtitle": "Start here", "image": "hero"}},
              {"type": "animation", "name": "scan", "content": {"animation": "scan_w2", "loop": false, "title": "Snap"}},
              {"type": "hologram", "name": "future", "content": {}},
              {"name": "no-type", "content": {}}
            ]
        """

        val cards = CarouselCardConfigsParser().parseFromJson(json)

        assertEquals(setOf("welcome", "scan"), cards.keys)
        val welcome = cards.getValue("welcome") as CarouselCardStandardConfig
        assertEquals(CardType.Standard, welcome.type)
        // subtitle in the JSON is read into subHeading and image into imageName.
        assertEquals("Start here", welcome.subHeading)
        assertEquals("hero", welcome.imageName)
        val scan = cards.getValue("scan") as CarouselCardAnimationConfig
        assertEquals(CardType.Animation, scan.type)
        // animation in the JSON is read into animationName.
        assertEquals("scan_w2", scan.animationName)

        assertTrue(CarouselCardConfigsParser().parseFromJson("{not json").isEmpty())
    }
}
