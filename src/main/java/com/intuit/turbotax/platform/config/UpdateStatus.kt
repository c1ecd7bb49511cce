/*
 * Four progress states passed to refreshFromRemoteSource's onProgress callback.
 */
package com.intuit.turbotax.platform.config

enum class UpdateStatus { IDLE, UPDATING, FINISHED, FAILED }
