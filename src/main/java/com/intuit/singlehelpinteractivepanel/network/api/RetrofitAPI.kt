/*
 * Marker interface with no members, extended by Retrofit services such as AppointmentApi.
 */
package com.intuit.singlehelpinteractivepanel.network.api

interface RetrofitAPI
