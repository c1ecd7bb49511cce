package com.intuit.fdp.android.documentservice.service

/**
 * Prefix and query parameter names used to build folder lookup requests.
 */
internal const val DOCUMENT_NAME_PREFIX = "DocMgmt"
internal const val PARAM_CATEGORY = "category"
internal const val PARAM_RELATIONSHIP_ID = "relationshipId"
internal const val PARAM_RELATIONSHIP_TYPE = "relationshipType"
internal const val PARAM_SUBCATEGORY = "subcategory"
internal const val PARAM_TAX_YEAR = "taxYear"
