/*
 * Encodes the entitlement query's field tree as nested CompiledSelection lists, so the response
 * shape can be walked at runtime without the query text. Each private list holds the fields
 * selected on one object type, and a parent field links a child list through selections(). The
 * path runs from entitlement to productEntitlements, then to features, resources (with consumption
 * details) and the feature set (with its attributes). Only __root is public; the other lists exist
 * to build it.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.intuit.mobile.platform.entitlement.entitlementService.type.ConsumptionDetail
import com.intuit.mobile.platform.entitlement.entitlementService.type.EntitledFeatureSet
import com.intuit.mobile.platform.entitlement.entitlementService.type.EntitledFeatures
import com.intuit.mobile.platform.entitlement.entitlementService.type.EntitledResource
import com.intuit.mobile.platform.entitlement.entitlementService.type.Entitlement
import com.intuit.mobile.platform.entitlement.entitlementService.type.FeatureSetAttribute
import com.intuit.mobile.platform.entitlement.entitlementService.type.GraphQLString
import com.intuit.mobile.platform.entitlement.entitlementService.type.ProductEntitlement

/**
 * Object properties are initialized top to bottom, so each child list is declared above the list
 * that uses it; moving one below its parent would make the parent read it before it is set.
 */
object GetEntitlementsQuerySelections {
  /**
   * These are the scalar leaves of each entitledFeatures item; plain GraphQLString.type, without
   * notNull(), lets every one of them be null.
   */
  private val __entitledFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "featureName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "featureNumber",
      type = GraphQLString.type
    ).build()
  )

  private val __consumptionDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumptionValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike the list fields elsewhere, consumptionDetails is typed as a single nullable object,
   * with its own sub-selection of one scalar.
   */
  private val __entitledResources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "limitUnit",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "consumptionDetails",
      type = ConsumptionDetail.type
    ).selections(__consumptionDetails).build()
  )

  /**
   * notNull() marks both fields as non-null in the schema, so each attribute must carry a name and
   * a value.
   */
  private val __featureSetAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attributeName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "attributeValue",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __entitledFeatureSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureSetCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "featureSetAttributes",
      type = FeatureSetAttribute.type.list()
    ).selections(__featureSetAttributes).build()
  )

  /**
   * accountId is the only non-null field here; the three object fields are nullable, and the two
   * lists also allow null items.
   */
  private val __productEntitlements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entitledFeatures",
      type = EntitledFeatures.type.list()
    ).selections(__entitledFeatures).build(),
    CompiledField.Builder(
      name = "entitledResources",
      type = EntitledResource.type.list()
    ).selections(__entitledResources).build(),
    CompiledField.Builder(
      name = "entitledFeatureSet",
      type = EntitledFeatureSet.type
    ).selections(__entitledFeatureSet).build()
  )

  /**
   * notNull().list() wraps in that order, giving a nullable list whose items are non-null
   * ProductEntitlement objects.
   */
  private val __entitlement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productEntitlements",
      type = ProductEntitlement.type.notNull().list()
    ).selections(__productEntitlements).build()
  )

  /**
   * The single root field passes the operation variable named input as its input argument, so
   * callers supply that variable, not a literal, when running the query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entitlement",
      type = Entitlement.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__entitlement).build()
  )
}
