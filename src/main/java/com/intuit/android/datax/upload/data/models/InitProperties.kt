package com.intuit.android.datax.upload.data.models

/**
 * A placeholder for initialization properties.
 */
data class InitProperties(
    private val placeholder: String
)
