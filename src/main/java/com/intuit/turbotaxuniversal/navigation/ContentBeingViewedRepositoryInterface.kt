/*
 * Exposes the viewed content as a nullable state repository, with a setter that accepts only
 * non-null content.
 */
package com.intuit.turbotaxuniversal.navigation

import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed

interface ContentBeingViewedRepositoryInterface : StateRepositoryInterface<ContentBeingViewed?> {
    fun setContentBeingViewed(contentBeingViewed: ContentBeingViewed)
}
