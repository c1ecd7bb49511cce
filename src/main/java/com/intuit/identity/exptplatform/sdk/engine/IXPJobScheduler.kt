/*
 * Runs as the background job scheduled by startBackgroundUpdates: it reads the JSON IXPConfig from
 * the job extras, builds a polling DefaultExperimentDataService from it and fetches active
 * experiments on a separate thread. That thread reports the job finished once the fetch ends,
 * whether it succeeded or threw, and never asks for a retry.
 */
package com.intuit.identity.exptplatform.sdk.engine

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build

import androidx.annotation.RequiresApi

import com.fasterxml.jackson.databind.ObjectMapper
import com.intuit.identity.exptplatform.sdk.client.IXPConfig

import org.slf4j.LoggerFactory

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
open class IXPJobScheduler : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        run {
            var iXPConfig: String? = null
            params?.let {
                it.extras?.let {
                    iXPConfig = it.getString("IXPConfig")
                }
            }
            // Nothing to refresh without a stored configuration
            val configJson = iXPConfig ?: return false
            val mapper = ObjectMapper()
            val config = mapper.readValue(configJson, IXPConfig::class.java)

            val experimentDataService = config.run {
                DefaultExperimentDataService.builder()
                    .withClientInfo(this.clientInfo)
                    .withCacheScope(this.cacheScope)
                    .withIsPollForUpdates(true)
                    .withIsEnableCdn(false)
                    .withPollingInterval(0)
                    .withApplicationContext(this@IXPJobScheduler.applicationContext)
                    .withDataServiceURI(this.remoteExperimentDataServiceURI)
                    .withDataServiceCXTimeout(this.dataServiceCXTimeout)
                    .withDataServiceReadTimeout(this.dataServiceReadTimeout)
                    .withIsEnableRetriesAndCircuitBreakers(this.isEnableRetriesAndCircuitBreakers)
                    .withInitRetryProperties(this.clientInitializationRetryProperties)
                    .withRefreshRetryProperties(this.refreshRetryProperties)
                    .build()
            }

            // The fetch does network work, so it runs off the thread that calls onStartJob.
            val fetchThread = Thread {
                try {
                    experimentDataService.getActiveExperiments(config.cacheScope, config.bearerAuthCredentials)
                } catch (e: Exception) {
                    LoggerFactory.getLogger("IXPJobScheduler").error(e.localizedMessage)
                }
                // Passing false tells the scheduler no retry is needed; the periodic schedule
                // still brings the next run.
                jobFinished(params, false)
            }
            fetchThread.start()

            // True tells the scheduler that work continues after return, so the job stays active
            // until jobFinished is called.
            return true
        }
    }


    /**
     * Returning true asks the scheduler to reschedule the job if it is stopped before jobFinished.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }
}
