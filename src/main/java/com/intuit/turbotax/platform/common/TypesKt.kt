/*
 * TaxYear is a plain String, so the alias adds no format check.
 */
package com.intuit.turbotax.platform.common

typealias TaxYear = String
