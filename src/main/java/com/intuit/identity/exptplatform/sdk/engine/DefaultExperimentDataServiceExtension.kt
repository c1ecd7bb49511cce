/*
 * Schedules and cancels a persisted periodic JobScheduler job that runs IXPJobScheduler, passing
 * the IXPConfig to it as JSON in the job extras. Both functions use the same fixed job id, so
 * starting first cancels any earlier job and leaves one such job scheduled.
 */
package com.intuit.identity.exptplatform.sdk.engine

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.intuit.identity.exptplatform.sdk.client.IXPConfig

private const val JOB_ID = 2112

@Throws(JsonProcessingException::class)
fun DefaultExperimentDataService.startBackgroundUpdates(context: Context, config: IXPConfig, intervalInMinutes: Long) {
    // Cancelling first means a repeated start replaces the earlier schedule instead of keeping its
    // old interval.
    stopBackgroundUpdates(context)

    val mapper = ObjectMapper()
    val configJson = mapper.writeValueAsString(config)

    val jobCredentials = PersistableBundle()
    jobCredentials.putString("IXPConfig", configJson)

    val jobService = ComponentName(context, IXPJobScheduler::class.java)

    var jobInfoBuilder = JobInfo.Builder(JOB_ID, jobService)
    // Minutes to milliseconds, e.g. 15 minutes gives 900000 ms.
    val timeInMs = intervalInMinutes * 60 * 1000
    jobInfoBuilder.setPeriodic(timeInMs)?.let {
        jobInfoBuilder = jobInfoBuilder.setPeriodic(timeInMs)
    }
    jobInfoBuilder.setExtras(jobCredentials)
    // A persisted job survives device reboots, which Android allows only when the app holds the
    // boot-completed permission.
    jobInfoBuilder.setPersisted(true)
    val jobInfo = jobInfoBuilder.build()

    val jobscheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    jobscheduler.schedule(jobInfo)
}

fun DefaultExperimentDataService.stopBackgroundUpdates(context: Context) {
    val jobscheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    jobscheduler.cancel(JOB_ID)
}
