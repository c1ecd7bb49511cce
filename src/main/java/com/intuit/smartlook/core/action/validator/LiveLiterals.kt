/*
 * Supplies the literal values used in SmartlookActionDataValidatorFactory in a form that Compose
 * live literals can replace at runtime. Each literal has a plain default field, a cached State and
 * an accessor. The accessor returns the default while live literals are off. Otherwise it
 * registers a State under the literal's key through liveLiteral on first use and returns that
 * State's current value.
 */
package com.intuit.smartlook.core.action.validator

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/action/validator/SmartlookActionDataValidatorFactory.kt")
object `LiveLiterals$SmartlookActionDataValidatorFactoryKt` {

    /**
     * Returned while live literals are disabled, and also used as the initial value registered for
     * the key.
     */
    private var `Int$class-SmartlookActionDataValidatorFactory`: Int = 0

    private var `State$Int$class-SmartlookActionDataValidatorFactory`: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$class-SmartlookActionDataValidatorFactory", offset = -1)
    fun `Int$class-SmartlookActionDataValidatorFactory`(): Int {
        // With live literals off, no State is created and the field is returned directly.
        if (!isLiveLiteralsEnabled) {
            return `Int$class-SmartlookActionDataValidatorFactory`
        }

        // The State is created once, cached in the field, and reused on later calls.
        var state = `State$Int$class-SmartlookActionDataValidatorFactory`
        if (state == null) {
            state = liveLiteral(
                "Int\$class-SmartlookActionDataValidatorFactory",
                `Int$class-SmartlookActionDataValidatorFactory`
            )
            `State$Int$class-SmartlookActionDataValidatorFactory` = state
        }
        return state.value
    }

    /**
     * Defaults to true. getValidator's VOIP_PUSH branch returns a validator only when this
     * accessor yields true and throws NoWhenBranchMatchedException otherwise.
     */
    private var `Boolean$branch$when$cond$when$fun-getValidator$class-Companion$class-SmartlookActionDataValidatorFactory`: Boolean = true

    private var `State$Boolean$branch$when$cond$when$fun-getValidator$class-Companion$class-SmartlookActionDataValidatorFactory`: State<Boolean>? = null

    /**
     * Uses the same lookup as the Int accessor, keyed by this literal's string.
     */
    @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond\$when\$fun-getValidator\$class-Companion\$class-SmartlookActionDataValidatorFactory", offset = 591)
    fun `Boolean$branch$when$cond$when$fun-getValidator$class-Companion$class-SmartlookActionDataValidatorFactory`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$when$cond$when$fun-getValidator$class-Companion$class-SmartlookActionDataValidatorFactory`
        }

        var state = `State$Boolean$branch$when$cond$when$fun-getValidator$class-Companion$class-SmartlookActionDataValidatorFactory`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when\$cond\$when\$fun-getValidator\$class-Companion\$class-SmartlookActionDataValidatorFactory",
                `Boolean$branch$when$cond$when$fun-getValidator$class-Companion$class-SmartlookActionDataValidatorFactory`
            )
            `State$Boolean$branch$when$cond$when$fun-getValidator$class-Companion$class-SmartlookActionDataValidatorFactory` = state
        }
        return state.value
    }

}
