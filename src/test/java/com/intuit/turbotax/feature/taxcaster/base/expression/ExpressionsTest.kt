package com.intuit.turbotax.feature.taxcaster.base.expression

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A screen's expression is evaluated over the values of its parameters, with the usual operator
 * precedence.
 */
class ExpressionsTest {

    @Test
    fun sumComparedAndJoinedWithAndFollowsPrecedence() {
        val expressions = Expressions()
        expressions.setExpression("wages + interest > limit && married == true")
        expressions.compile()

        val values = hashMapOf("wages" to "30000", "interest" to "20000", "limit" to "40000", "married" to "true")
        assertEquals("true", expressions.evaluate(values))
    }
}
