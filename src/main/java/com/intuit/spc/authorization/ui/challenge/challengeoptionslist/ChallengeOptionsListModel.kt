/*
 * ViewModel holding a first-load flag that starts true and survives configuration changes.
 */
package com.intuit.spc.authorization.ui.challenge.challengeoptionslist

import androidx.lifecycle.ViewModel

internal class ChallengeOptionsListModel : ViewModel() {

    var isFirstLoad = true
}
