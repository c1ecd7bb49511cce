package com.intuit.shfab.features.fab.network.api

/**
 * This is marker interface for retrofit services
 */
interface RetrofitAPI
