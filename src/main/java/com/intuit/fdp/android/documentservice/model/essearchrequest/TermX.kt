package com.intuit.fdp.android.documentservice.model.essearchrequest

/**
 * Field paths used by name elsewhere in search requests. Dates have no keyword suffix, unlike the
 * text fields.
 */
const val KEYWORD_COMMON_ATTRIBUTES_TAX_YEAR = "commonAttributes.taxYear.keyword"
const val KEYWORD_COMMON_ATTRIBUTES_DOCUMENT_TYPE = "commonAttributes.documentType.keyword"
const val KEYWORD_COMMON_ATTRIBUTES_NAME = "commonAttributes.name.keyword"
const val KEYWORD_SYSTEM_ATTRIBUTES_CREATED_DATE = "systemAttributes.userCreateDate"
const val KEYWORD_SYSTEM_ATTRIBUTE_MODIFIED_DATE = "systemAttributes.modifyDate"
