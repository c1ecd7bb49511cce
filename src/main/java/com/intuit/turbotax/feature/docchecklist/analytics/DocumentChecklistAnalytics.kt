/*
 * Turns document checklist UI events into analytics calls. Each public handler picks a screen, an
 * event type and an optional detail, then builds a property map through getBeaconProperties. It
 * passes that map to analyticsDelegate.trackEvent, using the event type's name as the event name.
 * The class keeps no state beyond the injected delegate, so its calls need no particular order.
 */
package com.intuit.turbotax.feature.docchecklist.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.analytics.BeaconConstants

import javax.inject.Inject

class DocumentChecklistAnalytics @Inject constructor(
    private val analyticsDelegate: IAnalyticsDelegate
) : DocumentChecklistAnalyticsInterface {

    companion object {
        private const val SCOPE_AREA_DOCUMENT_CHECKLIST = "native_doc_checklist"

        /**
         * Screen names join the scope area with a suffix, giving native_doc_checklist_post_gtkm
         * and native_doc_checklist_tax_home_entry.
         */
        private const val SCREEN_TRANSITION = "${SCOPE_AREA_DOCUMENT_CHECKLIST}_post_gtkm"
        private const val SCREEN_DOCUMENT_CHECKLIST = "${SCOPE_AREA_DOCUMENT_CHECKLIST}_tax_home_entry"

        private const val OBJECT_DETAIL_EXPAND = "expand"
        private const val OBJECT_DETAIL_COLLAPSE = "collapse"
        private const val OBJECT_DETAIL_TRANSITION_CONTINUE = "continue"
        private const val OBJECT_DETAIL_HYDRATE_MY_DOCS = "hydrate_my_docs"
        private const val OBJECT_DETAIL_ADD_FORM = "add"
    }

    override fun onDocumentChecklistViewed() {
        analyticsDelegate.trackEvent(
            BeaconConstants.EventType.VIEWED.name,
            getBeaconProperties(SCREEN_DOCUMENT_CHECKLIST, BeaconConstants.EventType.VIEWED)
        )
    }

    override fun onTransitionScreenViewed() {
        analyticsDelegate.trackEvent(
            BeaconConstants.EventType.VIEWED.name,
            getBeaconProperties(SCREEN_TRANSITION, BeaconConstants.EventType.VIEWED)
        )
    }

    /**
     * The detail joins the action word and the form name with an underscore, so formName "W2"
     * gives "add_W2"; expand and collapse build theirs the same way.
     */
    override fun onAddFormButtonClicked(formName: String) {
        analyticsDelegate.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            getBeaconProperties(
                SCREEN_DOCUMENT_CHECKLIST, BeaconConstants.EventType.CLICKED,
                "${OBJECT_DETAIL_ADD_FORM}_${formName}"
            )
        )
    }

    override fun onTransitionContinueClicked() {
        analyticsDelegate.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            getBeaconProperties(
                SCREEN_TRANSITION, BeaconConstants.EventType.CLICKED,
                OBJECT_DETAIL_TRANSITION_CONTINUE
            )
        )
    }

    override fun onPreviousYearsDocumentsPonClicked() {
        analyticsDelegate.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            getBeaconProperties(
                SCREEN_DOCUMENT_CHECKLIST, BeaconConstants.EventType.CLICKED,
                OBJECT_DETAIL_HYDRATE_MY_DOCS
            )
        )
    }

    override fun onChecklistExpanded(formName: String) {
        analyticsDelegate.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            getBeaconProperties(
                SCREEN_DOCUMENT_CHECKLIST, BeaconConstants.EventType.CLICKED,
                "${OBJECT_DETAIL_EXPAND}_${formName}"
            )
        )
    }

    override fun onChecklistCollapsed(formName: String) {
        analyticsDelegate.trackEvent(
            BeaconConstants.EventType.CLICKED.name,
            getBeaconProperties(
                SCREEN_DOCUMENT_CHECKLIST, BeaconConstants.EventType.CLICKED,
                "${OBJECT_DETAIL_COLLAPSE}_${formName}"
            )
        )
    }


    /**
     * Builds a fresh map for each call. screen and scope_area are always set, ui_object and
     * ui_action only for clicks, and ui_object_detail only when a detail is passed. For example
     * onChecklistExpanded("W2") yields screen native_doc_checklist_tax_home_entry, scope_area
     * native_doc_checklist, ui_object button, ui_action set to CLICKED's value, and
     * ui_object_detail expand_W2.
     */
    private fun getBeaconProperties(
        screen: String,
        eventType: BeaconConstants.EventType,
        objectDetail: String? = null
    ): Map<String, String> {
        val properties: MutableMap<String, String> = mutableMapOf()

        properties["screen"] = screen
        properties["scope_area"] = SCOPE_AREA_DOCUMENT_CHECKLIST

        // Event types are compared by their value, so a viewed event skips this block and carries
        // only screen and scope_area.
        if (eventType.value == BeaconConstants.EventType.CLICKED.value) {
            properties["ui_object"] = "button"
            properties["ui_action"] = BeaconConstants.EventType.CLICKED.value
        }

        // A null detail leaves the key out of the map entirely.
        objectDetail?.let { properties["ui_object_detail"] = it }

        return properties
    }

}
