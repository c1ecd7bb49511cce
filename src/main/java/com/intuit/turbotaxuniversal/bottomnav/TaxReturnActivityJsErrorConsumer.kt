package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.logging.Logger
import io.reactivex.functions.Consumer

/**
 * Logs errors of the javascript observable
 */
internal object TaxReturnActivityJsErrorConsumer : Consumer<Throwable> {
    /**
     * Throws if the error is null; the error and its stack trace frames are appended.
     */
    override fun accept(throwable: Throwable?) =
            Logger.e(
                    Logger.Type.ALL,
                    "TaxReturnActivity",
                    "javascript to be ran: " + throwable!! + "\n" + throwable.stackTrace.joinToString("\n")
            )
}
