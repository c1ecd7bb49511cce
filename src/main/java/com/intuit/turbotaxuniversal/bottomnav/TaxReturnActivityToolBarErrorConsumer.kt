package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.logging.Logger
import io.reactivex.functions.Consumer

/**
 * Logs errors of the tool bar update observable
 */
internal object TaxReturnActivityToolBarErrorConsumer : Consumer<Throwable> {
    /**
     * A null error throws here; the full stack trace text, including the message, is appended.
     */
    override fun accept(throwable: Throwable?) =
            Logger.e(
                    Logger.Type.ALL,
                    "TaxReturnActivity",
                    "updateToolBarObservable observable error: " + throwable!!.stackTraceToString()
            )
}
