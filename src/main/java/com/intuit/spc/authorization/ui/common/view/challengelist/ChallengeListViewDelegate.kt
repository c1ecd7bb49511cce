/*
 * Receives the challenge option the user tapped in the list.
 */
package com.intuit.spc.authorization.ui.common.view.challengelist

import com.intuit.identity.transactions.dataobjects.ChallengeOption

interface ChallengeListViewDelegate {
    fun onConfirmationSelected(challengeOption: ChallengeOption)
}
