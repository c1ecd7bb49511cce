package com.intuit.turbotaxuniversal.state

import com.intuit.turbotax.platform.web.interfaces.WebWidget
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed

/**
 * Representation of the event coming into a [Reducer], this could be user interaction such as the user navigating
 * to another view, or perhaps no user interaction at all, such as an internal event.
 */
sealed class Action {
    /**
     * Carries the whole topic, which a reducer may keep so later actions can be judged against it.
     */
    class TopicUpdated(val topic: Topic) : Action()
    class UpdatedContentBeingViewed(val contentBeingViewed: ContentBeingViewed) : Action()
    sealed class WidgetDisplayModeChanged : Action() {
        /**
         * The widget may be null; receivers that react to Show do so without checking whether a
         * widget is present.
         */
        data class Show(val widget: WebWidget?) : WidgetDisplayModeChanged()
        object Hide : WidgetDisplayModeChanged()
    }
}
