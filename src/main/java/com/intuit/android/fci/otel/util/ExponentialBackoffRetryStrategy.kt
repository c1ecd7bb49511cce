package com.intuit.android.fci.otel.util

import android.util.Log

import com.android.volley.VolleyError
import com.intuit.utilities.components.reliabletransmission.ItemQueue
import com.intuit.utilities.components.reliabletransmission.NetworkRequest
import com.intuit.utilities.components.reliabletransmission.RTConfiguration
import com.intuit.utilities.components.reliabletransmission.RetryStrategy

import kotlin.math.pow
import kotlin.random.Random

/**
 * Implementation of a Exponential Backoff retry strategy
 */
class ExponentialBackoffRetryStrategy(
    private var maxRetryCount: Int = Constants.DEFAULT_RETRY_COUNT,
    private var retryMaxTimeout: Int = Constants.DEFAULT_TIMEOUT,
    private val backOffMultiplier: Int = Constants.BACK_OFF_MULTIPLIER,
    private var jitterInSeconds: Int = Constants.JITTER_DURATION_IN_SECONDS
) : RetryStrategy {

    private val TAG = "ExponentialBackoffRetryStrategy"

    /**
     * A null configuration keeps every default value and only logs.
     */
    constructor(configuration: RTConfiguration?) : this() {
        if(configuration == null){
            Log.d(TAG, "Configuration cannot be null")
            return
        }
        maxRetryCount = configuration.maxRetries
        retryMaxTimeout = configuration.requestTimeoutSeconds
    }

    /**
     * @param configuration FCI RT Configurations
     * @param fciConfigurations FCI Configurations
     */
    constructor(configuration: RTConfiguration?, fciConfigurations: FCIConfigurations) : this() {
        if (configuration == null) {
            Log.d(TAG, "Configuration cannot be null")
            return
        }
        maxRetryCount = configuration.maxRetries
        retryMaxTimeout = configuration.requestTimeoutSeconds
        jitterInSeconds = fciConfigurations.jitterInSeconds
    }

    /**
     * Gets the timeout for volley request Timeout
     *
     * @return returns the retry timeout for exponential backoff retry strategy
     */
    override fun getCurrentTimeout(): Int {
        // Converts seconds to milliseconds, so the default of 60 yields 60000.
        return retryMaxTimeout * 1000
    }

    /**
     * Gets current retry count
     * Note: Exponential backoff retry strategy do not maintain the current retry count.
     * Retries for some amount of time and networkRequest.retryCount keeps track
     * @return 0 returns 0
     */
    override fun getCurrentRetryCount(): Int {
        // Always zero; the per-request retryCount on NetworkRequest is what drives backoff and the
        // retry limit.
        return 0
    }

    /**
     * Implementation of onSendFailed method which will be called after an error occurs on sending the request.
     * Updates the retryTime of the [request] with the exponential backoff value calculated based on its current retry count.
     */
    @Throws(IllegalArgumentException::class, IllegalStateException::class)
    override fun onSendFailed(itemQueue: ItemQueue, request: NetworkRequest?, error: VolleyError?) {
        // A null request is logged and left unscheduled.
        if(request == null) {
            Logger.i(TAG, "Input cannot be null")
            return
        }
        // Delay doubles per retry with defaults: retryCount 2 gives 2^2 * 60 * 1000 = 240000 ms
        // before jitter.
        val timeout: Long = backOffMultiplier.toDouble().pow(request.retryCount).toLong() * retryMaxTimeout * 1000
        // Jitter spreads retries over 0 until jitterInSeconds * 1000 ms; nextInt throws when
        // jitterInSeconds is zero or negative.
        val jitter: Int = Random.nextInt(0, jitterInSeconds*1000)
        request.retryTime = timeout + System.currentTimeMillis() + jitter
        // Cleared so the stored request can be picked up again once retryTime passes.
        request.dispatchInProgress = false
        itemQueue.itemStore.updateNetworkRequest(request)
    }

    /**
     * Returns a Boolean based on if the network requests maxRetry is exceeded or not
     * @return boolean true if the maxRetryCount is exceeded already which is [maxRetryCount] passed through constructor
     */
    override fun maxRetryCountExceeded(request: NetworkRequest?): Boolean {
        // A null request reports the limit as not exceeded.
        if(request == null) {
            Log.d(TAG, "Input cannot be null")
            return false
        }
        // With maxRetryCount 3, retry counts 0 to 2 are allowed and 3 stops.
        return request.retryCount >= maxRetryCount
    }

    /**
     * Rethrows the given error.
     */
    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        throw error
    }
}
