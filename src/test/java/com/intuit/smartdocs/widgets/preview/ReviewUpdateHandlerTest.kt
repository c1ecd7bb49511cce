/*
 * Checks that the review update handler sends no event to the host when an update succeeds. The
 * host's event delegate reaches the code through the input props stored under the "review" key,
 * and it records every event name it receives.
 */
package com.intuit.smartdocs.widgets.preview

import com.intuit.appshellwidgetinterface.sandbox.IWidgetEventDelegate
import com.intuit.smartdocs.statemgmt.SetInputProps
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.widgets.review.ReviewWidget.Companion.ReviewMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ReviewUpdateHandlerTest {

    @After
    fun tearDown() = SmartDocsStore.resetStore()

    /** A field update that succeeded tells the host of no failure. */
    @Test
    fun successfulUpdateSubmitsNoFailureEvent() = runBlocking {
        val events = mutableListOf<String>()
        val delegate = IWidgetEventDelegate { name, _, _ -> events.add(name) }
        SmartDocsStore.dispatch(SetInputProps("review", mapOf("SANDBOX_EVENT_DELEGATE" to delegate)))
        // Uses the same "review" key and is never attached; the trailing lambda does nothing.
        val fragment = DocumentPreviewCoreFragment("review", reviewMode = ReviewMode.FIELD_LIST) {}

        // this is the runBlocking scope, which the handler receives.
        ReviewUpdateHandler(this, fragment).update(UiState.Success<Unit>())

        assertEquals(emptyList<String>(), events)
    }
}
