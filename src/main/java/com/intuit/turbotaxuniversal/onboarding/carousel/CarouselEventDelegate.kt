/*
 * Reports carousel activity to analytics twice per event: once through a freshly built
 * AnalyticsUtil and once as a beacon through the app's event publisher. The three callbacks cover
 * button clicks, swipes and card views. Beacons always use the fixed SCREEN_ID as "screen" and put
 * the card name in "page_experience". The AnalyticsUtil side differs by event: it uses SCREEN_ID
 * for button clicks but the card name for swipes and page views.
 */
package com.intuit.turbotaxuniversal.onboarding.carousel

import android.content.Context
import com.intuit.mobile.carousel.configuration.Direction
import com.intuit.mobile.carousel.events.EventConsumer
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil

class CarouselEventDelegate : EventConsumer {

    /**
     * The action name goes to both channels: as ui_element.id in the click event and as ui_object
     * in the CLICKED beacon.
     */
    override fun onActionButtonClick(cardName: String, actionName: String) {
        val pageExperienceName = cardName
        AnalyticsUtil(TurboTaxUniversalApp.getInstance() as Context).trackEvent(
            "click",
            SCREEN_ID,
            hashMapOf(Pair("event.properties.ui_element.id", actionName))
        )

        TurboTaxUniversalApp.getInstance().eventPublisher.get().publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "screen" to SCREEN_ID,
                "page_experience" to pageExperienceName,
                "ui_object" to actionName // ui_element.id
            )
        )
    }

    override fun onCardSwipe(cardName: String, direction: Direction) {
        // Both `when` expressions cover every Direction with no else branch, so a new Direction
        // constant would stop compilation until both are updated. LEFT becomes "swipe_left" here
        // and "left" in the SWIPED beacon.
        val uiElementID = when (direction) {
            Direction.LEFT -> "swipe_left"
            Direction.RIGHT -> "swipe_right"
            Direction.NONE -> "none"
        }
        AnalyticsUtil(TurboTaxUniversalApp.getInstance() as Context).trackEvent(
            "click",
            cardName,
            hashMapOf(Pair("event.properties.ui_element.id", uiElementID))
        )

        val swipeDirection: String = when (direction) {
            Direction.LEFT -> "left"
            Direction.RIGHT -> "right"
            Direction.NONE -> "none"
        }

        TurboTaxUniversalApp.getInstance().eventPublisher.get().publish(
            BeaconConstants.EventType.SWIPED,
            mapOf(
                "screen" to SCREEN_ID,
                "page_experience" to cardName,
                "ui_object" to "screen",
                "ui_object_detail" to swipeDirection
            )
        )
    }

    /**
     * The page view takes the card name alone, while the VIEWED beacon pairs it with SCREEN_ID.
     */
    override fun onCardView(cardName: String) {
        AnalyticsUtil(TurboTaxUniversalApp.getInstance() as Context).sendPageViewAnalytics(cardName)

        TurboTaxUniversalApp.getInstance().eventPublisher.get().publish(
            BeaconConstants.EventType.VIEWED,
            mapOf("screen" to SCREEN_ID, "page_experience" to cardName)
        )
    }

    companion object {
        private const val SCREEN_ID = "new_returning_screen"
    }
}
