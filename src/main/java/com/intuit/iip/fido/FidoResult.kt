/*
 * The outcome of a FIDO operation: success, user cancel, or a failure carrying its throwable.
 */
package com.intuit.iip.fido

sealed class FidoResult {
    object Success : FidoResult()
    object Cancel : FidoResult()
    class Failure(val throwable: Throwable) : FidoResult()
}
