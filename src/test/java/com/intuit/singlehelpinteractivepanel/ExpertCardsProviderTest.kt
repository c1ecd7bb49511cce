/*
 * Checks two parts of the expert card. The provider's load must return a SHIPFragment that carries
 * the input params in its arguments. The view model's hooMessage must format office hours in the
 * expert's time zone. The second test builds SHIPViewModel from a repository and a logger that do
 * nothing, so only the arguments given to hooMessage vary.
 */
package com.intuit.singlehelpinteractivepanel

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.singlehelpinteractivepanel.fragments.SHIPFragment
import com.intuit.singlehelpinteractivepanel.model.AppLogEvent
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.ExpertCardInputParams
import com.intuit.singlehelpinteractivepanel.model.ExpertConfig
import com.intuit.singlehelpinteractivepanel.model.request.AppointmentDetailsRequestPayloadVariables
import com.intuit.singlehelpinteractivepanel.model.response.Appointment
import com.intuit.singlehelpinteractivepanel.network.constants.NetworkErrorTypes
import com.intuit.singlehelpinteractivepanel.repository.ShipRepository
import com.intuit.singlehelpinteractivepanel.utilities.LogEvent
import com.intuit.singlehelpinteractivepanel.utilities.WidgetLogger
import com.intuit.singlehelpinteractivepanel.viewModel.SHIPViewModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The expert card (single help interactive panel) that the host app loads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExpertCardsProviderTest {

    @Test
    fun loadGivesTheExpertCardWithTheInputParams() {
        // Params made of a collapsed view state and three plain strings. They only need to come
        // back equal after passing through the fragment's arguments.
        val params = ExpertCardInputParams("auth-1", CardViewState.COLLAPSED, "realm-1", "wf-1")

        val fragment = ExpertCardsProvider(AppSandbox()).load(params)

        assertTrue(fragment is SHIPFragment)
        // The single-argument Bundle.getParcelable is deprecated from API 33, and this test runs
        // on sdk 35, so the warning is suppressed.
        @Suppress("DEPRECATION")
        assertEquals(params, fragment.requireArguments().getParcelable<ExpertCardInputParams>(SHIPFragment.SHIP_DATA))
    }

    /** Office hours at half past, in the expert's zone, are shown with their minutes and that zone's name. */
    @Test
    fun officeHoursAtHalfPastAreShownWithTheirMinutesInTheExpertsZone() {
        // Reports no appointment and ignores every call made to it.
        val repository = object : ShipRepository {
            override fun getAppointmentDetails(): StateFlow<Appointment?> = MutableStateFlow(null)
            override suspend fun getAppointmentDetails(payloadVariables: AppointmentDetailsRequestPayloadVariables) {}
            override suspend fun logEvent(logEvent: AppLogEvent) {}
            override suspend fun onDestroy() {}
        }
        // Drops every log call, so logging from the view model leaves no trace.
        val logger = object : WidgetLogger {
            override fun onDestroy() {}
            override fun log(type: LogLevelType, logEvent: LogEvent) {}
            override fun logFlowEvent(type: LogLevelType, message: String, appName: String?, messageDetail: String?,
                                      additionalInfo: MutableMap<String, Any>) {}
            override fun logNetworkInfo(statusCode: Int, requestTag: String, networkTimeMs: Long, transactionId: String) {}
            override fun logNetworkError(type: LogLevelType, requestTag: String, networkErrorType: NetworkErrorTypes,
                                         statusCode: Int, fullMessage: String, networkTimeMs: Long, errorCode: String,
                                         isRecoverable: Boolean, transactionId: String) {}
        }
        val viewModel = SHIPViewModel(null, repository, logger, WidgetDataModel())
        // 15 January 2025, standard time in the expert's Pacific zone
        val january = Date(1736942400000L)

        // Hours arrive as 24-hour "HH:mm" strings. The expected text turns "08:30" into "8:30 AM"
        // and "17:30" into "5:30 PM", dropping the leading zero but keeping the minutes. It then
        // appends the zone's short name at the given instant.
        val message = viewModel.hooMessage(null, january, ExpertConfig("America/Los_Angeles", "08:30", "17:30", false))

        assertEquals("8:30 AM to 5:30 PM PST", message)
    }
}
