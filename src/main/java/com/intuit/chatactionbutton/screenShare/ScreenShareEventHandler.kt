/*
 * Keeps a subscription on a local publish/subscribe topic through the sandbox held by
 * ChatActionConfiguration, and answers screen-share start or restart events by publishing a pause
 * request. A resume request is published only when resumeScreenShare is called.
 * subscribePIILocalPubSub must run before any event is handled, and unsSubscribePIILocalPubSub
 * releases that subscription so a later subscribe can register again. Each public method returns
 * quietly when the sandbox is null.
 */
package com.intuit.chatactionbutton.screenShare

import android.util.Log
import com.google.gson.Gson
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.screenShare.event.ScreenShareLocalPubSubData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenShareEventHandler {



    /**
     * Built as JSON once, on first use, and the same string is reused by every pause publish.
     */
    private val mScreenSharePauseData: String by lazy {
        Gson().toJson(
            ScreenShareLocalPubSubData(
                REQUEST_SCREEN_SHARE_PAUSE
            )
        )
    }

    private val mScreenShareResumeData: String by lazy {
        Gson().toJson(
            ScreenShareLocalPubSubData(
                REQUEST_SCREEN_SHARE_RESUME
            )
        )
    }

    private val mLogTag = "ScreenShareEventHandler"

    /**
     * Non-null while a subscription is registered; subscribe checks it to avoid registering twice.
     */
    private var mSubscriptionId: String? = null

    fun pauseScreenShare(){
        val sandBox = ChatActionConfiguration.sandbox?:return
        try {
            // The publish runs asynchronously, so this method returns before the pause request is
            // sent.
            CoroutineScope(Dispatchers.Default).launch {
                delay(300)
                withContext(Dispatchers.Main){
                    // Uses the sandbox captured when pauseScreenShare was called, even if the
                    // configuration changes during the delay.
                    sandBox.localPubSubDelegate.publish(
                        PII_TOPIC,
                        mScreenSharePauseData
                    )
                }
            }

        }catch (e:Exception){
            // Ignore exception
        }
    }

    /**
     * Publishes at once on the caller's thread with no delay, so a resume sent right after a pause
     * can arrive before that pause.
     */
    fun resumeScreenShare(){
        val sandBox = ChatActionConfiguration.sandbox?:return
        try {
            sandBox.localPubSubDelegate.publish(
                PII_TOPIC,
                mScreenShareResumeData
            )
        }catch (e:Exception){
            // Ignore exception
        }
    }

    fun subscribePIILocalPubSub(){
        Log.d(mLogTag,"subscribePIILocalPubSub: called")
        if(mSubscriptionId != null)
            return
        val sandBox = ChatActionConfiguration.sandbox?:return
        mSubscriptionId =  sandBox.localPubSubDelegate.subscribe(
            PII_TOPIC
        ) {
            try {
                // Non-string payloads or malformed JSON throw here and end up in the empty catch.
                val pubSubData = Gson().fromJson(it as String, ScreenShareLocalPubSubData::class.java)
                // Only exact matches to the two constants below trigger a pause, and every other
                // EVENT value is ignored.
                when (pubSubData.EVENT) {
                    SCREEN_SHARE_STARTING,
                    SCREEN_SHARE_RESTART -> {
                        Log.d(mLogTag, "subscribePIILocalPubSub: ${pubSubData.EVENT} ")
                        pauseScreenShare()
                    }
                }
            }catch (e:Exception){
                // do nothing
            }
        }
    }

    fun unsSubscribePIILocalPubSub() {
        Log.d(mLogTag,"unsSubscribePIILocalPubSub: called $mSubscriptionId")
        // If the sandbox is gone, the stored ID is cleared and this returns.
        val sandBox = ChatActionConfiguration.sandbox?:run {
            mSubscriptionId = null
            return
        }
        // The delegate is called only when an id is stored, and the id is cleared either way.
        mSubscriptionId?.let {
            sandBox.localPubSubDelegate.unSubscribe(it)
        }
        mSubscriptionId = null
    }

    companion object {
        const val SCREEN_SHARE_STARTING = "SCREEN_SHARE_STARTED"
        const val SCREEN_SHARE_RESTART = "SCREEN_SHARE_RESTART"
        const val REQUEST_SCREEN_SHARE_PAUSE = "REQUEST_SCREEN_SHARE_PAUSE"
        const val REQUEST_SCREEN_SHARE_RESUME = "REQUEST_SCREEN_SHARE_RESUME"


        const val PII_TOPIC = "SMARTLOOK.SDK.PII"
    }


}
