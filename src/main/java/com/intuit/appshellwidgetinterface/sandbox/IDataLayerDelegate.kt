package com.intuit.appshellwidgetinterface.sandbox

/**
 * Supplies the data layer as an IDataLayerInterface.
 */
interface IDataLayerDelegate: IDelegate {

    /**
     * A request gets the all sdks from sdk container
     * @return dataLayer
     */
    fun getDataLayer(): IDataLayerInterface
}
