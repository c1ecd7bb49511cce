/*
 * Contract for showing a fragment dialog by id and dismissing one by id.
 */
package com.intuit.turbotaxuniversal.appshell.utils.dialogfragment

interface FragmentDialogInterface {
    fun showFragmentDialog(dialogId: Int): Boolean
    fun dismissFragmentDialog(id: Int)
}
