/*
 * Serializes an optional first-visit flag and a timestamp as GraphQL input fields, writing each
 * field only when its Input is defined.
 */
package com.selnotix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class IXPTestMetaData_Input(
  val firstVisit: Input<Boolean> = Input.absent(),
  val timeStamp: Input<Any> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (firstVisit.defined) {
      writer.writeBoolean("firstVisit", firstVisit.value)
    }
    if (timeStamp.defined) {
      // timeStamp is written through the LONG custom scalar, whose class name is kotlin.Any.
      writer.writeCustom("timeStamp", CustomType.LONG, timeStamp.value)
    }
  }
}
