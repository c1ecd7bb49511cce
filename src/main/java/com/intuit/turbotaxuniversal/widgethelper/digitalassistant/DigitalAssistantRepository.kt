/*
 * Turns chat deep-link payloads into integer result codes for a widget, and signals when the chat
 * should open. processData accepts only the openTritonDeepLink action and hands the payload to
 * getLinkType, which sorts it by deepLinkType, URL substrings, SKU and the canLoadWebWidget flag,
 * logging each branch. processData then fills a DeepLinkResult with the code and intent data.
 * launchDigitalAssistant posts an event on launchTritonChat; relaunchDigitalAssistant posts it
 * only when the relaunch flag is set, and clears the flag. The two metadata builders make
 * analytics maps from the SKU and the configured tax year.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant

import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.constants.TritonExternalActions
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isCreditKarmaDIY
import com.intuit.turbotax.platform.common.sku.isCreditKarmaTTLive
import com.intuit.turbotax.platform.common.sku.isDIY
import com.intuit.turbotax.platform.common.sku.isFullService
import com.intuit.turbotax.platform.common.sku.isTTLive
import com.intuit.turbotax.platform.config.ConfigurationInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class for creating/maintaining relation between a DigitalAssistant data and the widget
 */
@Singleton
class DigitalAssistantRepository @Inject constructor(
    private val configuration: ConfigurationInterface,
    @ApplicationContext private val context: Context,
    private val sandbox: ISandbox
) {
    /**
     * Set through setRelaunchTDA and used up by relaunchDigitalAssistant, so one set flag allows
     * at most one relaunch.
     */
    private var _relaunchTDA = false
    /**
     * postValue is used on this private MutableLiveData, so launches can be requested from any
     * thread. Observers see it through the read-only launchTritonChat.
     */
    private val _launchTritonChat: MutableLiveData<CustomEvent<Unit>> = MutableLiveData()
    val launchTritonChat: LiveData<CustomEvent<Unit>> = _launchTritonChat

    fun getRelaunchTDA() = _relaunchTDA

    fun setRelaunchTDA(flag: Boolean) {
        _relaunchTDA = flag
    }

    /**
     * Gates the results that need a web widget. While this is false, plus upsell, live or DIWM
     * upsell, and ask-a-question links all become RESULT_INVALID, so it must be set before
     * processData runs.
     */
    var canLoadWebWidget = false


    /**
     * Each call wraps Unit in a new CustomEvent. With LiveData.postValue, if several posts land
     * before the main thread dispatches, observers get only the last one.
     */
    fun launchDigitalAssistant(sku: Sku?) {
        _launchTritonChat.postValue(CustomEvent(Unit))
    }

    /**
     * The flag is checked and cleared inside one synchronized block on this instance, so two calls
     * racing after a single set launch once. The relaunch log entry is written on every call,
     * whether or not a launch happened.
     */
    fun relaunchDigitalAssistant(sku: Sku?) {
        synchronized(this) {
            if (_relaunchTDA) {
                _relaunchTDA = false
                launchDigitalAssistant(sku)
            }
        }
        sandbox.loggingDelegate.log(LogLevelType.info, LOG_EVENT_TRITON_RE_LAUNCH, emptyMap())
    }

    /**
     * TT_LIVE reports its type as "DIWM", not its own name.
     */
    enum class SkuExperiences(val type: String) {
        DIY("DIY"),
        TT_LIVE("DIWM"),
        NO_SKU("NoSKu")
    }

    /**
     * A new instance holds RESULT_INVALID and null intent data. processData returns it unchanged
     * for any other action or for null data.
     */
    data class DeepLinkResult(
        var linkType: Int = RESULT_INVALID,
        var intentData: String? = null
    )

    /**
     * Checks deepLinkType against the TritonExternalActions types in order, and the first match
     * decides the code. A null sku is treated as Sku.NONE, so the DIY checks on it are simply
     * false.
     */
    private fun getLinkType(data: Map<String, Any?>, sku: Sku?): Int {
        val deepLinkType = data["deepLinkType"]
        val deepLinkUrl: String? = data["deepLinkUrl"] as? String
        val deepLinkSku = sku ?: Sku.NONE
        return if (deepLinkType == TritonExternalActions.HELP_SYSTEM_EXPERIENCE.type) {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                mapOf(
                    LOG_KEY_TYPE to "HELP_SYSTEM_EXPERIENCE",
                )
            )
            RESULT_OPEN_HELP_LINKS
        } else if (deepLinkType == TritonExternalActions.HELP_CONTENT.type) {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                mapOf(
                    LOG_KEY_TYPE to "HELP_CONTENT",
                )
            )
            RESULT_OPEN_HELP_LINKS
        } else if (deepLinkType == TritonExternalActions.MONETIZATION.type) {
            // The plus upsell check comes first and ignores the SKU. A URL holding both
            // PLUS_UPSELL and LIVE_UPSELL, with a DIY SKU and the widget allowed, gives
            // RESULT_OPEN_PLUS_UPSELL. Live or DIWM upsell needs both a DIY or Credit Karma DIY
            // SKU and canLoadWebWidget.
            if (deepLinkUrl?.contains(PLUS_UPSELL) == true && canLoadWebWidget) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                    mapOf(
                        LOG_KEY_TYPE to "MONETIZATION_PLUS_UPSELL",
                    )
                )
                RESULT_OPEN_PLUS_UPSELL
            } else if ((deepLinkSku.isDIY || deepLinkSku.isCreditKarmaDIY) && (deepLinkUrl?.contains(
                    LIVE_UPSELL
                ) == true || deepLinkUrl?.contains(DIWM_UPSELL) == true) && canLoadWebWidget
            ) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                    mapOf(
                        LOG_KEY_TYPE to "MONETIZATION_OPEN_UPSELL",
                    )
                )
                // Reached for a DIY SKU whose URL contains LIVE_UPSELL or DIWM_UPSELL but not
                // PLUS_UPSELL.
                RESULT_OPEN_UPSELL
            }  else {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                    mapOf(
                        LOG_KEY_TYPE to "MONETIZATION_RESULT_INVALID",
                    )
                )
                RESULT_INVALID
            }
        } else if (deepLinkType == TritonExternalActions.ASK_A_QUESTION.type) {
            // Ask-a-question depends only on canLoadWebWidget, not on the URL or SKU.
            if (canLoadWebWidget) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                    mapOf(
                        LOG_KEY_TYPE to "ASK_A_QUESTION",
                    )
                )
                RESULT_OPEN_ANSWER_EXCHANGE

            } else {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                    mapOf(
                        LOG_KEY_TYPE to "ASK_A_QUESTION_RESULT_INVALID",
                    )
                )
                RESULT_INVALID
            }
        } else if (deepLinkType == TritonExternalActions.EXTERNAL_LINK.type) {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                mapOf(
                    LOG_KEY_TYPE to "RESULT_EXTERNAL_LINK",
                )
            )
            RESULT_EXTERNAL_LINK
        } else if (deepLinkType == TritonExternalActions.HELP_CONTENT.type) {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                mapOf(
                    LOG_KEY_TYPE to "HELP_CONTENT",
                )
            )
            RESULT_OPEN_HELP_LINKS
        } else {
            // Fallback for any unmatched type. A URL with an http or https scheme, as judged by
            // URLUtil, gives RESULT_EXTERNAL_LINK. A null, blank or non-web URL gives
            // RESULT_CLOSE_OIHS, the default invoke.
            if ((URLUtil.isHttpUrl(deepLinkUrl) || URLUtil.isHttpsUrl(deepLinkUrl)) && deepLinkUrl.isNullOrBlank().not()) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                    mapOf(
                        LOG_KEY_TYPE to "RESULT_EXTERNAL_LINK",
                        LOG_KEY_SUB_TYPE to "CUSTOM_LINK"
                    )
                )
                RESULT_EXTERNAL_LINK
            } else {
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS,
                    mapOf(
                        LOG_KEY_TYPE to "RESULT_CLOSE_OIHS",
                    )
                )
                RESULT_CLOSE_OIHS
            }
        }
    }

    /**
     * Any action other than openTritonDeepLink returns the default result and logs nothing. When
     * data is null, only the TritonDataNull error is logged and the result keeps RESULT_INVALID.
     */
    fun processData(action: String?, data: Map<String, Any?>?, sku: Sku?): DeepLinkResult {
        val result = DeepLinkResult()
        if (action == "openTritonDeepLink") {
            val deepLinkUrl = data?.get("deepLinkUrl") as? String
            data?.let {
                val linkType = getLinkType(it, sku)
                // The widget_start event records the chosen code before the intent data is
                // derived.
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "widget_start",
                    mapOf(
                        "widget" to OIHS_WIDGET,
                        "link" to linkType
                    )
                )
                result.linkType = linkType
                // For example, a help result with URL "deeplink:help-system/questions/abc" gets
                // intent data "abc". A help result whose URL lacks that prefix keeps the whole
                // URL.
                if (RESULT_OPEN_HELP_LINKS == linkType && deepLinkUrl?.startsWith(
                        "deeplink:help-system/questions/"
                    ) == true
                ) {
                    // Help links pass only the question id as intent data
                    result.intentData = deepLinkUrl.substring("deeplink:help-system/questions/".length)
                } else {
                    // Every other code carries the raw deepLinkUrl, which may be null.
                    result.intentData = deepLinkUrl
                }
            } ?: run {
                sandbox.loggingDelegate.log(
                    LogLevelType.info, LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS, mapOf(
                        "errorMessage" to "TritonDataNull",
                    )
                )
            }
        }
        return result
    }

    /**
     * A null sku reports the DIY_FREE product id but an UNKNOWN offering, since getOfferingId does
     * not apply the same fallback.
     */
    fun getEventMetaData(sku: Sku?): HashMap<String, Any> {
        return hashMapOf(
            METADATA_PRODUCT_ID to (sku?.id ?: Sku.DIY_FREE.id),
            METADATA_TAX_YEAR to configuration.tax.currentTaxYear.toString(),
            METADATA_TTO_OFFERING to getOfferingId(sku)
        )
    }

    /**
     * Same three entries as getEventMetaData, plus launchMode fixed to "global".
     */
    fun getGenUXEventMetaData(sku: Sku?): HashMap<String, Any> {
        return hashMapOf(
            METADATA_PRODUCT_ID to (sku?.id ?: Sku.DIY_FREE.id),
            METADATA_TAX_YEAR to configuration.tax.currentTaxYear.toString(),
            METADATA_TTO_OFFERING to getOfferingId(sku),
            METADATA_LAUNCH_MODE to "global",
        )
    }

    /**
     * Order matters. A SKU matching the live and DIY predicates gets LIVE, and full service wins
     * over DIY. A null sku matches nothing and gives UNKNOWN.
     */
    private fun getOfferingId(sku: Sku?) = when {
        sku?.isTTLive == true || sku?.isCreditKarmaTTLive == true -> LIVE
        sku?.isFullService == true -> FULLSERVICE
        sku?.isDIY == true || sku?.isCreditKarmaDIY == true -> DIY
        else -> UNKNOWN
    }

    /**
     * The RESULT_ codes are the Int values found in DeepLinkResult.linkType, and callers compare
     * against them. The upsell names are matched as substrings of deepLinkUrl.
     */
    companion object {
        // Action URLs
        const val PLUS_UPSELL = "PLUS_UPSELL"
        const val LIVE_UPSELL = "LIVE_UPSELL"
        const val DIWM_UPSELL = "DIWM_UPSELL"

        // Logs
        const val OIHS_WIDGET = "oihsWidget"
        private const val LOG_EVENT_TRITON_ENABLED = "triton_enabled"
        private const val LOG_KEY_TYPE = "type"
        private const val LOG_KEY_SUB_TYPE = "sub_type"
        private const val LOG_EVENT_TRITON_RE_LAUNCH = "triton_re_launch"
        private const val LOG_EVENT_TRITON_DEEPLINK_DATA_PROCESS = "triton_deeplinkDataProcess"

        // Invalid response
        const val RESULT_INVALID = -1

        // Default invoke
        const val RESULT_CLOSE_OIHS = 0

        // For answer exchange
        const val RESULT_OPEN_ANSWER_EXCHANGE = 10002

        // For Help links has to pass as an intent parameter
        const val RESULT_OPEN_HELP_LINKS = 10003

        // For upsell DIY for LIVE/UPSELL
        const val RESULT_OPEN_UPSELL = 10001

        // For PLUS upsell
        const val RESULT_OPEN_PLUS_UPSELL = 10004

        // For external link
        const val RESULT_EXTERNAL_LINK = 10005

        // For PON deep link
        const val RESULT_OPEN_PON_LINKS = 10006

        const val URL_KEY = "url"

        // Metadata variables
        const val METADATA_PRODUCT_ID = "productId"
        const val METADATA_TAX_YEAR = "taxYear"
        const val METADATA_TTO_OFFERING = "tto_offering"

        private const val METADATA_LAUNCH_MODE = "launchMode"

        const val UNKNOWN = "UNKNOWN"
        const val LIVE = "LIVE"
        const val DIY = "DIY"
        const val FULLSERVICE = "FULL_SERVICE"

        // Genux
        const val CARDINALITY = "oneToMany"
        const val GENUX_CHANNEL_NAME_VALUE = "chat"
        const val CONTACT_US_CONVERSATION_CHANNEL_NAME_VALUE = "TTLive DIWM"
        const val PRODUCT_NAME_VALUE = "TurboTaxLive"

        enum class ContextType(val type: String) {
            CONVERSATION("conversation"),
            ENGAGEMENT("engagement")
        }
    }

}
