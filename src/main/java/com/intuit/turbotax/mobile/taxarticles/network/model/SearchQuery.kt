/*
 * Builds the "bool" part of a search query, which holds exactly one clause, either must or should,
 * chosen once. Callers first call withBooleanMustParameter() or withBooleanShouldParameter(), then
 * call addParameter() once for each condition. Choosing a clause a second time throws
 * IllegalStateException, and so does adding a condition before a clause is chosen.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

class SearchQuery(
    @Json(name = "bool")
    var booleanParameter: Any? = null
) {

    /**
     * Returns this so the choice can chain from construction, as in
     * SearchQuery().withBooleanMustParameter().
     */
    fun withBooleanMustParameter(): SearchQuery {
        if (booleanParameter != null) {
            throw IllegalStateException("booleanParameter was already initialized")
        } else {
            booleanParameter = BooleanMustParameter()
        }
        return this
    }

    fun withBooleanShouldParameter(): SearchQuery {
        if (booleanParameter != null ) {
            throw IllegalStateException("booleanParameter was already initialized")
        } else {
            booleanParameter = BooleanShouldParameter()
        }
        return this
    }

    fun addParameter(parameter: Any) {
        if (booleanParameter == null) {
            throw IllegalStateException(
                "must initialize booleanParameter using" +
                    " withBooleanMustParameter() or withBooleanShouldParameter()"
            )
        }
        // The else branch runs only if the public booleanParameter var was set directly to some
        // other type.
        when (booleanParameter) {
            is BooleanShouldParameter -> {
                (booleanParameter as BooleanShouldParameter).addParameter(parameter)
            }
            is BooleanMustParameter -> {
                (booleanParameter as BooleanMustParameter).addParameter(parameter)
            }
            else -> throw IllegalStateException(
                "must initialize booleanParameter using withBooleanMustParameter() or" +
                    " withBooleanShouldParameter()"
            )
        }
    }
}
