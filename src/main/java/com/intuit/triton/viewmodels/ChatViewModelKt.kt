@file:JvmName("ChatViewModelKt")

package com.intuit.triton.viewmodels

// minimum time b/w 2 calls to get valid pii type api in milliseconds
private const val MIN_TIME_TO_CALL_PII_TYPE_API = 3600000
