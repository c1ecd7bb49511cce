/*
 * Form type, location and payment data, each with an empty default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ExternalFormData(
    var formType: String = "",
    var location: String = "",
    var data: PaymentData = PaymentData()
)
