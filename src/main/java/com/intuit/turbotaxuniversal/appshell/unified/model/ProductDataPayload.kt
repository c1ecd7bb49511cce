package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the namespace that contains product data.
 */
class ProductDataPayload(
   val obj: ProductDataObject = ProductDataObject()
)
