/*
 * Answers flow questions about a generic WidgetDataModel by downcasting it to
 * OneIntuitContactUsWidgetDataModel. A null model, or a model of any other type, gives false for
 * both checks.
 */
package com.intuit.widget.oneintuitcontactuswidget.utils

import com.intuit.widget.oneintuitcontactuswidget.common.model.FlowIdentifier
import com.intuit.widget.oneintuitcontactuswidget.datamodels.OneIntuitContactUsWidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel

object WidgetDataHelper {
    fun isSingleChannelFlow(widgetData: WidgetDataModel?): Boolean {
        return getWidgetData(widgetData)?.isSingleChannelFlow ?: false
    }

    fun isImplicitFlow(widgetData: WidgetDataModel?): Boolean {
        // A null anywhere in the chain compares unequal to implicitFlow, which makes the result
        // false.
        return getWidgetData(widgetData)
            ?.customization
            ?.flowIdentifier == FlowIdentifier.implicitFlow
    }

    private fun getWidgetData(widgetData: WidgetDataModel?): OneIntuitContactUsWidgetDataModel? {
        // The safe cast returns null for other model types instead of throwing.
        return widgetData as? OneIntuitContactUsWidgetDataModel
    }
}
