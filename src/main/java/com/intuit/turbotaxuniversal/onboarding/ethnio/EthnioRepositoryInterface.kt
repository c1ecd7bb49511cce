/*
 * Asks whether the Ethnio dialog should show for a target and records that it was seen.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import androidx.lifecycle.LiveData

interface EthnioRepositoryInterface {

    fun queryEthnio(ethnioScreenerTarget: EthnioScreenerTarget): LiveData<Boolean>

    fun setHasSeenEthnio()
}
