/*
 * Holds the price preview's commerce settings and its feature-flag values. On construction, every
 * flag in ixpFeatureFlagList gets its default treatment in ixpFeatureFlags. A coroutine is then
 * launched to ask the sandbox's A/B testing delegate for assignments, filtered by application,
 * country, business unit and host app version. When the request succeeds, each assignment whose
 * experiment key matches a listed flag overwrites that flag's value; when it fails, the defaults
 * are written again. Readers can see default values until the callback arrives. fsVoucher is a
 * separate mutable field that setFSVoucher replaces.
 */
package com.intuit.cgcommerce.pricepreview.config

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentIdTypeEnum
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.appshellwidgetinterface.abtestdelegate.FilterCriteria
import com.intuit.appshellwidgetinterface.abtestdelegate.IXPExperimentBatchFilter
import com.intuit.appshellwidgetinterface.abtestdelegate.RemoteOptions
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.models.FSVoucher
import com.intuit.uxfabric.abtest.DefaultAssignmentID
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CommerceConfig internal constructor(
    val sandbox: ISandbox, val currentTaxYear: Int, val staticConfig: StaticConfigInterface,
    val locale: Locale, coroutineScope: CoroutineScope
) {
    /**
     * Only experiment keys present in this map are ever written to ixpFeatureFlags from
     * assignments; each entry supplies the payload key and the fallback value.
     */
    internal val ixpFeatureFlagList = mapOf(PricePreviewExperimentName to PricePreviewIxpFeatureFlag())
    val isShouldDisplayPriceCart = true
    var ixpFeatureFlags = mutableMapOf<String, Any?>()
        private set

    init {
        // Defaults are written before the request is launched, so every listed flag has a value
        // while the request is pending.
        setDefaultFeatureFlag()
        coroutineScope.launch {
            getFeatureFlagsFromIxp()
        }
    }

    /**
     * Turns the callback-based getAssignments into a suspend call that resumes exactly once, from
     * either onSuccess or onFailure.
     */
    private suspend fun getFeatureFlagsFromIxp() = suspendCancellableCoroutine<Unit> { continuation ->
        val remoteOptions = RemoteOptions(true, true, false, true, false, false)
        val filterCriteria = FilterCriteria()
        filterCriteria.applications.add(APPLICATION_NAME)
        filterCriteria.countries.add(COUNTRY)

        // Host app version is expected as "major.minor.patch"
        val version = sandbox.contextDelegate.hostAppInfo.appVersion.split(".")
        val versionInMap = mutableMapOf(
            PLATFORM to PLATFORM_NAME,
            MAJOR_VERSION to version[0],
            MINOR_VERSION to version[1],
            PATCH_VERSION to version[2]
        )

        val filter =
            IXPExperimentBatchFilter<AssignmentResult>(BUSINESS_UNIT, versionInMap, filterCriteria, remoteOptions)
        // Assignments are requested for the signed-in user's id under the AUTH_ID type.
        val assignmentIDMap = mapOf(AssignmentIdTypeEnum.AUTH_ID.value to sandbox.contextDelegate.userInfo.userId)
        val assignmentID: AssignmentID = DefaultAssignmentID(assignmentIDMap)
        sandbox.abTestingDelegate.getAssignments(assignmentID, filter, object : ICompletionCallback<List<AssignmentResult>> {
            override fun onSuccess(assignmentList: List<AssignmentResult>) {
                assignmentList.forEach {
                    // Assignments with a null experiment key are skipped; if two assignments share
                    // a key, the later one's value wins.
                    it.experimentKey?.let { experimentName ->
                        ixpFeatureFlagList[it.experimentKey]?.let { ixpFeatureFlag ->
                            ixpFeatureFlags[experimentName] = ixpFeatureFlag.onFeatureFlagFound(it)
                        }
                    }
                }
                continuation.resume(Unit)
            }

            override fun onFailure(error: AppShellError) {
                // Every listed flag is reset to its default treatment, so a failed request leaves
                // ixpFeatureFlags in its initial state.
                setDefaultFeatureFlag()
                continuation.resume(Unit)
            }
        })
    }

    internal fun setDefaultFeatureFlag() {
        ixpFeatureFlagList.forEach {
            ixpFeatureFlags[it.key] = it.value.defaultTreatment
        }
    }

    var fsVoucher = FSVoucher()

    fun setFSVoucher(voucher: FSVoucher) {
        fsVoucher = voucher
    }

    companion object {
        private const val COUNTRY = "US"
        private const val APPLICATION_NAME = "TurboTax_Mobile"
        private const val BUSINESS_UNIT = "CG"
        private const val PLATFORM = "platform"
        private const val PLATFORM_NAME = "android"
        private const val MAJOR_VERSION = "majorVersion"
        private const val MINOR_VERSION = "minorVersion"
        private const val PATCH_VERSION = "patchVersion"
    }
}
