/*
 * Builds and sends one analytics event. sendEvent writes the object, action and screen values into
 * the caller's map, along with the fixed sender and taxonomy constants, the SDK version and a
 * seconds/nanos timestamp. When the framework is initialized it also adds the app, session, locale
 * and realm fields. It then passes the whole map to ConversationFramework.sendAnalyticsEvent.
 */
package com.intuit.conversation.v2.analytics

import com.intuit.conversation.v2.chat.utils.SessionHandler
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.sdk.ConversationFramework

object Analytics {
   /**
    * The caller's map is changed in place, and the standard keys overwrite any entries of the same
    * name. Kotlin evaluates the default argument on each call, so omitting the map gives a fresh,
    * empty one every time.
    */
   fun sendEvent(
        object_: Property.Object,
        action: Property.Action,
        screen: Property.Screen,
        properties: MutableMap<String, String> = mutableMapOf()
    ) {
       val (ts_sec, ts_nano) = Timestamp.now()

        properties[Property.Key.OBJECT.key] = object_.value
        properties[Property.Key.ACTION.key] = action.value
        properties[Property.Key.SCREEN.key] = screen.value
        properties[Property.Constant.ECS_VERSION.key] = Property.Constant.ECS_VERSION.value
        properties[Property.Constant.TAXONOMY_VERSION.key] =
            Property.Constant.TAXONOMY_VERSION.value
        properties[Property.Constant.SENDER_NAME.key] = Property.Constant.SENDER_NAME.value
        properties[Property.Constant.SENDER_PURPOSE.key] = Property.Constant.SENDER_PURPOSE.value
        properties[Property.Key.SDK_VERSION.key] = "2.3.2"
        properties[Property.Key.TS_SECONDS.key] = ts_sec.toString()
        properties[Property.Key.TS_NANOS.key] = ts_nano.toString()

        // Before initialization the event carries only the fixed and per-call fields. In the realm
        // check, a null orgId with a non-null userId still adds realm_id as an empty string, while
        // both null compare equal and add nothing.
        if (ConversationFramework.isInitialized()) {
            // The realm is only reported when the organization differs from the user itself
            if (ConversationFramework.organization?.orgId != ConversationFramework.currentUser?.userId)
                properties[Property.Key.REALM_ID.key] =
                    ConversationFramework.organization?.orgId ?: ""
            properties[Property.Key.APP_ID.key] = ConversationFramework.appId
            properties[Property.Key.SESSION_ID.key] = SessionHandler.getSessionId()
            properties[Property.Key.LOCALE.key] = ConversationFramework.userLocale
        }

        ConversationFramework.sendAnalyticsEvent(properties)
    }
}
