/*
 * Wraps a single search result whose _source field may be null.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

data class Hit(
    var _source: Source? = null
)
