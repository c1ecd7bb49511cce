package com.intuit.turbotaxuniversal.appshell.unified.model

/**
 * Holds the data of json payload for upgrading the product.
 */
class ProductDataObject(
   val referrer: String = "",
   val engVer: String = "",
   val fsVer: String = "",
   val engType: String = "",
   val prodName: String = "",
   private val prodID: String = "",
   val prodAlias: String = ""
) {

   /**
    * Parses prodID as an Int; "123" gives 123, while empty or non-numeric text gives null.
    */
   fun getSkuId(): Int? = prodID.toIntOrNull()
}
