@file:JvmName("AddressParameterKt")

package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.common.Address

/**
 * This extension function converts [AddressParameter] object to [Address] object
 */
internal fun AddressParameter.toAddress() : Address {
  // Fields are passed by position in Address constructor order, so reordering either side silently
  // swaps values; nulls pass through unchanged.
  return Address(
    this.addressLine1,
    this.addressLine2,
    this.addressLine3,
    this.city,
    this.state,
    this.zip,
  )
}
