/*
 * Apollo adapter that writes the two optional string fields of a ProductEntitlementInput into
 * request JSON, featureSetCode before productCode; reading is unsupported and fromJson always
 * throws.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.intuit.mobile.platform.entitlement.entitlementService.type.ProductEntitlementInput

/**
 * Serializes ProductEntitlementInput as a GraphQL input object; write-only.
 */
public object ProductEntitlementInput_InputAdapter : Adapter<ProductEntitlementInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductEntitlementInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductEntitlementInput,
  ) {
    // Each field is checked on its own: with featureSetCode Absent and productCode Present("a")
    // the object holds only "productCode": "a".
    if (value.featureSetCode is Optional.Present) {
      writer.name("featureSetCode")
      // Present(null) passes through present() to the nullable string adapter and comes out as an
      // explicit JSON null, unlike Absent.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featureSetCode)
    }
    if (value.productCode is Optional.Present) {
      writer.name("productCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productCode)
    }
  }
}
