/*
 * Mutable pair of form type and location strings, with default values.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

class ExternalFormData(
        var formType: String = "",
        var location: String = ""
)
