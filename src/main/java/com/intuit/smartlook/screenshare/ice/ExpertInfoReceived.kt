/*
 * Parses an incoming JSON event into an expert-info model and, if the model passes its validity
 * check, hands the expert's preferred first name and credentials to the shared screenshare state
 * view model.
 */
package com.intuit.smartlook.screenshare.ice

import com.google.gson.Gson
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.model.ExpertInfoReceivedModel
import com.intuit.smartlook.foundation.model.isValidInfo
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider

class ExpertInfoReceived(private val mData: String) : Events {

    init {
        // Handling runs during construction, so creating an instance processes the event.
        onEventReceived()
    }

    override fun onEventReceived() {
        val model = Gson().fromJson(mData, ExpertInfoReceivedModel::class.java)

        if (model.isValidInfo()) {
            val viewModel = ScreenshareViewModelProvider.screenshareStateViewModel
            val expertInfo = model.expertInfo.run {
                // Null fields become empty strings, so the view model receives a non-null pair of
                // first name and credentials.
                return@run Pair(this.prefFirstName ?: "", this.credentialsWithExperience ?: "")
            }
            viewModel.onExpertInfoReceivedFromICE(expertInfo)
        }
    }
}
