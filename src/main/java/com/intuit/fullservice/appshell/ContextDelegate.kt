/*
 * Forwards every IContextDelegate call to the sandbox's context delegate except getAssetInfo,
 * which returns a fixed pair of asset values.
 */
package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.AssetInfo
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import javax.inject.Inject

/**
 * The delegation target is read from the sandbox once, at construction, so a later replacement of
 * sandbox.contextDelegate is not followed.
 */
class ContextDelegate @Inject constructor(
    private val sandbox: ISandbox,
) : IContextDelegate by sandbox.contextDelegate {
    override fun getAssetInfo(): AssetInfo =
        AssetInfo(
            "Intuit.tax.filing.fullserviceandroid",
            "ACCOUNT_ID_PLACEHOLDER",
        )
}
