/*
 * Carries an integer prodID that may be null, so receivers must handle a missing value.
 */
package com.intuit.fullservice.appshell.models

data class ProdIdChanged(val prodID: Int?)
