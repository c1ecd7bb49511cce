/*
 * Converts a GraphQL entitlement response between JSON and the GetEntitlementsQuery model classes,
 * in both directions. Each nested object handles one level of the tree: Data → Entitlement →
 * ProductEntitlement → EntitledFeature, EntitledResource (with ConsumptionDetails) and
 * EntitledFeatureSet (with FeatureSetAttribute). A parent reaches its child through obj(), which
 * opens and closes the JSON object around the child's fromJson or toJson. Reading takes the keys
 * of one object in whatever order they arrive and keeps the last value seen for each key, then
 * builds the model. Writing emits the same keys in the fixed order of RESPONSE_NAMES.
 */
package com.intuit.mobile.platform.entitlement.entitlementService.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyParenthesesFromAnnotationEntry", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName")
public object GetEntitlementsQuery_ResponseAdapter {
  public object Data : Adapter<GetEntitlementsQuery.Data> {
    /**
     * The position of each name here is its branch number in fromJson. Inserting or reordering a
     * name, here or in any sibling list, means renumbering the when branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "entitlement"
    )

    /**
     * The reader is already inside the object, because obj() has consumed the opening brace. If
     * the "entitlement" key never appears, Data is built with entitlement = null rather than
     * failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEntitlementsQuery.Data {
      var _entitlement: GetEntitlementsQuery.Entitlement? = null
      while(true) {
        // selectName gives the index of the next key in RESPONSE_NAMES. Any other result,
        // including the one that marks the end of the object, falls into else and ends the loop.
        // If a key occurs twice, the second read overwrites the first.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _entitlement =
              Entitlement.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEntitlementsQuery.Data(
          entitlement = _entitlement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementsQuery.Data
    ) {
      // Writes only the name and value; the surrounding braces come from the caller's obj()
      // wrapper. A null entitlement is written as an explicit JSON null instead of leaving the key
      // out.
      writer.name("entitlement")
      Entitlement.obj().nullable().toJson(writer, customScalarAdapters, value.entitlement)
    }
  }

  public object Entitlement : Adapter<GetEntitlementsQuery.Entitlement> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "productEntitlements"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEntitlementsQuery.Entitlement {
      var _productEntitlements: List<GetEntitlementsQuery.ProductEntitlement>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() lets the array as a whole be null, but the chain has no nullable
          // step for elements. For "productEntitlements": [ {...}, {...} ] the result holds two
          // ProductEntitlement values, and each entry must be an object.
          0 -> _productEntitlements =
              ProductEntitlement.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetEntitlementsQuery.Entitlement(
          productEntitlements = _productEntitlements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementsQuery.Entitlement
    ) {
      writer.name("productEntitlements")
      ProductEntitlement.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.productEntitlements)
    }
  }

  public object ProductEntitlement : Adapter<GetEntitlementsQuery.ProductEntitlement> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "accountId",
      "entitledFeatures",
      "entitledResources",
      "entitledFeatureSet"
    )

    /**
     * accountId is the one required field here. The other three start as null and stay null when
     * their keys are absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEntitlementsQuery.ProductEntitlement {
      var _accountId: String? = null
      var _entitledFeatures: List<GetEntitlementsQuery.EntitledFeature?>? = null
      var _entitledResources: List<GetEntitlementsQuery.EntitledResource?>? = null
      var _entitledFeatureSet: GetEntitlementsQuery.EntitledFeatureSet? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, unlike NullableStringAdapter, expects a non-null string value for this
          // key.
          0 -> _accountId = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is a nullable step on both sides of list(). "entitledFeatures": null gives a
          // null list, while [ {...}, null ] gives a list of two whose second entry is null.
          1 -> _entitledFeatures =
              EntitledFeature.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _entitledResources =
              EntitledResource.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _entitledFeatureSet =
              EntitledFeatureSet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! makes a response without "accountId" throw NullPointerException out of this
      // fromJson, so no partial ProductEntitlement is returned.
      return GetEntitlementsQuery.ProductEntitlement(
          accountId = _accountId!!,
          entitledFeatures = _entitledFeatures,
          entitledResources = _entitledResources,
          entitledFeatureSet = _entitledFeatureSet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementsQuery.ProductEntitlement
    ) {
      writer.name("accountId")
      // toJson writes every key, null or not, so the output always has these four keys in this
      // order, whatever the order in the input.
      StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
      writer.name("entitledFeatures")
      EntitledFeature.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.entitledFeatures)
      writer.name("entitledResources")
      EntitledResource.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.entitledResources)
      writer.name("entitledFeatureSet")
      EntitledFeatureSet.obj().nullable().toJson(writer, customScalarAdapters,
          value.entitledFeatureSet)
    }
  }

  /**
   * Every field of a feature is optional because each is read with NullableStringAdapter. An
   * object with none of the three keys still yields an EntitledFeature with all nulls.
   */
  public object EntitledFeature : Adapter<GetEntitlementsQuery.EntitledFeature> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "featureCode",
      "featureName",
      "featureNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEntitlementsQuery.EntitledFeature {
      var _featureCode: String? = null
      var _featureName: String? = null
      var _featureNumber: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Values stay strings as received; featureNumber is not parsed as a number here.
          0 -> _featureCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _featureName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _featureNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEntitlementsQuery.EntitledFeature(
          featureCode = _featureCode,
          featureName = _featureName,
          featureNumber = _featureNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementsQuery.EntitledFeature
    ) {
      writer.name("featureCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureCode)
      writer.name("featureName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureName)
      writer.name("featureNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureNumber)
    }
  }

  /**
   * All five keys of a resource are optional. limit and limitUnit are separate strings, and limit
   * is held as a String, not a number.
   */
  public object EntitledResource : Adapter<GetEntitlementsQuery.EntitledResource> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "name",
      "limit",
      "limitUnit",
      "consumptionDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEntitlementsQuery.EntitledResource {
      var _code: String? = null
      var _name: String? = null
      var _limit: String? = null
      var _limitUnit: String? = null
      var _consumptionDetails: GetEntitlementsQuery.ConsumptionDetails? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _limit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _limitUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // consumptionDetails is a single nested object or null, read through the
          // ConsumptionDetails adapter below.
          4 -> _consumptionDetails =
              ConsumptionDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEntitlementsQuery.EntitledResource(
          code = _code,
          name = _name,
          limit = _limit,
          limitUnit = _limitUnit,
          consumptionDetails = _consumptionDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementsQuery.EntitledResource
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("limit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("limitUnit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.limitUnit)
      writer.name("consumptionDetails")
      ConsumptionDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumptionDetails)
    }
  }

  /**
   * Holds one optional string, so an empty JSON object {} yields
   * ConsumptionDetails(consumptionValue = null).
   */
  public object ConsumptionDetails : Adapter<GetEntitlementsQuery.ConsumptionDetails> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "consumptionValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEntitlementsQuery.ConsumptionDetails {
      var _consumptionValue: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumptionValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEntitlementsQuery.ConsumptionDetails(
          consumptionValue = _consumptionValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementsQuery.ConsumptionDetails
    ) {
      writer.name("consumptionValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.consumptionValue)
    }
  }

  /**
   * Unlike the feature and resource adapters, a feature set has a required code: featureSetCode is
   * read with StringAdapter and checked by !! on return.
   */
  public object EntitledFeatureSet : Adapter<GetEntitlementsQuery.EntitledFeatureSet> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "featureSetCode",
      "featureSetAttributes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEntitlementsQuery.EntitledFeatureSet {
      var _featureSetCode: String? = null
      var _featureSetAttributes: List<GetEntitlementsQuery.FeatureSetAttribute?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureSetCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // For "featureSetAttributes": [ {"attributeName": "a", "attributeValue": "b"}, null ]
          // the list has two entries: the attribute and a null.
          1 -> _featureSetAttributes =
              FeatureSetAttribute.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing "featureSetCode" throws NullPointerException here, even though
      // featureSetAttributes may be absent.
      return GetEntitlementsQuery.EntitledFeatureSet(
          featureSetCode = _featureSetCode!!,
          featureSetAttributes = _featureSetAttributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementsQuery.EntitledFeatureSet
    ) {
      writer.name("featureSetCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.featureSetCode)
      writer.name("featureSetAttributes")
      FeatureSetAttribute.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.featureSetAttributes)
    }
  }

  /**
   * Both keys of an attribute are required, so each non-null attribute object must carry a name
   * and a value as strings.
   */
  public object FeatureSetAttribute : Adapter<GetEntitlementsQuery.FeatureSetAttribute> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "attributeName",
      "attributeValue"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEntitlementsQuery.FeatureSetAttribute {
      var _attributeName: String? = null
      var _attributeValue: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _attributeName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _attributeValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key is missing, its !! throws. Arguments are evaluated in the order written, so
      // attributeName is checked first.
      return GetEntitlementsQuery.FeatureSetAttribute(
          attributeName = _attributeName!!,
          attributeValue = _attributeValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEntitlementsQuery.FeatureSetAttribute
    ) {
      writer.name("attributeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.attributeName)
      writer.name("attributeValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.attributeValue)
    }
  }
}
