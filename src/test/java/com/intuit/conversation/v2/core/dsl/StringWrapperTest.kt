package com.intuit.conversation.v2.core.dsl

import org.junit.Assert.assertEquals
import org.junit.Test

/** Initials of a display name: the first letter of its first two words. */
class StringWrapperTest {

    @Test
    fun aTwoWordNameGivesBothInitials() {
        assertEquals("JD", "john Doe".extractInitials())
    }
}
