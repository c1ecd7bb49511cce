/*
 * Wraps a ProductDataPayload; the default nests a ProductDataObject whose fields are all empty.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ProductData(
   val payload: ProductDataPayload = ProductDataPayload()
)
