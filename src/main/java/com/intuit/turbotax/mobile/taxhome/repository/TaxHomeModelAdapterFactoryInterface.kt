package com.intuit.turbotax.mobile.taxhome.repository

import com.intuit.turbotax.platform.network.service.cjs.model.JourneyData
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel

/**
 * Factory interface to create tax home model adapter.
 *
 */
interface TaxHomeModelAdapterFactoryInterface {

    /**
     * Tax home dashboard model adapter
     *
     * @param model DashboardDataModel
     * @return TaxHomeModelAdapter
     */
    fun taxHomeDashboardModelAdapter(model: DashboardDataModel?): TaxHomeModelAdapter

    /**
     * Tax home cjs model adapter
     *
     * @param model JourneyData
     * @return TaxHomeModelAdapter
     */
    fun taxHomeCjsModelAdapter(model: JourneyData?): TaxHomeModelAdapter
}
