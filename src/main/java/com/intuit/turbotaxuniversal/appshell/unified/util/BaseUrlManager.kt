/*
 * Builds web-app URLs for the shell from a base URL that the session repository supplies for the
 * current locale. getPageUrl picks either the with-session or the without-session base, adds the
 * route path, in some cases adds a product id parameter, then adds every caller query parameter,
 * and stores the chosen base in baseUrl. getDocumentsUrl always builds on the without-session
 * base. getMyTTUrl builds on whatever base the last getPageUrl call stored, so it relies on
 * getPageUrl having run first. Both of those methods log and return null when building the URI
 * throws a RuntimeException.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

import android.net.Uri
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.common.sku.isFullService
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.tax.shell.DefaultRoute
import com.intuit.turbotaxuniversal.tax.shell.Route
import com.intuit.turbotaxuniversal.tax.shell.ShellRoute
import javax.inject.Inject

/**
 * BaseUrlManager appends BaseUrl received from SessionRepository with Topic/Path and queryParameters
 */
class BaseUrlManager @Inject constructor(private val loggingDelegate: ILoggingDelegate,
                                         private val globalExperience: GlobalExperienceInterface,
                                         private val sessionRepository: SessionRepositoryInterface,
                                         private val entitlementSkuManager: EntitlementSkuManagerInterface,
                                         private val featureFlagConfig: FeatureFlagConfigInterface) : BaseUrlInterface {
    companion object {
        const val LOG_EVENT_DATA_PARSE = "data_parse"
        const val LOG_EVENT_SRS_DATA_PARSE = "data_parse_srs"
        const val LOG_EVENT_ID = "id"
        private const val URL_PARAMETER_SKU = "prodid"
    }

    /**
     * Holds the last base chosen by getPageUrl; it is null until that method runs, and only
     * getMyTTUrl reads it.
     */
    private var baseUrl: String? = null

    /**
     * Fetched once on first use with the locale current at that moment, so later locale changes do
     * not alter it; the same holds for the without-session base below.
     */
    private val baseUrlAfterCreateSession by lazy {
        sessionRepository.getUnifiedAppUrlWithTTOSession(globalExperience.locale)
    }
    private val baseUrlAfterPreview by lazy {
        sessionRepository.getUnifiedAppUrlWithoutTTOSession(globalExperience.locale)
    }

    /**
     *  Return baseUrl on the basis of current TaxProduct sku , Language and Country Set by User
     */
    override fun getPageUrl(route: ShellRoute, isSessionCreated: Boolean, vararg queryParameter: Map<String, String>): String {
        val baseUrl = if (isSessionCreated) baseUrlAfterCreateSession else baseUrlAfterPreview
        this.baseUrl = baseUrl
        // DefaultRoute yields the base URL with no path added and never gets the product id
        // parameter.
        val routePath = when (route) {
            is DefaultRoute -> Uri.parse(baseUrl).buildUpon()
            is Route -> {

                val uri: Uri.Builder = Uri.parse(baseUrl).buildUpon().appendPath(route.path)
                if (!isSessionCreated && featureFlagConfig.isSetProductFamilyFallbackEnabled && !entitlementSkuManager.sku.isFullService) {  //appendSku
                    loggingDelegate.log(LogLevelType.info, "Appending sku id to baseurl", mapOf("sku" to entitlementSkuManager.sku.id))

                    /**
                     *  URL_PARAMETER_SKU is only appended when no session has been created.
                     */
                    uri.appendQueryParameter(URL_PARAMETER_SKU, entitlementSkuManager.sku.id.toString())
                } else uri
            }
        }
        // Each map's entries are appended in that map's iteration order; a key repeated across
        // maps, or one equal to prodid, is added as a second parameter rather than replacing the
        // first.
        queryParameter.forEach {
            it.forEach { entry: Map.Entry<String, String> ->
                routePath.appendQueryParameter(entry.key, entry.value)
            }
        }
        return routePath.build().toString()
    }

    /**
     *  Return Documents Url appended to baseUrl
     */
    override fun getDocumentsUrl(): String? {
        return try {
            // Uses the without-session base even when a session has been created.
            val docRoute = Uri.parse(baseUrlAfterPreview).buildUpon().appendPath(Topic.Id.VAULT.toRoute()).toString()
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_DATA_PARSE, mapOf(LOG_EVENT_ID to "documentsUrl", "status" to "success"))
            docRoute
        } catch (e: RuntimeException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_DATA_PARSE, mapOf(LOG_EVENT_ID to "documentsUrl", "status" to "failure", "errorMessage" to e.message))
            null
        }
    }

    /**
     *  Return MyTT Url appended to baseUrl
     */
    override fun getMyTTUrl(): String? {
        return try {
            val myTTRoute = Uri.parse(baseUrl).buildUpon().appendPath(Topic.Id.MYTT.toRoute()).toString()
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_DATA_PARSE, mapOf(LOG_EVENT_ID to "myTTUrl", "status" to "success"))
            myTTRoute
        } catch (e: RuntimeException) {
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_DATA_PARSE, mapOf(LOG_EVENT_ID to "myTTUrl", "status" to "failure", "errorMessage" to e.message))
            null
        }
    }
}
