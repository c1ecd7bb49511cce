/*
 * Models each screen the app can route to as a closed set of subtypes, and each subtype passes a
 * fixed identifier string to the base class. Data classes carry the arguments a screen needs,
 * while singleton objects stand for screens that need none. Because the class is sealed, a when
 * over a destination can list every case without an else branch.
 */
package com.intuit.turbotaxuniversal.tax.model

import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.platform.common.player.PlayerTopic.TtoPlayerTopic
import com.intuit.turbotaxuniversal.dashboard.DashboardNavigation

/**
 * Represents navigation destination with parameters.
 */
sealed class TtoScreenDestination(val identifier: String) {

    /**
     * Composite navigation requests.
     */
    data class FullService(val route: TtoRequest) : TtoScreenDestination(identifier = "FULL_SERVICE")
    /**
     * The identifier is the same for every instance of a subtype, so two Dialog destinations with
     * different dialogs report the same identifier and are told apart only by data-class equality
     * on their payload.
     */
    data class Dialog(val dialog: TTMobileDialog) : TtoScreenDestination(identifier = "dialog")
    data class PointOfNeed(val ponId: String) : TtoScreenDestination(identifier = "POINT_OF_NEED")
    data class Dashboard(val dashboardNavigation: DashboardNavigation) : TtoScreenDestination(identifier = "NATIVE_DASHBOARD")
    data class PlayerTopic(val playerTopic: TtoPlayerTopic) : TtoScreenDestination(identifier = "PLAYER")
    /**
     * The request defaults to null, so TaxHome() is a valid destination with no request attached.
     */
    data class TaxHome(val request: TtoRequest? = null) : TtoScreenDestination(identifier = "TAX_HOME")
    data class SelfHelpView(val initialPath: String) : TtoScreenDestination(identifier = "SELF_HELP_VIEW")
    data class LocalHtmlView(val filename: String) : TtoScreenDestination(identifier = "LOCAL_HTML_VIEW")

    /**
     * Simple destinations without parameters.
     */
    object Gtkm : TtoScreenDestination(identifier = "GTKM")
    /**
     * Each object is a single instance, so equality checks against it compare that one instance,
     * and it holds no state beyond its identifier.
     */
    object Timeline : TtoScreenDestination(identifier = "TIMELINE")
    object FullServiceNative : TtoScreenDestination(identifier = "FULL_SERVICE_NATIVE")
    object PricePreview : TtoScreenDestination(identifier = "PRICE_PREVIEW")
    object VisualizeTaxes : TtoScreenDestination(identifier = "VISUALIZE_TAXES")
    object Documents : TtoScreenDestination(identifier = "DOCUMENTS")
    object AskQuestion : TtoScreenDestination(identifier = "ASK_QUESTION")
    object Search : TtoScreenDestination(identifier = "SEARCH")
    object FirstUseExperience : TtoScreenDestination(identifier = "FIRS_USE_EXPERIENCE")
    object NotificationTray : TtoScreenDestination(identifier = "NOTIFICATION_TRAY")
    object RaceModeActivation : TtoScreenDestination(identifier = "RACE_MODE_ACTIVATION")
    object RaceModeCelebration : TtoScreenDestination(identifier = "RACE_MODE_CELEBRATION")
    object Loading : TtoScreenDestination(identifier = "LOADING")
}
