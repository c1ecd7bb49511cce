package com.intuit.turbotaxuniversal.bottomnav

import com.intuit.turbotaxuniversal.logging.Logger
import io.reactivex.functions.Consumer

/**
 * Logs errors of the javascript observable
 */
internal object TaxReturnActivityJsErrorConsumer : Consumer<Throwable> {
    /**
     * Throws if the error is null; the stack trace array is appended as is, not its frames.
     */
    override fun accept(throwable: Throwable?) =
            Logger.e(
                    Logger.Type.ALL,
                    "TaxReturnActivity",
                    "javascript to be ran: " + throwable!!.stackTrace
            )
}
