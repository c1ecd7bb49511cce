/*
 * Lists the two kinds of URL a Sharey flow can request.
 */
package com.intuit.turbotax.mobile.dynamicFeatureShared.sharey

enum class ShareyDataRequest {
    GET_TERMS_URL,
    GET_SHARE_LINK_URL,
}
