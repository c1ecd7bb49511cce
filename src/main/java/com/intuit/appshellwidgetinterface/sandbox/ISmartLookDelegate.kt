package com.intuit.appshellwidgetinterface.sandbox

import android.app.Application

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Enum.Client
import com.intuit.identity.IdentityEnvironment

interface ISmartLookDelegate : IDelegate {

    /**
     * Public function to initialise smartlook with details
     */
    fun setup(
        application: Application,
        ecsORG: ECS.Org,
        ecsPurpose: ECS.Purpose,
        envType: IdentityEnvironment,
        smartLookClient: Client
    )

    /**
     * Screen share and meeting state are queried separately.
     */
    fun isScreenShareActive(): Boolean

    /**
     * This function deinit the smartlooks and perform other cleaning activities
     */
    fun deInitSmartlook()

    /**
     * This function pause the screen share on smartlook.
     */
    fun pauseScreenShare()

    /**
     * This function resume the screen share on smartlook.
     */
    fun resumeScreenShare()

    /**
     * This function adds end user authId to the smartlook context
     * @param authId: authId of end user. This id will be used to group all the recordings for this user
     * @param initializationCallback: This callback reports the result of the initialisation
     */
    fun initialize(authId: String, initializationCallback: SmartLookInitializationCallback)

    fun setPrimaryButtonColor(colorId: Int)

    fun setLogging(enableLogging: Boolean)

    fun isMeetingActive() : Boolean

    /**
     * Both results are nullable, so a null must be handled apart from false. unSubscribe takes the
     * topic together with the id that subscribe returned.
     */
    fun unSubscribe(topic: String, subscriptionID: String): Boolean?

    fun subscribe(topic: String, callback: (Any?) -> Unit): String?
}
