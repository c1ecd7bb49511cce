/*
 * Builds the entitlement client by constructing an EntitlementRepository from the product line,
 * connecting environment, sandbox and Android context, and hands it back typed only as
 * EntitlementClientInterface.
 */
package com.intuit.mobile.platform.entitlement.factory

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.mobile.platform.entitlement.model.ConnectingEnvironment
import com.intuit.mobile.platform.entitlement.model.ProductLine
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface
import com.intuit.mobile.platform.entitlement.repository.EntitlementRepository

class EntitlementFactory: EntitlementFactoryInterface {
    override fun create(
        productLine: ProductLine,
        connectingEnvironment: ConnectingEnvironment,
        sandbox: ISandbox,
        appContext: Context
    ): EntitlementClientInterface {
        // Every call constructs a fresh repository, passing the four arguments through unchanged
        // and in the same order.
        return EntitlementRepository(productLine, connectingEnvironment, sandbox, appContext)
    }
}
