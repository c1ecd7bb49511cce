package com.intuit.turbotax.mobile.taxhome.repository

import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.model.TileModel

/**
 * Interface that is used by TaxHomeModelAdapterFactory as a result of both create methods.
 */
interface TaxHomeModelAdapter {
    /**
     * Returns next best action model,
     *
     * @return Next best action model.
     */
    val nextBestActionModel: NextBestActionModel?
    /**
     * Returns tile models,
     *
     * @return list of tile model.
     */
    val tileModel: List<TileModel>
}
