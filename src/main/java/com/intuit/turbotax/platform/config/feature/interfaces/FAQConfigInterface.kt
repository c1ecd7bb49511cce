/*
 * Declares two FAQ string settings, each with a nullable, settable override.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface FAQConfigInterface {
    val faqHideHint: String
    var overrideFaqHideHint: String?
    val faqDomain: String
    var overrideFaqDomain: String?
}
