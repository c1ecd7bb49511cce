/*
 * Builds a table of tappable challenge rows from a list of challenge options. Each option is
 * turned into a confirmation type, and the row layout is picked by that type. Tapping a row
 * disables every row and then passes the option to the delegate. The list is read whole first, so
 * Identity rows can be left out when skipping is allowed and an SMS OOW option is present.
 * canSkipChallenges is only read while rows are built, so it must be set before
 * addChallengeOptions is called.
 */
package com.intuit.spc.authorization.ui.common.view.challengelist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow

import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.mfa.data.CareConfirmationType
import com.intuit.spc.authorization.mfa.data.ConfirmationType
import com.intuit.spc.authorization.mfa.data.EmailConfirmationType
import com.intuit.spc.authorization.mfa.data.GoogleAuthenticatorConfirmationType
import com.intuit.spc.authorization.mfa.data.IdentityConfirmationType
import com.intuit.spc.authorization.mfa.data.PasswordInputConfirmationType
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.SmsOowConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType
import com.intuit.spc.authorization.mfa.data.getConfirmationTypesFromChallengeOptions
import com.intuit.spc.authorization.mfa.data.getSingleConfirmationTypeFromChallengeOption

class ChallengeListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TableLayout(context, attrs) {

    var delegate: ChallengeListViewDelegate? = null

    var canSkipChallenges: Boolean = false

    init {
        // Stretching and shrinking all columns makes each single-cell row fill the table width
        // without overflowing.
        isStretchAllColumns = true
        isShrinkAllColumns = true
    }

    /**
     * Adds rows after any rows already present and never clears the table, so calling it twice
     * shows each option twice.
     */
    fun addChallengeOptions(challengeOptions: List<ChallengeOption>) {
        // The whole list is converted once, only to learn whether any SMS OOW option exists before
        // each option is judged.
        val confirmationTypes = getConfirmationTypesFromChallengeOptions(challengeOptions, context)
        val smsOowConfirmationTypes = confirmationTypes.filterIsInstance<SmsOowConfirmationType>()
        val hasSmsOowConfirmation = smsOowConfirmationTypes.isNotEmpty()

        for (index in challengeOptions.indices) {
            val challengeOption = challengeOptions[index]
            // An option whose conversion gives null gets no row, because the let below is skipped.
            val confirmationType = getSingleConfirmationTypeFromChallengeOption(challengeOption, context)
            if (skipChallenge(confirmationType, hasSmsOowConfirmation)) {
                continue
            }
            confirmationType?.let {
                val tableRow = createTableRowForConfirmationType(it)
                tableRow.setOnClickListener {
                    onChallengeSelected(challengeOption)
                }
                // The tag holds the Kotlin class of the confirmation type, not the instance
                // itself.
                tableRow.tag = it::class
                addView(tableRow)
            }
        }
    }

    private fun createTableRowForConfirmationType(confirmationType: ConfirmationType): TableRow {
        // Any type not listed falls back to the single-line row.
        return when (confirmationType) {
            is IdentityConfirmationType, is GoogleAuthenticatorConfirmationType, is PasswordInputConfirmationType, is SmsOowConfirmationType ->
                ConfirmationTypeSingleLineTableRow(context, confirmationType)
            is SMSConfirmationType, is EmailConfirmationType, is VoiceConfirmationType ->
                ConfirmationTypeMultiLineTableRow(context, confirmationType)
            is CareConfirmationType ->
                ConfirmationTypeLinkTableRow(context, confirmationType)
            else ->
                ConfirmationTypeSingleLineTableRow(context, confirmationType)
        }
    }

    // Identity challenges are hidden when skipping is allowed and an SMS OOW option exists
    private fun skipChallenge(confirmationType: ConfirmationType?, hasSmsOowConfirmation: Boolean): Boolean {
        // For example, options [Identity, SMS OOW] with canSkipChallenges true give only the SMS
        // OOW row; with it false, both rows are shown.
        return confirmationType is IdentityConfirmationType && canSkipChallenges && hasSmsOowConfirmation
    }

    private fun onChallengeSelected(challengeOption: ChallengeOption) {
        // With no delegate set, a tap does nothing and the rows stay enabled.
        delegate?.let {
            // Rows are disabled before the delegate is notified, so a second tap cannot select
            // another option; the caller must call setOptionsEnabled(true) to allow choosing
            // again.
            setOptionsEnabled(false)
            it.onConfirmationSelected(challengeOption)
        }
    }

    fun setOptionsEnabled(enabled: Boolean) {
        // Acts on every child row present at call time.
        for (index in 0 until childCount) {
            getChildAt(index).apply {
                isEnabled = enabled
            }
        }
    }
}
