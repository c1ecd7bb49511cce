/*
 * Builds navigation actions for the document checklist introduction screen by handing each call,
 * with its arguments unchanged, to the same-named factory on HomeDirections and returning that
 * NavDirections as is. No function here adds logic, checks input or keeps state, so all behaviour
 * and argument rules live in HomeDirections. Callers reach the functions through the companion
 * object, since the class itself cannot be created.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor leaves the companion functions as the only way to use this type; nothing
 * outside the class can build an instance.
 */
class DocumentChecklistIntroductionFragmentDirections private constructor() {
    companion object {
        fun actionPointOfNeedFragment(ponId: String): NavDirections =
            HomeDirections.actionPointOfNeedFragment(ponId)

        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections =
            HomeDirections.actionGlobalPlayerFragment(playerTopic)

        fun actionShowWebWidget(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidget(widget)

        fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidgetContainer(widget)

        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidgetDialog(widget)

        /**
         * The request defaults to null, so a caller with no TtoRequest can call this with no
         * arguments; that null is passed on to HomeDirections as it is.
         */
        fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections =
            HomeDirections.actionGlobalTaxHomeFragment(request)

        fun actionGlobalGtkmFragment(): NavDirections =
            HomeDirections.actionGlobalGtkmFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            HomeDirections.actionGlobalDashboardFragment()

        fun actionGlobalTaxHomeContainer(): NavDirections =
            HomeDirections.actionGlobalTaxHomeContainer()

        fun actionGlobalFfaFragment(): NavDirections =
            HomeDirections.actionGlobalFfaFragment()

        fun actionGlobalMytt(): NavDirections =
            HomeDirections.actionGlobalMytt()

        fun actionGlobalGtkmActivity(): NavDirections =
            HomeDirections.actionGlobalGtkmActivity()

        fun actionGlobalNotificationTrayFragment(): NavDirections =
            HomeDirections.actionGlobalNotificationTrayFragment()

        /**
         * The url string goes on to HomeDirections without any check here, so an empty or
         * malformed value reaches that factory unchanged.
         */
        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
            HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)

        fun actionGlobalFullServiceFragment(): NavDirections =
            HomeDirections.actionGlobalFullServiceFragment()

        fun actionGlobalTimelineFragment(): NavDirections =
            HomeDirections.actionGlobalTimelineFragment()

        fun actionGlobalRaceModeActivationFragment(): NavDirections =
            HomeDirections.actionGlobalRaceModeActivationFragment()

        fun actionGlobalRaceModeCelebrationFragment(): NavDirections =
            HomeDirections.actionGlobalRaceModeCelebrationFragment()

        fun actionShowDocumentChecklistIntroductionFragment(): NavDirections =
            HomeDirections.actionShowDocumentChecklistIntroductionFragment()

        fun actionShowPushNotificationPromptFragment(): NavDirections =
            HomeDirections.actionShowPushNotificationPromptFragment()

        /**
         * The filename is forwarded unchanged; any lookup or validation of it happens past this
         * call.
         */
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
            HomeDirections.actionGlobalStaticWebViewActivity(filename)
    }
}
