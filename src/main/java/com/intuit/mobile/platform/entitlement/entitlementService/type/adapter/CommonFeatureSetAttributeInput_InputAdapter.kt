/*
 * Apollo adapter that writes the one optional field, taxYear, of a CommonFeatureSetAttributeInput
 * into request JSON; there is no output form, so fromJson always throws IllegalStateException.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.intuit.mobile.platform.entitlement.entitlementService.type.CommonFeatureSetAttributeInput

/**
 * Serializes CommonFeatureSetAttributeInput as a GraphQL input object; write-only.
 */
public object CommonFeatureSetAttributeInput_InputAdapter : Adapter<CommonFeatureSetAttributeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommonFeatureSetAttributeInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommonFeatureSetAttributeInput,
  ) {
    // Only Present is written: Absent leaves taxYear out of the object, Present(null) writes
    // "taxYear": null and Present("x") writes "taxYear": "x".
    if (value.taxYear is Optional.Present) {
      writer.name("taxYear")
      // name() must come right before the value it labels; present() unwraps the Optional for the
      // nullable string adapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taxYear)
    }
  }
}
