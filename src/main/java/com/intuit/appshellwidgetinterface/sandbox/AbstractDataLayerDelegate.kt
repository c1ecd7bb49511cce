/*
 * Abstract base requiring subclasses to supply the IDataLayerInterface from getDataLayer.
 */
package com.intuit.appshellwidgetinterface.sandbox

abstract class AbstractDataLayerDelegate: BaseDelegate<AbstractDataLayerDelegate>(), IDataLayerDelegate {
    abstract override fun getDataLayer(): IDataLayerInterface
}
