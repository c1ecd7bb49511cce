/*
 * Serializes a list holding a deny and a permit decision with a Gson that has the decision type
 * adapter factory registered, then parses it back. The JSON carries a type field naming each
 * subclass, and reading it back must yield equal objects of the same subclasses.
 */
package com.intuit.authz

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Cached authorization decisions are read back as the kind of decision they were. */
class AuthZDataTest {

    private val gson = GsonBuilder().registerTypeAdapterFactory(decisionRuntimeTypeAdapterFactory).create()
    /**
     * The TypeToken keeps the element type of the list, so Gson sends each element through the
     * registered factory.
     */
    private val listType = object : TypeToken<List<AuthorizationDecision>>() {}.type

    @Test
    fun decisionsKeepTheirKindThroughTheCache() {
        val decisions: List<AuthorizationDecision> = listOf(
            AuthorizationDecision.Deny(listOf(AuthorizationDecision.Cause("authentication", "step up needed", null))),
            AuthorizationDecision.Permit()
        )
        val json = gson.toJson(decisions, listType)

        assertTrue(json.contains("\"type\":\"Deny\""))
        assertEquals(decisions, gson.fromJson<List<AuthorizationDecision>>(json, listType))
    }

    @Test(expected = JsonParseException::class)
    fun aDecisionOfUnknownKindIsRejected() {
        // The unknown type name Maybe makes parsing fail; the cast only gives fromJson a result
        // type.
        gson.fromJson("[{\"type\":\"Maybe\"}]", listType) as List<*>
    }
}
