/*
 * Maps the GraphQL scalars DateTime and ID to java.util.Date and kotlin.String for Apollo's scalar
 * handling.
 */
package com.auth.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  DATETIME {
    override fun className(): String = "java.util.Date"

    override fun typeName(): String = "DateTime"
  },

  ID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  }
}
