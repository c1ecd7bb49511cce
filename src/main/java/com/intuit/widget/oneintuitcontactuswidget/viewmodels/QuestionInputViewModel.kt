/*
 * Holds the logic behind the question-entry screen: it reads the Spanish-help customization,
 * stores the user's typed question and language choice, and reports screen analytics. A fragment
 * drives it through the two interfaces it implements, and it hands navigation back through
 * QuestionInputCallback. State is shared only through the widgetData model, which later screens
 * read after goToChannelSelection has written to it. Most beacons send one event through trackable
 * and a second through CommonAnalyticsEvent; the Spanish checkbox is split across two methods, one
 * for each path.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import com.intuit.widget.oneintuitcontactuswidget.common.analytics.CommonAnalyticsEvent
import com.intuit.widget.oneintuitcontactuswidget.datamodels.OneIntuitContactUsWidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.QuestionInputFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.fragments.UsersQuestionDataBridge
import com.intuit.widget.oneintuitcontactuswidget.utils.DataUtils

/**
 * All four dependencies are nullable mutable vars, so they can be assigned after construction; any
 * that is still null makes the related call a silent no-op.
 */
class QuestionInputViewModel (
    var questionInputCallback: QuestionInputCallback? = null,
    var widgetData: WidgetDataModel? = null,
    var trackable: Trackable? = null,
    var performance: Performance? = null,
): UsersQuestionDataBridge, QuestionInputFragmentEventCallback {

    /**
     * Implemented by the host to move the flow on once a question has been accepted.
     */
    interface QuestionInputCallback {
        fun showChannelSelection()
    }

    /**
     * Yields false when widgetData is null, is not a OneIntuitContactUsWidgetDataModel, or has no
     * customization; true only when that flag is set.
     */
    override val showSpanishHelp: Boolean get() {
        return (widgetData as? OneIntuitContactUsWidgetDataModel)?.customization?.showHelpInSpanish ?: false
    }

    /**
     * The query and language are written before navigating, so the channel-selection screen finds
     * them on the shared model. If widgetData is not the expected type, both writes are skipped
     * but navigation still happens.
     */
    override fun goToChannelSelection(data: String, isLanguageSpanish: Boolean) {
        (widgetData as? OneIntuitContactUsWidgetDataModel)?.query = data
        (widgetData as? OneIntuitContactUsWidgetDataModel)?.isLanguageSpanish = isLanguageSpanish
        questionInputCallback?.showChannelSelection()
    }

    override fun beaconQuestionScreenViewed() {
        // Both the xref id and the workflow id keys get the same value from
        // DataUtils.getWorkflowId.
        val map = mutableMapOf<String, Any>(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.question.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.viewed.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData),
        )

        // `map + baseBeaconProperties` builds a new map; on a shared key the base property's value
        // replaces the screen-specific one.
        trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(AnalyticsConstants.ObjectValues.content.rawValue, AnalyticsConstants.ActionValues.viewed.rawValue),
            map + AnalyticsConstants.baseBeaconProperties,
            null
        )

        // Sends the same screen view again through the common analytics path, separate from the
        // trackable event above.
        CommonAnalyticsEvent(widgetData).trackQuestionScreenViewed()
    }

    override fun beaconContinueButtonClicked() {
        // Same base keys as the view beacon, but with action set to engaged and the UI fields
        // describing a click on the page-body continue button.
        val map = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.question.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.uiAction.rawValue to AnalyticsConstants.UiActionValues.clicked.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.button.rawValue,
            AnalyticsConstants.Keys.uiObjectDetail.rawValue to AnalyticsConstants.UiObjectDetailValues.beaconContinue.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData)
        )

        trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(AnalyticsConstants.ObjectValues.content.rawValue, AnalyticsConstants.ActionValues.engaged.rawValue),
            map + AnalyticsConstants.baseBeaconProperties,
            null
        )

        CommonAnalyticsEvent(widgetData).trackContinueButtonClicked()
    }

    /**
     * Reports only through trackable; the matching common-analytics event is sent by
     * beaconCheckboxCheckedOrUnchecked, so callers need both to report a toggle on both paths.
     */
    override fun beaconSpanishCheckboxCheckedOrUnchecked(spanishHelpSwitchChecked: Boolean) {
        val map = mutableMapOf(
            AnalyticsConstants.Keys.screen.rawValue to AnalyticsConstants.ScreenValues.question.rawValue,
            AnalyticsConstants.Keys.action.rawValue to AnalyticsConstants.ActionValues.engaged.rawValue,
            AnalyticsConstants.Keys.beaconObject.rawValue to AnalyticsConstants.ObjectValues.content.rawValue,
            AnalyticsConstants.Keys.objectDetail.rawValue to AnalyticsConstants.ObjectDetailValues.contactUsFlow.rawValue,
            AnalyticsConstants.Keys.eventSenderXrefId.rawValue to DataUtils.getWorkflowId(widgetData),
            AnalyticsConstants.Keys.uiObject.rawValue to AnalyticsConstants.UiObjectValues.checkbox.rawValue,
            AnalyticsConstants.Keys.uiAccessPoint.rawValue to AnalyticsConstants.UiAccessPointValues.pageBody.rawValue,
            AnalyticsConstants.Keys.eventSenderWorkFlowId.rawValue to DataUtils.getWorkflowId(widgetData)
        )
        // Example: true sets uiAction to checked with detail helpInEs; false sets unchecked with
        // helpInEn. The detail names the language now in effect.
        if (spanishHelpSwitchChecked) {
            map[AnalyticsConstants.Keys.uiAction.rawValue] = AnalyticsConstants.UiActionValues.checked.rawValue
            map[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = AnalyticsConstants.UiObjectDetailValues.helpInEs.rawValue
        } else {
            map[AnalyticsConstants.Keys.uiAction.rawValue] = AnalyticsConstants.UiActionValues.unchecked.rawValue
            map[AnalyticsConstants.Keys.uiObjectDetail.rawValue] = AnalyticsConstants.UiObjectDetailValues.helpInEn.rawValue
        }

        trackable?.trackEvent(
            AnalyticsConstants.generateEventSeg(AnalyticsConstants.ObjectValues.content.rawValue, AnalyticsConstants.ActionValues.engaged.rawValue),
            map + AnalyticsConstants.baseBeaconProperties,
            null
        )
    }

    /**
     * Only the common analytics path; it sends no trackable event, unlike the method above.
     */
    override fun beaconCheckboxCheckedOrUnchecked(spanishHelpSwitchChecked: Boolean) {
        CommonAnalyticsEvent(widgetData).trackCheckboxCheckedOrUnchecked(spanishHelpSwitchChecked)
    }
}
