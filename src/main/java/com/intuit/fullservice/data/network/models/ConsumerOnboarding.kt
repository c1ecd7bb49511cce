package com.intuit.fullservice.data.network.models

import com.google.gson.annotations.SerializedName

//Consumer Onboarding Response

data class ConsumerOnboarding(@SerializedName("UEData") val UEData : UEData,
                               @SerializedName("userState") val UEUserState: UEUserState? = null)
