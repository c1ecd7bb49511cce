package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.sku.Sku

interface UserSkuSelectionRepositoryInterface {
    /**
     * Null when the user has not picked a sku yet.
     */
    var selectedUserSku : Sku?

    /**
     * Makes commerce aware of the user's sku selection.
     */
    fun sendSelectedSkuToCommerce(result : (Result<Unit>) -> Unit)
}
