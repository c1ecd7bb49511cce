/*
 * Declares the discount operations used by the price preview: a state flow holding the latest
 * discounts result, plus suspending calls to fetch discounts, apply a discount from a string,
 * toggle one by id and add a voucher. addVoucher returns no result to its caller.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.network.models.AddedDiscount
import com.intuit.cgcommerce.pricepreview.network.models.Discounts
import kotlinx.coroutines.flow.StateFlow

interface CommerceDiscountRepository {
    val discounts: StateFlow<Result<Discounts, Any>>

    suspend fun getDiscounts(): Result<Discounts, *>

    suspend fun applyDiscount(applyDiscount: String): Result<AddedDiscount, *>

    suspend fun toggleDiscount(discountId: String, applied: Boolean): Result<AddedDiscount, *>

    suspend fun addVoucher(voucherCode: String)
}
