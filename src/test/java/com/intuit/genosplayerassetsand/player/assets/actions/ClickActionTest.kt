package com.intuit.genosplayerassetsand.player.assets.actions

import org.junit.Assert.assertTrue
import org.junit.Test

/** A tap on an action chip or print action runs its action, also when it names no event value. */
class ClickActionTest {

    @Test
    fun actionRunsWithoutEventData() {
        var ran = false

        clickAction(eventData = null, eventPlugin = null) { ran = true }()

        assertTrue(ran)
    }
}
