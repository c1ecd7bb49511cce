package com.intuit.iip.fido.android

import com.intuit.iip.common.LiveEvent
import com.intuit.iip.fido.FidoResult

/**
 * Events raised during a fido authentication or registration flow, for observers of the prompt and
 * its result.
 */
interface IFidoAuthRegEvents {
    /**
     * Fires when the fido prompt is shown.
     */
    val promptShown: LiveEvent<Unit>

    /**
     * Fires when the fido process is completed; the outcome is delivered as a FidoResult.
     */
    val fidoCompleted: LiveEvent<FidoResult>
}
