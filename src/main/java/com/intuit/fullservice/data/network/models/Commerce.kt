/*
 * Carries an optional product family id and name, either of which may be null.
 */
package com.intuit.fullservice.data.network.models

data class Commerce (val productFamilyId: Int?, val productFamilyName: String?)
