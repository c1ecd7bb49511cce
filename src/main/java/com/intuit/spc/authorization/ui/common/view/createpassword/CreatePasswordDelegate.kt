/*
 * Callbacks and user details that a create-password view needs from its host.
 */
package com.intuit.spc.authorization.ui.common.view.createpassword

interface CreatePasswordDelegate {
    fun onPasswordChanged(isValid: Boolean)
    fun handleCreatePasswordEditorAction()
    val isEmailUserId: Boolean
    val userId: String?
}
