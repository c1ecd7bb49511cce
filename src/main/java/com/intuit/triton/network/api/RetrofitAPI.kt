package com.intuit.triton.network.api

/**
 * This interface acts as marker interface for other APIs.
 */
interface RetrofitAPI
