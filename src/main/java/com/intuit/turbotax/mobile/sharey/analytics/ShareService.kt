package com.intuit.turbotax.mobile.sharey.analytics

/**
 * Share targets; anything not Twitter, Facebook or Instagram is reported as Other.
 */
sealed class ShareService {
    object Other : ShareService() // any service other than Twitter, Facebook or Instagram
    object Twitter : ShareService()
    object Facebook : ShareService()
    object Instagram : ShareService()
}
