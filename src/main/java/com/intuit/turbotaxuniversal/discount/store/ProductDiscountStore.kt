/*
 * Keeps a single discount code in an injected preferences store, where it stays until clear
 * removes it. Each suspend method runs its store call on Dispatchers.IO, so callers on the main
 * thread are not blocked.
 */
package com.intuit.turbotaxuniversal.discount.store

import com.intuit.turbotaxuniversal.dagger.qualifiers.DiscountPreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductDiscountStore @Inject constructor(
    @DiscountPreferencesStore private val preferencesStore: PreferencesStoreInterface
) : ProductDiscountStoreInterface {

    companion object {
        /**
         * One fixed key, so saveDiscountCode overwrites any earlier code instead of keeping
         * several.
         */
        private const val KEY_DISCOUNT_CODE = "DISCOUNT_CODE"
    }

    override suspend fun saveDiscountCode(discountCode: String) {
        withContext(Dispatchers.IO) {
            preferencesStore.putValue(KEY_DISCOUNT_CODE, discountCode)
        }
    }

    override suspend fun loadDiscountCode(): String? {
        // The nullable result of getString for the key is passed back unchanged.
        return withContext(Dispatchers.IO) {
            preferencesStore.getString(KEY_DISCOUNT_CODE)
        }
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            preferencesStore.removeValue(KEY_DISCOUNT_CODE)
        }
    }
}
