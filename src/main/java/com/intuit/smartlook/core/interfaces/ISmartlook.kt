package com.intuit.smartlook.core.interfaces

import android.app.Application
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.identity.IdentityEnvironment
import com.intuit.smartlook.common.enums.SmartlookClient
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.foundation.model.MeetingJoinParams

/*
 Smartlook interface to be implemented in SDK interface
*/
interface ISmartlook {

    //sets up sandbox, application, client, environment and ECS org/purpose
    fun setup(
        sandbox: ISandbox,
        application: Application,
        client: SmartlookClient,
        envType: IdentityEnvironment,
        ecsOrg: ECS.Org,
        ecsPurpose: ECS.Purpose,
    )

    //subscribes the callback to the topic and returns the subscription id
    fun subscribe(topic: String, callBack: (data: Any) -> Unit): String?

    //removes the subscription with the given id from the topic
    fun unSubscribe(topic: String, subscriptionID: String): Boolean

    /**
     * Unlike subscribe, publish returns nothing, so a caller cannot tell whether any subscriber
     * received the data.
     */
    fun publish(topic: String, data: String)

    /*
    Initializes the SDK for the user identified by authId
    */
    fun initialize(authId: String, initCallback: SmartlookCallback)

    /*
    Joins a meeting with the given parameters
     */
    fun joinMeeting(param : MeetingJoinParams)

    /*
    Deinitializes the SDK
    */
    fun deInitSmartlook()

    /*
    use this method to handle 3p event
     */
    fun handleEvent(payload: String)

    /*
    Sets the product SKU

    Param SKU engagement/product
    */
    suspend fun setProductSku(sku: String)

    /*
    set property to show pii masking toast automatically or manually
    */
    fun setAutoDisplayPIIMaskingToast(enabled : Boolean)

    /*
    call to indicate if the meeting is active or not
    */
    fun isMeetingActive() : Boolean

    /*
    call to set the bottom padding for minimized view
    */
    fun setMinimizedViewBottomPadding(bottomPadding: Int)

    /**
     * @param isEnabled Set flag to keep the meeting ui alive until the call is ended.
     */
    fun setPersistentUI(isEnabled : Boolean)

    /*
    Set the text to show holding message to customer on hold
    */
    fun setExpertText(text: String? = null)

    /*
    Set the image shown on hold for expert and for screen sharing
    */
    fun setExpertPlaceholderImage(imageResource: Int)

    /*
    Enables or disables logging
    */
    fun setLogging(flag: Boolean = false)

    /* 
    set button color
    */
    fun setPrimaryButtonColor(color: Int)

    /*
    To pause the screen sharing
    */
    fun pauseScreenShare()

    /*
    To resume the screen sharing if it is paused
    */
    fun resumeScreenShare()

    /*
    To check if screen sharing is active or not
    */
    fun isScreenShareActive() : Boolean
}
