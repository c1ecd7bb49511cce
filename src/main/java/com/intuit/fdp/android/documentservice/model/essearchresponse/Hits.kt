/*
 * Groups a nullable list of Hit results together with a nullable Total.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

data class Hits(
    var hits: List<Hit>? = null,
    var total: Total? = null
)
