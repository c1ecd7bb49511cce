package com.intuit.genosplayerassetsand.player.assets.text

import androidx.compose.ui.text.SpanStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Web addresses in the text of a text asset become links that a tap opens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TextLinkTest {

    @Test
    fun tapOnAWebAddressFindsItsUrlAndATapBesideItFindsNone() {
        val text = "Read www.example.com first".linkify(SpanStyle())

        val onLink = mutableListOf<String>()
        text.urlAt(text.text.indexOf("example")) { onLink += it }
        val beside = mutableListOf<String>()
        text.urlAt(1) { beside += it }

        assertEquals(listOf("http://www.example.com"), onLink)
        assertEquals(emptyList<String>(), beside)
    }
}
