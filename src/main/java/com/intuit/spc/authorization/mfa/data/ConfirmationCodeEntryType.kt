/*
 * Base for confirmation types entered as a code: subclasses supply screen text resource ids, the
 * challenge type and metrics labels.
 */
package com.intuit.spc.authorization.mfa.data

import android.content.Context
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

abstract class ConfirmationCodeEntryType : ConfirmationType() {

    abstract val title: Int

    abstract val helpText: Int

    /**
     * The -1 default goes with hasInfo() returning false; EmailConfirmationType overrides both.
     */
    open val infoText: Int = -1

    abstract fun getDescription(context: Context): CharSequence

    abstract val challengeType: BaseMFATransaction.ChallengeType

    open fun hasInfo() = false

    abstract val metricsScreenIdValue: String

    abstract val negativeMetricsEventValue: String
}
