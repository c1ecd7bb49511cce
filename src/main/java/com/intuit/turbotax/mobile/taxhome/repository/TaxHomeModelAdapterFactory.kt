package com.intuit.turbotax.mobile.taxhome.repository

import com.intuit.turbotax.mobile.taxhome.repository.cjs.TaxHomeCjsModelAdapter
import com.intuit.turbotax.mobile.taxhome.repository.dashboard.TaxHomeDashboardModelAdapter
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.network.service.cjs.model.JourneyData
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel

/**
 * Factory class to create model adapter based on model.
 *
 */
class TaxHomeModelAdapterFactory(
    private val taxHomeConfiguration: TaxHomeConfigInterface,
    private val taxHomeStore: TaxHomeStore
) : TaxHomeModelAdapterFactoryInterface {
    /**
     * Tax home dashboard model adapter
     *
     * @param model DashboardDataModel
     * @return TaxHomeModelAdapter
     */
    override fun taxHomeDashboardModelAdapter(model: DashboardDataModel?): TaxHomeModelAdapter = TaxHomeDashboardModelAdapter(model)

    /**
     * Tax home cjs model adapter
     *
     * @param model JourneyData
     * @return TaxHomeModelAdapter
     */
    override fun taxHomeCjsModelAdapter(model: JourneyData?): TaxHomeModelAdapter =
        TaxHomeCjsModelAdapter(model, taxHomeConfiguration,taxHomeStore)
}
