package com.intuit.fullservice.data.network.models

//Domain Objects

data class Assignment (
    val assignmentId: String,
    val businessRole: String,
    val expertId: String,
    val expertIdType: String,
    val proProfile: ProProfile,
    val status: String,
    val statusEntryDate: String
)
