/*
 * Declares the single creation step for entitlement clients, so another implementation can stand
 * in for EntitlementFactory.
 */
package com.intuit.mobile.platform.entitlement.factory

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.mobile.platform.entitlement.model.ConnectingEnvironment
import com.intuit.mobile.platform.entitlement.model.ProductLine
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface

interface EntitlementFactoryInterface {
    /**
     * Callers get back only the client interface, never a concrete type.
     */
    fun create(productLine: ProductLine, connectingEnvironment: ConnectingEnvironment, sandbox: ISandbox, appContext: Context): EntitlementClientInterface
}
