/*
 * Immutable status with the cart model kept as a raw string.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class UnifiedShellUpdateCartResponse(val status: String, val cartModel: String)
