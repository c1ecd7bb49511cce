/*
 * Gives RecoverableErrorState its own state identifier and otherwise leaves its behavior
 * unchanged.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

class UpdatePhoneRecoverableErrorState : RecoverableErrorState() {

    companion object {
        const val identifier: String = "UpdatePhoneRecoverableErrorState"
    }

    override val stateIdentifier: String
        get() = identifier
}
