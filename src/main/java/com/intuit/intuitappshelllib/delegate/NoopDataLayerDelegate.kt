/*
 * Hands out a data layer object that overrides nothing; each getDataLayer call builds a new
 * anonymous instance.
 */
package com.intuit.intuitappshelllib.delegate

import com.intuit.appshellwidgetinterface.sandbox.AbstractDataLayerDelegate
import com.intuit.appshellwidgetinterface.sandbox.IDataLayerInterface

internal class NoopDataLayerDelegate : AbstractDataLayerDelegate() {
    override fun getDataLayer(): IDataLayerInterface {
        return object : IDataLayerInterface {

        }
    }
}
