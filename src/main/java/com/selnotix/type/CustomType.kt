/*
 * Declares two scalar types, each pairing a schema type name with the Kotlin class name used for
 * its values.
 */
package com.selnotix.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType(
  private val typeName: String,
  private val className: String
) : ScalarType {
  ID("ID", "kotlin.String"),
  LONG("Long", "kotlin.Any");

  override fun typeName(): String = typeName

  override fun className(): String = className
}
