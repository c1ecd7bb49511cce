/*
 * Answers the shell's context queries about the host app, server environment, asset, realm, user
 * and extra session details. Values come from injected configuration, the entitlement SKU manager,
 * the device-id repository and the session manager singleton, while realm and widget info are
 * fixed. The user-info getters read the current auth model on each call, so they reflect whoever
 * is signed in at that moment.
 */
package com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.AssetInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.HostAppInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.RealmInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.ServerInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.UserInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.WidgetInfo
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import dagger.Lazy

class TTMContextDelegate constructor(
    private val appConfiguration: AppConfigInterface,
    private val taxConfiguration: TaxConfigInterface,
    private val globalExperienceInterface: GlobalExperienceInterface,
    private val entitlementSkuManager: Lazy<EntitlementSkuManagerInterface>,
    private val deviceIdRepository: DeviceIdRepositoryInterface,
) : IContextDelegate {

    /**
     * This getter resolves the lazy entitlement manager only when the app shell has a sandbox;
     * otherwise it yields null, which leaves the SKU field of HostAppInfo null.
     */
    private val sku: Sku?
        get() {
            return if (AppShell.getInstance().appSandbox != null) {
                entitlementSkuManager.get().sku
            } else {
                null
            }
        }
    
    override fun getHostAppInfo(): HostAppInfo {
        // The SKU id is passed as a string, or as null when there is no sandbox or no id.
        return HostAppInfo(
            "com.intuit.turbotax.mobile",
            "10.8.0",
            "com.intuit.turbotax.mobile",
            appConfiguration.oauthAppToken,
            globalExperienceInterface.locale,
            "release",
            sku?.id?.toString(),
            appConfiguration.offeringId,
        )
    }

    override fun getWidgetInfo(): WidgetInfo {
        return WidgetInfo(null, null)
    }

    override fun getServerInfo(): ServerInfo {
        // Any non-production configuration maps to the E2E environment.
        return if (appConfiguration.isProductionConfiguration) ServerInfo(Environment.PROD)
        else ServerInfo(Environment.E2E)
    }

    override fun getRealmInfo(): RealmInfo {
        return RealmInfo("CompanyNameNotSet", "")
    }

    override fun getAssetInfo(): AssetInfo {
        return AssetInfo(appConfiguration.assetAlias, appConfiguration.assetId)
    }

    override fun getRealmInfoAsync(callback: ICompletionCallback<RealmInfo>?) {
        // Completes at once with the same fixed realm that getRealmInfo returns; with a null
        // callback nothing is reported.
        callback?.onSuccess(RealmInfo("CompanyNameNotSet", ""))
    }

    /**
     * Builds a fresh map on each call. Missing user or device ids are sent as empty strings rather
     * than left out, so all seven keys are always present.
     */
    override fun getAdditionalContextInfo(callback: ICompletionCallback<Map<String, Any>>?) {
        val additionalContextMap = mutableMapOf<String, Any>()
        additionalContextMap["versionCode"] = 1008002
        additionalContextMap["taxYear"] = taxConfiguration.currentTaxYear
        additionalContextMap["priorityCode"] = appConfiguration.customerSource
        additionalContextMap["contentUri"] = "content://com.intuit.turbotax.mobile.files/"  // TTM file uri prefix
        additionalContextMap["sku"] =  entitlementSkuManager.get().sku.id
        // Reuses getUserInfo, so authid follows the same session auth model as the user-info
        // calls.
        additionalContextMap["authid"] = getUserInfo().userId ?: ""
        additionalContextMap["deviceId"] = deviceIdRepository.state ?: ""
        callback?.onSuccess(additionalContextMap)
    }

    override fun getUserInfo(): UserInfo {
        // userId may be null, while a missing email becomes an empty string. First and last names
        // are assigned after construction and may be null.
        return UserInfo(TTOSessionManager.getInstance().authModel?.userId, TTOSessionManager.getInstance().authModel?.emailAddress ?: "").also {
            it.firstName = TTOSessionManager.getInstance().authModel?.firstName
            it.lastName = TTOSessionManager.getInstance().authModel?.lastName
        }
    }

    override fun getUserInfoAsync(callback: ICompletionCallback<Any>?) {
        // Builds the same UserInfo as getUserInfo and delivers it to the callback synchronously.
        callback?.onSuccess( UserInfo(TTOSessionManager.getInstance().authModel?.userId, TTOSessionManager.getInstance().authModel?.emailAddress ?: "").also {
            it.firstName = TTOSessionManager.getInstance().authModel?.firstName
            it.lastName = TTOSessionManager.getInstance().authModel?.lastName
        })
    }
}
