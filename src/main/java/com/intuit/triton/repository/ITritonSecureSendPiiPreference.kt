/*
 * Stores PII types as a string together with a timestamp, and each read accepts a default (0 or
 * null).
 */
package com.intuit.triton.repository

interface ITritonSecureSendPiiPreference {
    fun getSavedPiiTypesApiTimeStamp(default: Long = 0L): Long

    fun savePiiTypesApiTimeStamp(timeStamp: Long)

    fun savePiiTypes(piiTypes: String)

    fun getSavedPiiTypes(default: String? = null): String?
}
