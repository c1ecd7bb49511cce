/*
 * Wraps a single search term of any type in one property.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

class TermSearchParameter(
    val term: Any
)
