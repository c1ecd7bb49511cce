package com.intuit.turbotax.mobile.taxarticles.logging

/**
 * Log components that capture the different flows available in this library.
 */
object LogComponent {
    /**
     * Tag passed as logComponent to the service calls to mark their logs as coming from this
     * library.
     */
    const val TaxArticles = "TaxArticles"
}
