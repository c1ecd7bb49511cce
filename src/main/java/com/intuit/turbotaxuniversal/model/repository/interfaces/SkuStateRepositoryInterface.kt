package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.sku.Sku
import kotlinx.coroutines.flow.StateFlow

/**
 * Important notes:
 * [sku] typically reflects the sku passed via UXO based on commerce's selection from the Sku Selection Screen.
 *
 * [selectedUserSku] typically reflects what the user selected from the Sku Selection Screen. This might be ineligible.
 *
 * In general selectedUserSku is more informative than sku as they usually only deviate from eachother when sku is ineligible.
 *
 * [originalSku] represents the users owned sku. This might not be what they are filing with however.
 */
interface SkuStateRepositoryInterface {
    /**
     * A flow representing the most recent sku.
     */
    val skuFlow : StateFlow<Sku?>

    /**
     * Stores the most recent sku.
     */
    val sku : Sku

    /**
     * Stores the most recent previous sku.
     */
    val previousSku : Sku?

    /**
     * Stores the sku selected by the user.
     * Typically reflects which product the user wants to file with but the current SKU might not match if the selected SKU is ineligible.
     */
    val selectedUserSku : Sku?

    /**
     * Stores the sku selected by the user.
     * @see selectedUserSku
     */
    val selectedUserSkuFlow : StateFlow<Sku?>

    /**
     * Stores the original sku that the user came in with. This is their originally owned sku.
     */
    val originalSku : Sku?

    /**
     * A flow representing the original sku that the user came in with.
     * @see originalSku
     */
    val originalSkuFlow : StateFlow<Sku?>

    /**
     * A flow representing the previous sku.
     */
    val previousSkuFlow : StateFlow<Sku?>
    /**
     * Resets the stored sku state, including previous, selected and original values.
     */
    fun clear()

    /**
     * Force refresh this data.
     */
    fun refresh()
}
