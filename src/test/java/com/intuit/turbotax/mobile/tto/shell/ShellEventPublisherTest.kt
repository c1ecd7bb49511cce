/*
 * Checks how the shell event publisher turns an action and its optional payload into one
 * ShellEvent on eventFlow. The publisher gets a map from lists of actions to decoders, and both
 * download actions share one decoder. An action with no entry, such as SIGNOUT, still yields an
 * event. Each check goes through publish, which subscribes before sending so that the single event
 * is caught.
 */
package com.intuit.turbotax.mobile.tto.shell

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.shell.base.ShellEvent
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisher
import com.intuit.turbotax.mobile.tto.shell.decoder.DownloadPdfShellEventDecoder
import com.intuit.turbotax.mobile.tto.shell.decoder.JumpToTopicShellEventDecoder
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.Pdf
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Shell actions become events: payloads through the decoder of their action, others as object events. */
class ShellEventPublisherTest {

    private val logger = Proxy.newProxyInstance(
        ILoggingDelegate::class.java.classLoader, arrayOf(ILoggingDelegate::class.java)
    ) { _, _, _ -> null } as ILoggingDelegate

    /**
     * Each key lists every action its decoder serves, so DOWNLOAD_PDF and DOWNLOAD_PDF_PUBSUB both
     * decode through the same DownloadPdfShellEventDecoder.
     */
    private val publisher = ShellEventPublisher(
        mapOf(
            listOf(Action.DOWNLOAD_PDF, Action.DOWNLOAD_PDF_PUBSUB) to DownloadPdfShellEventDecoder(),
            listOf(Action.TTM_JUMP_TO_TOPIC_BY_ID) to JumpToTopicShellEventDecoder()
        ),
        CoroutineScope(Dispatchers.Unconfined),
        logger
    )

    private fun publish(action: Action, payload: String?): ShellEvent = runBlocking {
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is subscribed
        // before onAction emits; first() then takes one event and stops collecting.
        val event = async(start = CoroutineStart.UNDISPATCHED) { publisher.eventFlow.first() }
        publisher.onAction(action, payload, null)
        event.await()
    }

    @Test
    fun payloadsAreDecodedByTheDecoderOfTheirAction() {
        // A pdfLink key yields Pdf.Link carrying the URL unchanged.
        assertEquals(
            ShellEvent.DownloadPdf(Pdf.Link("https://docs.example/return.pdf")),
            publish(Action.DOWNLOAD_PDF_PUBSUB, """{"pdfLink":"https://docs.example/return.pdf"}""")
        )
        // With a pdf key instead of pdfLink, the same decoder yields Pdf.Document carrying the
        // string as given.
        assertEquals(ShellEvent.DownloadPdf(Pdf.Document("JVBERi0=")), publish(Action.DOWNLOAD_PDF, """{"pdf":"JVBERi0="}"""))
        assertEquals(ShellEvent.JumpToTopic(42), publish(Action.TTM_JUMP_TO_TOPIC_BY_ID, """{"topic":42}"""))
    }

    @Test
    fun actionsWithoutPayloadBecomeTheirObjectEvent() {
        assertEquals(ShellEvent.SignOut, publish(Action.SIGNOUT, null))
    }
}
