/*
 * Host callbacks for password text changes and the keyboard Go action.
 */
package com.intuit.spc.authorization.ui.common.view.passwordinput

interface PasswordInputDelegate {
    fun passwordDidChange(isEmpty: Boolean)
    fun shouldHandleGoAction(): Boolean
    fun handleGoAction()
}
