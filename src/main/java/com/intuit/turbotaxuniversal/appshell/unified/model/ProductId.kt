package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the productId.
 */
class ProductId(
   val id: Int
)
