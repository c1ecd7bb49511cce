/*
 * Builds a single-choice alert dialog listing test accounts that Gson parses from a bundled JSON
 * asset. Tapping an entry records its userId and shows its description in a Snackbar. The positive
 * button then copies that userId to the clipboard and shows a Toast saying whether the copy
 * worked. If parsing gives no account list, a dialog with only a message is returned instead.
 */
package com.intuit.turbotaxuniversal.startup.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.intuit.intuitappshelllib.util.AppShellFileUtil
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment

class TestAccountSelection : TTUDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Activity)
        val fileContent = AppShellFileUtil.readFileFromAssets("", "json/testaccounts.json", requireContext())
        val testAccounts = Gson().fromJson(fileContent, TestAccounts::class.java)

        // Gson returns null for empty input, and a JSON object without "accounts" keeps the
        // default null; both cases get a dialog with only a message and no buttons.
        if (testAccounts == null || testAccounts.accounts == null) {
            builder.setMessage(getString(R.string.test_account_list_is_empty))
            return builder.create()
        }

        // The tags are the visible row labels in the same order as accounts, so a clicked position
        // indexes straight back to its account.
        val testAccountTags = testAccounts.accounts.map { it.tag }.toTypedArray()
        // The item listener overwrites this and the positive button reads it later; it stays empty
        // if the user confirms without tapping a row.
        var selectedUserName = ""

        // A checkedItem of -1 leaves no row preselected, and either button then removes the
        // fragment by its SELECT_TEST_ACCOUNT tag.
        val alertDialog = builder.setTitle(getString(R.string.use_existing_test_account))
            .setSingleChoiceItems(testAccountTags, -1) { _, position ->
                selectedUserName = testAccounts.accounts[position].userId
                showNotification("${testAccounts.accounts[position].description}-${getString(R.string.user_id_will_be_auto_filled)}")
            }
            .setPositiveButton(R.string.dialog_yes_button) { _, _ ->
                copyUserNameToClipboard(selectedUserName)
                removeDialogFragment(TTUDialogFragment.SELECT_TEST_ACCOUNT)
            }
            .setNegativeButton(R.string.dialog_no_button) { _, _ ->
                removeDialogFragment(TTUDialogFragment.SELECT_TEST_ACCOUNT)
            }

        // Lets a back press or a touch outside dismiss the dialog.
        isCancelable = true

        return alertDialog.create()
    }

    private fun showNotification(message: String) {
        // 15000 is a custom Snackbar duration in milliseconds, and the Snackbar is anchored to the
        // activity's content view.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content), message, 15000
        ).show()
    }

    private fun copyUserNameToClipboard(userName: String) {
        // Returns without copying once the fragment is detached and has no context.
        val context = context ?: return
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        if (clipboard != null) {
            // The user name is used as both the clip label and the clip text.
            val clip = ClipData.newPlainText(userName, userName)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, getString(R.string.user_name_copied_to_clipboard), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, getString(R.string.error_copying_user_name), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * These classes mirror the JSON, an object with an optional "accounts" array, and Gson fills
     * their fields by matching names.
     */
    data class TestAccounts(val accounts: List<TestAccount>? = null)
    data class TestAccount(val tag: String, val userId: String, val password: String, val description: String)
}
