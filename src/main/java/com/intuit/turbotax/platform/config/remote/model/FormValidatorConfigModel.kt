package com.intuit.turbotax.platform.config.remote.model

/**
 * Name: Form Validator Config
 * Description: Contains optional per-field values used by the form validator
 */
data class FormValidatorConfigModel(

    val cityAddr: String? = null,
    val maritalStatus: String? = null,
    val poBoxAddr: String? = null,
    val postalAddr: String? = null,
    val provinceAddr: String? = null,
    val rrBoxAddr: String? = null,
    val streetAddr: String? = null,
    val taxpDob: String? = null,
    val taxpEmail: String? = null,
    val taxpFirstName: String? = null,
    val unitAddr: String? = null
)
