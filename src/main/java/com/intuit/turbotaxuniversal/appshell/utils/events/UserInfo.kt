/*
 * Handles the setUserInfo page event. parse reads the event JSON's "data" object, stores whether
 * the user has paid in hasPaid (only this class can set it) and stores prodid. It then passes the
 * customer's first name to PushNotificationManager and asks it to send the push properties.
 * Nothing is parsed when the element or its data object fails JsonUtils.isNotNull.
 */
package com.intuit.turbotaxuniversal.appshell.utils.events

import com.google.gson.JsonElement
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils
import com.intuit.turbotaxuniversal.appshell.utils.PushNotificationManager

class UserInfo : PageEvent()
{
    override fun getEventName(): String = EVT

    var hasPaid: Boolean = false
        private set
    private var prodId = -1

    override fun parse(je: JsonElement)
    {
        if (JsonUtils.isNotNull(je))
        {
            val dataJson = je.asJsonObject.getAsJsonObject("data")
            parseUserInfoData(dataJson)
        }
    }

    private fun parseUserInfoData(je: JsonElement)
    {
        if (JsonUtils.isNotNull(je))
        {
            val jsonObject = je.asJsonObject

            // The paid value is read with false as the fallback argument.
            hasPaid = JsonUtils.getAsPrimitiveBoolean(jsonObject.get("paid"), false)
            prodId = JsonUtils.getAsPrimitiveInt(jsonObject.get("prodid"))
            val firstName = JsonUtils.getAsPrimitiveString(jsonObject.get("customerFirstName"))

            PushNotificationManager.setPushProperties(PushNotificationManager.PUSH_PROP_FIRST_NAME, firstName)
            PushNotificationManager.sendPushProperties()
        }
    }

    companion object
    {
        const val EVT = "setUserInfo"
    }
}
