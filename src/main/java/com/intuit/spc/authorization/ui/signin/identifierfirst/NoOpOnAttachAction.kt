/*
 * Shared singleton action that does nothing when invoked and returns Unit.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

internal object NoOpOnAttachAction : () -> Unit {

    override fun invoke() = Unit
}
