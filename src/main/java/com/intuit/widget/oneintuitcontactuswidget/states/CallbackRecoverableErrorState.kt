/*
 * A recoverable-error state that differs from its parent only by reporting its own identifier.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

class CallbackRecoverableErrorState: RecoverableErrorState() {

           companion object {
                  const val identifier = "CallbackRecoverableErrorState"
           }

           override val stateIdentifier: String get() = identifier
}
