/*
 * Carries one account ID as a GraphQL input object; its marshaller writes accountId under that
 * field name as the ID custom scalar.
 */
package com.auth.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class C360_PersonAccountInput(
  /**
   * The account identifier.
   */
  val accountId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("accountId", CustomType.ID, accountId)
  }
}
