/*
 * Suspend contract for saving, loading and clearing one discount code.
 */
package com.intuit.turbotaxuniversal.discount.store

interface ProductDiscountStoreInterface {
    suspend fun saveDiscountCode(discountCode: String)
    suspend fun loadDiscountCode(): String?
    suspend fun clear()
}
