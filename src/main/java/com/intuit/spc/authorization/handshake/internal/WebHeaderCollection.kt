/*
 * Answers header lookups from whichever of two caller-set maps is present, one single-valued and
 * one multi-valued. The single-valued map wins whenever it is set, even when it lacks the name.
 * Lookups throw UnsupportedOperationException when neither map is set.
 */
package com.intuit.spc.authorization.handshake.internal

import java.util.Locale

internal class WebHeaderCollection
{
    private var simpleHeaders: Map<String, String>? = null

    private var complexHeaders: Map<String, List<String>>? = null

    fun setSimpleHeaders(headers: Map<String, String>?)
    {
        simpleHeaders = headers
    }

    fun setComplexHeaders(headers: Map<String, List<String>>?)
    {
        complexHeaders = headers
    }

    fun getHeaderValue(header: String): String?
    {
        simpleHeaders?.let { return it[header] }

        // Tries the exact name first, then its US-lowercase form, and returns the first value in
        // the list.
        complexHeaders?.let { return it[header]?.let { list -> list[0] } ?: it[header.lowercase(Locale.US)]?.let { list -> list[0] } }

        throw UnsupportedOperationException()
    }

    override fun toString(): String
    {
        simpleHeaders?.let { return it.toString() }

        complexHeaders?.let { return it.toString() }

        return super.toString()
    }
}
