/*
 * Describes one GraphQL query, GetEntitlements, in the form the Apollo Kotlin runtime expects. The
 * optional input is written as the query's variables by a generated variables adapter. The reply
 * is read by a generated response adapter into the nested data classes below, which mirror the
 * selection set field for field. The root field and its selections describe the same shape.
 */
package com.intuit.mobile.platform.entitlement.entitlementService

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.intuit.mobile.platform.entitlement.entitlementService.adapter.GetEntitlementsQuery_ResponseAdapter
import com.intuit.mobile.platform.entitlement.entitlementService.adapter.GetEntitlementsQuery_VariablesAdapter
import com.intuit.mobile.platform.entitlement.entitlementService.selections.GetEntitlementsQuerySelections
import com.intuit.mobile.platform.entitlement.entitlementService.type.EntitlementInput

/**
 * GraphQL query that fetches the product entitlements for the given input.
 */
data class GetEntitlementsQuery(
  val input: Optional<EntitlementInput?> = Optional.Absent
) : Query<GetEntitlementsQuery.Data> {
  /**
   * Supplies the full query text from the companion getter, which declares one nullable
   * EntitlementInput variable named input.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Delegates variable encoding to the generated adapter, which reads the input property of this
    // instance.
    GetEntitlementsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetEntitlementsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field with the schema's Query type and the precomputed selection
   * tree.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.intuit.mobile.platform.entitlement.entitlementService.type.Query.type
    ).selections(GetEntitlementsQuerySelections.__root)
        .build()

  data class Data(
    val entitlement: Entitlement?
  ) : Query.Data

  data class Entitlement(
    val productEntitlements: List<ProductEntitlement>?
  )

  /**
   * Only accountId is non-null here, and both lists may themselves be null or contain null
   * elements.
   */
  data class ProductEntitlement(
    val accountId: String,
    val entitledFeatures: List<EntitledFeature?>?,
    val entitledResources: List<EntitledResource?>?,
    val entitledFeatureSet: EntitledFeatureSet?
  )

  data class EntitledFeature(
    val featureCode: String?,
    val featureName: String?,
    val featureNumber: String?
  )

  data class EntitledResource(
    val code: String?,
    val name: String?,
    val limit: String?,
    val limitUnit: String?,
    val consumptionDetails: ConsumptionDetails?
  )

  data class ConsumptionDetails(
    val consumptionValue: String?
  )

  /**
   * featureSetCode is required, while its attribute list may be null or hold null entries.
   */
  data class EntitledFeatureSet(
    val featureSetCode: String,
    val featureSetAttributes: List<FeatureSetAttribute?>?
  )

  data class FeatureSetAttribute(
    val attributeName: String,
    val attributeValue: String
  )

  companion object {
    /**
     * id() returns this fixed string, and editing OPERATION_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "eb1ee1dd607fbbf3815b761aaa5545f14fdbd5115b5b615a07cf434a5810ea3c"

    /**
     * The getter rebuilds the string on each access, and each ${'$'} emits a literal dollar sign
     * instead of starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetEntitlements(${'$'}input: EntitlementInput) { entitlement(input: ${'$'}input) { productEntitlements { accountId entitledFeatures { featureCode featureName featureNumber } entitledResources { code name limit limitUnit consumptionDetails { consumptionValue } } entitledFeatureSet { featureSetCode featureSetAttributes { attributeName attributeValue } } } } }"

    const val OPERATION_NAME: String = "GetEntitlements"
  }
}
