package com.intuit.spc.authorization.ui.signup

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders

/**
 * A wrapper around Google's Smart Lock for Passwords Hint API that allows
 * easy auto filling of an account via the "Choose an account" dialog in Sign Up forms.
 *
 * @param fragment which is capable of responding to the "Choose an account" dialog Activity request.
 * @param onAccountSelected lambda to call when an Account is selected, supplying the selected account's id.
 */
internal class AccountPicker(fragment: Fragment, private val onAccountSelected: (String) -> Unit) {
  /**
   * Registered at construction because registerForActivityResult must be called before the
   * fragment is created.
   */
  private val emailAutofillResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
    fragment.registerForActivityResult(
      ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
      if (activityResult.resultCode == Activity.RESULT_OK) {
        // A missing extra, or one that is not a Credential, yields null and the selection is
        // silently dropped.
        val credential =
          activityResult.data?.getParcelableExtra<Parcelable>(Credential.EXTRA_KEY) as? Credential
        if (credential != null) {
          onAccountSelected(credential.id)
        }
      }
    }

  private var credentialsClient: CredentialsClient? = null

  /**
   * Hint requests require an [Activity] context
   * to get a [CredentialsClient] in order to provide Hint picker Intents.
   */
  fun attach(context: Context) {
    // Requires an Activity context, which is held until detach clears it.
    credentialsClient = Credentials.getClient(context)
  }

  /**
   * Make sure to dispose of the [credentialsClient] which was originally provided in [attach] so as to not leak the Activity.
   * Cache [credentialsClient] until the Activity reference is explicitly removed upon [detach].
   */
  fun detach() {
    credentialsClient = null
  }

  /**
   * Shows the "Choose an account" dialog, which informs the user of having an account they can use to sign up.
   */
  fun show() {
    // Before attach or after detach there is no client, so show does nothing.
    val client = credentialsClient ?: return
    val intent =
      client.getHintPickerIntent(
        HintRequest.Builder()
          .setHintPickerConfig(
            CredentialPickerConfig.Builder()
              .setShowCancelButton(true)
              .setPrompt(CredentialPickerConfig.Prompt.SIGN_UP)
              .build()
          )
          .setEmailAddressIdentifierSupported(true)
          .setAccountTypes(
            IdentityProviders.GOOGLE,
            IdentityProviders.YAHOO,
            IdentityProviders.MICROSOFT
          )
          .build()
      )

    // Results arrive through the launcher callback, so no request code is involved.
    emailAutofillResultLauncher.launch(
      IntentSenderRequest.Builder(intent.intentSender).build()
    )
  }

  companion object {
    /**
     * Not referenced in this class; results are routed through the launcher instead.
     */
    private const val EMAIL_AUTOFILL_RESULT = 80
  }
}
