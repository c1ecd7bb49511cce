/*
 * Apollo adapter that serializes the query's variables for the request body; it only writes, so
 * fromJson throws on every call.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.entitlementService.type.adapter.EntitlementInput_InputAdapter

/**
 * Writes the variables of GetEntitlementsQuery; an Absent input is left out of the request.
 */
public object GetEntitlementsQuery_VariablesAdapter : Adapter<GetEntitlementsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEntitlementsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEntitlementsQuery,
  ) {
    // Absent and Present(null) differ: Absent writes neither name nor value, while Present(null)
    // writes "input": null.
    if (value.input is Optional.Present) {
      writer.name("input")
      // The chain unwraps from the outside in: present() takes the value out of Present,
      // nullable() writes null for a null one, and obj() surrounds the fields written by
      // EntitlementInput_InputAdapter with braces.
      EntitlementInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.input)
    }
  }
}
