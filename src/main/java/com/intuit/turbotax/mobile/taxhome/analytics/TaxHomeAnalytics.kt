/*
 * Turns tax home screen events into analytics beacons and hands them to the analytics delegate.
 * Four listener objects, one per screen or panel, each send a VIEWED or ENGAGED event type name
 * together with a key-value map built by constructBeacon. That helper fills in defaults for
 * screen, sub scope area and object. It then adds scope area, page experience and sku from the
 * repository's common analytics data whenever those are non-null. The repository is read at every
 * event, so a beacon reflects the repository state at the moment of the call, not at construction.
 */
package com.intuit.turbotax.mobile.taxhome.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.model.SectionTopic
import com.intuit.turbotax.mobile.taxhome.model.Tile
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants

class TaxHomeAnalytics(
    private val analytics: IAnalyticsDelegate,
    private val taxHomeDashboardDataRepository: TaxHomeDataRepositoryInterface
) : TaxHomeAnalyticsInterface {
    /**
     * Beacon map keys and repeated values. Renaming one changes the key or value sent in every
     * event that uses it.
     */
    companion object {
        private const val SCREEN = "screen"
        private const val SCREEN_OBJECT_STATE = "screen_object_state"
        private const val UI_ACTION = "ui_action"
        private const val UI_OBJECT = "ui_object"
        private const val UI_OBJECT_DETAIL = "ui_object_detail"
        private const val SUB_SCOPE_AREA = "sub_scope_area"
        private const val SCOPE_AREA = "scope_area"
        private const val OBJECT = "object"
        private const val PAGE_EXPERIENCE = "page_experience"
        private const val SKU = "sku"
        private const val CLICKED = "clicked"
        private const val CARD = "card"
        private const val BUTTON = "button"
        private const val CONTENT = "content"
    }

    /**
     * None of these events passes a screen key, so constructBeacon sets screen to tax-home for all
     * three.
     */
    override val taxHomeScreen: TaxHomeAnalyticsInterface.TaxHomeScreen =
        object : TaxHomeAnalyticsInterface.TaxHomeScreen {
            override fun onViewed() {
                analytics.trackEvent(
                    BeaconConstants.EventType.VIEWED.name,
                    constructBeacon()
                )
            }

            // Tile clicks are reported as a clicked card with the tile's beacon name as the
            // detail, so tiles are told apart only by beaconName.
            override fun onTileClicked(tile: Tile) {
                analytics.trackEvent(
                    BeaconConstants.EventType.ENGAGED.name,
                    constructBeacon(
                        mapOf(
                            UI_ACTION to CLICKED,
                            UI_OBJECT to CARD,
                            UI_OBJECT_DETAIL to tile.beaconName
                        )
                    )
                )
            }

            // Unlike tile clicks, the object is a button and the detail is a fixed label, not
            // taken from any model.
            override fun onDocumentsClicked() {
                analytics.trackEvent(
                    BeaconConstants.EventType.ENGAGED.name,
                    constructBeacon(
                        mapOf(
                            UI_ACTION to CLICKED,
                            UI_OBJECT to BUTTON,
                            UI_OBJECT_DETAIL to "your tax returns & documents"
                        )
                    )
                )
            }
        }

    /**
     * Every event here overrides screen with topic_lock_check. Each puts the tile into
     * screen_object_state after a hub_unlock_section prefix joined by a pipe, so a tile whose
     * beaconName is income gives hub_unlock_section|income.
     */
    override val unlockModal: TaxHomeAnalyticsInterface.UnlockModal =
        object : TaxHomeAnalyticsInterface.UnlockModal {
            override fun onViewed(tile: Tile) {
                analytics.trackEvent(
                    BeaconConstants.EventType.VIEWED.name,
                    constructBeacon(
                        mapOf(
                            SCREEN to "topic_lock_check",
                            SCREEN_OBJECT_STATE to "hub_unlock_section|${tile.beaconName}"
                        )
                    )
                )
            }

            // The three engaged events of this modal differ only in ui_object_detail: unlock,
            // take_me_back or exit_out_of_screen.
            override fun onActionUnlock(
                tile: Tile
            ) {
                analytics.trackEvent(
                    BeaconConstants.EventType.ENGAGED.name,
                    constructBeacon(
                        mapOf(
                            SCREEN to "topic_lock_check",
                            UI_ACTION to CLICKED,
                            UI_OBJECT to BUTTON,
                            UI_OBJECT_DETAIL to "unlock",
                            SCREEN_OBJECT_STATE to "hub_unlock_section|${tile.beaconName}"
                        )
                    )
                )
            }

            override fun onActionCancel(
                tile: Tile
            ) {
                analytics.trackEvent(
                    BeaconConstants.EventType.ENGAGED.name,
                    constructBeacon(
                        mapOf(
                            SCREEN to "topic_lock_check",
                            UI_ACTION to CLICKED,
                            UI_OBJECT to BUTTON,
                            UI_OBJECT_DETAIL to "take_me_back",
                            SCREEN_OBJECT_STATE to "hub_unlock_section|${tile.beaconName}"
                        )
                    )
                )
            }

            // Dismissal is still logged as a clicked button, with exit_out_of_screen as the
            // detail.
            override fun onDismiss(
                tile: Tile
            ) {
                analytics.trackEvent(
                    BeaconConstants.EventType.ENGAGED.name,
                    constructBeacon(
                        mapOf(
                            SCREEN to "topic_lock_check",
                            UI_ACTION to CLICKED,
                            UI_OBJECT to BUTTON,
                            UI_OBJECT_DETAIL to "exit_out_of_screen",
                            SCREEN_OBJECT_STATE to "hub_unlock_section|${tile.beaconName}"
                        )
                    )
                )
            }
        }

    /**
     * These beacons carry model.beacon, not a tile beacon name, behind a hub_next_action prefix.
     */
    override val nextBestAction: TaxHomeAnalyticsInterface.NextBestAction =
        object : TaxHomeAnalyticsInterface.NextBestAction {
            // Passes screen tax-home explicitly, which is the same value constructBeacon would add
            // by default.
            override fun onViewed(model: NextBestActionModel) {
                analytics.trackEvent(
                    BeaconConstants.EventType.VIEWED.name,
                    constructBeacon(
                        mapOf(
                            SCREEN to "tax-home",
                            SCREEN_OBJECT_STATE to "hub_next_action|${model.beacon}"
                        )
                    )
                )
            }

            // No screen key is passed here, so the default tax-home applies and matches the viewed
            // event.
            override fun onContinue(
                model: NextBestActionModel
            ) {
                analytics.trackEvent(
                    BeaconConstants.EventType.ENGAGED.name,
                    constructBeacon(
                        mapOf(
                            UI_ACTION to CLICKED,
                            UI_OBJECT to BUTTON,
                            UI_OBJECT_DETAIL to "continue_next_action_section",
                            SCREEN_OBJECT_STATE to "hub_next_action|${model.beacon}"
                        )
                    )
                )
            }
        }

    /**
     * All events here use screen tax_home_sub_main_screen, and the tile's beacon name becomes the
     * screen object state.
     */
    override val sectionTopicScreen: TaxHomeAnalyticsInterface.SectionTopicScreen =
        object : TaxHomeAnalyticsInterface.SectionTopicScreen {
            override fun onViewed(model: Tile) {
                analytics.trackEvent(
                    BeaconConstants.EventType.VIEWED.name,
                    constructBeacon(
                        mapOf(
                            SCREEN to "tax_home_sub_main_screen",
                            SCREEN_OBJECT_STATE to model.beaconName
                        )
                    )
                )
            }

            override fun onAddMore(model: Tile) {
                analytics.trackEvent(
                    BeaconConstants.EventType.ENGAGED.name,
                    constructBeacon(
                        mapOf(
                            SCREEN to "tax_home_sub_main_screen",
                            UI_ACTION to CLICKED,
                            UI_OBJECT to BUTTON,
                            UI_OBJECT_DETAIL to "add_more",
                            SCREEN_OBJECT_STATE to model.beaconName
                        )
                    )
                )
            }

            // The state joins the tile and topic beacons with a pipe, so a topic is identified
            // within its tile; tile beaconName a and topic beacon b give a|b. The detail is the
            // word card even though the object is a button.
            override fun onSectionTopicClicked(
                tile: Tile,
                sectionTopic: SectionTopic
            ) {
                analytics.trackEvent(
                    BeaconConstants.EventType.ENGAGED.name,
                    constructBeacon(
                        mapOf(
                            SCREEN to "tax_home_sub_main_screen",
                            UI_ACTION to CLICKED,
                            UI_OBJECT to BUTTON,
                            UI_OBJECT_DETAIL to CARD,
                            SCREEN_OBJECT_STATE to "${tile.beaconName}|${sectionTopic.beacon}"
                        )
                    )
                )
            }
        }

    /**
     * Builds the final beacon from a copy of data, so the caller's map is never changed. Order
     * matters: screen is added only when absent, which keeps caller overrides, while
     * sub_scope_area and object are always written and replace any caller value. The three
     * repository fields are added only when non-null, so a missing value leaves its key out rather
     * than sending null. Called with no argument, as in onViewed, the result holds screen,
     * sub_scope_area and object plus whichever common fields are set.
     */
    private fun constructBeacon(data: Map<String, Any> = emptyMap()): Map<String, Any> {
        val updatedData = data.toMutableMap()
        if (!data.containsKey(SCREEN)) {
            updatedData[SCREEN] = "tax-home"
        }
        updatedData[SUB_SCOPE_AREA] = "tax-home"
        updatedData[OBJECT] = CONTENT

        // Read at every call rather than stored at construction, so each beacon uses whatever the
        // repository returns at that moment.
        val commonAnalyticsData = taxHomeDashboardDataRepository.commonAnalyticsData

        // The progress state is sent under the scope_area key, which differs from the field name.
        commonAnalyticsData.dashboardProgressState?.let {
            updatedData[SCOPE_AREA] = it
        }

        commonAnalyticsData.pageExperienceData?.let {
            updatedData[PAGE_EXPERIENCE] = it
        }

        commonAnalyticsData.sku?.let {
            updatedData[SKU] = it
        }

        return updatedData
    }
}
