/*
 * Offers a settings entry that opens a dialog for editing test credentials kept in the
 * "DeveloperOptions" preferences store. The dialog is inflated and prefilled once at construction,
 * and its Save button writes the three fields back. Each tap only reshows that one dialog, so the
 * fields keep whatever was last typed, whether it was saved or not.
 */
package com.intuit.turbotaxuniversal.appshell.widgets

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.preference.Preference
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface

class TestEasyCredentialsPreference(context: Context, attrs: AttributeSet) : Preference(
    context,
    attrs
) {
    val preferencesStore: PreferencesStoreInterface = PreferencesStore.get("DeveloperOptions")
    var suffixEditText: EditText
    var passwordEditText: EditText
    var emailEditText: EditText
    private var preferenceDialog: AlertDialog

    init {
        val inflater = LayoutInflater.from(context)
        val dialogLayout =
            inflater.inflate(R.layout.testeasy_credentials_dialog_fragment, null)

        suffixEditText = dialogLayout.findViewById(R.id.test_easy_user_id_suffix)
        passwordEditText = dialogLayout.findViewById(R.id.test_easy_password)
        emailEditText = dialogLayout.findViewById(R.id.test_easy_email)

        // Must run after the three findViewById calls, since it writes into those fields.
        populateCredentialFields()

        val builder = AlertDialog.Builder(context)
        builder.setView(dialogLayout)
        // Each field is saved as typed, and empty text overwrites any earlier value.
        builder.setPositiveButton(context.getText(com.intuit.fullservice.R.string.save)) { _, _ ->
            preferencesStore.putValue(
                "test_easy_user_id_suffix",
                suffixEditText.text.toString()
            )
            preferencesStore.putValue(
                "test_easy_password",
                passwordEditText.text.toString()
            )
            preferencesStore.putValue("test_easy_email", emailEditText.text.toString())
        }
        preferenceDialog = builder.create()
    }

    override fun onClick() {
        super.onClick()

        preferenceDialog.show()
    }

    private fun populateCredentialFields() {
        // These keys must match the ones the Save handler writes, or saved values will not
        // reappear.
        val suffix = preferencesStore.getString("test_easy_user_id_suffix")
        val password = preferencesStore.getString("test_easy_password")
        val email = preferencesStore.getString("test_easy_email")

        // A blank or missing stored value leaves the field as the layout defines it.
        if (!suffix.isNullOrBlank()) {
            suffixEditText.setText(suffix)
        }
        if (!password.isNullOrBlank()) {
            passwordEditText.setText(password)
        }
        if (!email.isNullOrBlank()) {
            emailEditText.setText(email)
        }
    }
}
