/*
 * Checks that the card responds exactly once to the contact-us widget being unloaded, even after
 * its view has been torn down and rebuilt. Fetches are counted through the sandbox's logging
 * delegate, which keeps each message ending in the fetch-started marker, so the card's own logging
 * serves as the probe. The sandbox has no authentication delegate, and its context delegate
 * supplies fixed host app info with the US locale.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.appshellwidgetinterface.sandbox.AbstractLoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.eventBase.DefaultContextDelegate
import com.intuit.singlehelpinteractivepanel.model.DIWMCardInputParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DiwmCardFragmentTest {

    /** After the card's view is rebuilt, closing the contact-us widget fetches the channels once. */
    @Test
    fun closingTheContactUsWidgetFetchesTheChannelsOnceAfterTheCardViewIsRebuilt() {
        // Collects the fetch-start log messages; its size is the number of channel fetches begun.
        val fetches = mutableListOf<String>()
        // No sign-in: each fetch ends at once with an error, no request goes out.
        val sandbox = object : AppSandbox() {
            override fun getAuthenticationDelegate(): IAuthenticationDelegate? = null
        }
        sandbox.contextDelegate = object : DefaultContextDelegate() {
            override fun getHostAppInfo() =
                IContextDelegate.HostAppInfo("TurboTax", "10.8.0", "app-1", "token", Locale.US, "release", "", "")
        }
        sandbox.loggingDelegate = object : AbstractLoggingDelegate() {
            override fun log(logLevelType: LogLevelType?, message: String?, data: MutableMap<String, Any>?) {
                // Keeps only messages ending with this marker, so other log lines do not change
                // the count.
                if (message?.endsWith("DIWM_FETCH_ENTITLEMENT_STARTED") == true) fetches.add(message)
            }
            // The remaining delegate methods do nothing; only log feeds the count.
            override fun logMultipleThrowables(logLevelType: LogLevelType?, throwables: MutableList<Throwable>?,
                                               data: MutableMap<String, Any>?) {}
            override fun flush() {}
            override fun registerAppDestinationAlias(destinationAlias: String?) {}
            override fun unregisterAppDestinationAlias() {}
            override fun registerWidgetDestinationAlias(widgetId: String?, destinationAlias: String?) {}
            override fun unregisterWidgetDestinationAlias(widgetId: String?) {}
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = DiwmCardFragment.getInstance(sandbox, DIWMCardInputParams("QuickBooks", "Plus"))
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, card).commitNow()
        // Detaching destroys the card's view but keeps the fragment, and attaching builds a new
        // view, so the card runs its view setup twice.
        fragments.beginTransaction().detach(card).commitNow()
        fragments.beginTransaction().attach(card).commitNow()
        // Drops the fetches from the first view and the rebuild, so only those caused by the
        // broadcast below are counted.
        fetches.clear()

        // sendBroadcastSync delivers to matching registered receivers before it returns, so the
        // count can be checked right after. The extras name the unload event and the contact-us
        // widget's id.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(
            Intent("widget-lifecycle-event-broadcast")
                .putExtra("widget-lifecycle-event-name", "unload-oicu-widget")
                .putExtra("widgetId", "one_intuit_contact_us_widget"))

        // Exactly one fetch is expected. A receiver left from the first view, listening alongside
        // the new one, would make it two.
        assertEquals(1, fetches.size)
    }
}
