/*
 * Holds a response header's last-modified date and title.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import java.util.Date

data class TaxArticleResponseHeader(val lastModifiedDate: Date, val title: String)
