/*
 * Declares one top-level string constant, exposed to Java callers under the class name
 * CacheCleanWorkerKt.
 */
@file:JvmName("CacheCleanWorkerKt")

package com.intuit.smartdocs.caching.worker

const val WORKER_CACHE = "cache_worker"
