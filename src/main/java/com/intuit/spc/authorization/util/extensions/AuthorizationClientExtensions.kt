/*
 * Helpers on AuthorizationClient. One packs the client's display settings and a flow configuration
 * into an Intent for AuthorizationClientActivity. The other clears locally stored user data when
 * the username or user ID pseudonym differs from the stored one, and for identity slot 0 it also
 * clears FIDO data.
 */
@file:JvmName("AuthorizationClientExtensions")

package com.intuit.spc.authorization.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.AuthorizationClientActivity
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.UserIdPseudonym
import com.intuit.spc.authorization.handshake.internal.security.deleteFidoData
import com.intuit.spc.authorization.handshake.internal.security.deleteSignInAndFidoPromptDateTimes
import com.intuit.spc.authorization.ui.BaseFlowConfiguration
import com.intuit.spc.authorization.util.didChange
import kotlinx.coroutines.runBlocking

internal fun AuthorizationClient.buildIntentForAuthorizationClientActivity(context: Context, flowConfigs: BaseFlowConfiguration): Intent =
    Intent(context, AuthorizationClientActivity::class.java).apply {
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK, or Android rejects the start.
        if (context !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        putExtra("INTENT_WINDOW_MANAGER_FLAG_SECURE", isWindowManagerFlagSecure)
        putExtra("INTENT_AUTHORIZATION_FLOW_TYPE", flowConfigs.flowType)
        putExtra("INTENT_FRAGMENT_ARGUMENTS", flowConfigs.bundle)
        putExtra("INTENT_SCREEN_ORIENTATION_OVERRIDE", requestedScreenOrientation)
        putExtra("INTENT_SHOULD_DISPLAY_BACK_ICON", shouldDisplayBackIcon())
        putExtra("INTENT_AUTHORIZED_IDENTITY_SLOT", authorizedIdentitySlot)
        putExtra("INTENT_LICENSE_URL", flowConfigs.licenseAgreementUrl)
        putExtra("INTENT_PRIVACY_URL", flowConfigs.privacyStatementUrl)

    }

internal fun AuthorizationClient.deleteDataIfNewUser(newUsername: String?, newUserIdPseudonym: String?, activity: Activity?){
    // The cast to AuthorizationClientInternal throws ClassCastException for any other
    // implementation. A change in either the username or the pseudonym alone is enough to trigger
    // the cleanup.
    if (didChange(this.username, newUsername) || didChange(UserIdPseudonym.getUserIdPseudonym(this as AuthorizationClientInternal), newUserIdPseudonym)) {
        // FIDO registration and prompt timestamps are cleared only for slot 0. Other slots go
        // straight to the user-field cleanup.
        if (this.authorizedIdentitySlot == 0) {
            // Delete FIDO account information in the service
            if (activity != null && (this.isBiometricLockingEnabled || this.isScreenLockingEnabled)) {
                // runBlocking holds the calling thread until the service deregistration returns,
                // so the local FIDO deletion below is issued only after it.
                runBlocking {
                    this@deleteDataIfNewUser.getFidoClient(activity).deregister(null)
                }
            }
            // Delete FIDO authorization data stored locally
            this.secureData.transactionAsync {
                deleteFidoData()
                deleteSignInAndFidoPromptDateTimes()
            }
        }
        // Delete all user information stored locally
        this.secureData.transactionAsync {
            // These fields are cleared for every slot, in a transaction separate from the FIDO
            // data.
            realmId = null
            userContextRealmId = null
            firstName = null
            lastName = null
            recoveryPhoneNumber = null
            primaryEmailAddress = null
        }
    }
}
