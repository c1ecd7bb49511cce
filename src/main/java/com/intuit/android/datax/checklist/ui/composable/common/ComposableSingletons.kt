/*
 * Holds composable lambdas for the error screens and the error text as properties of nested
 * objects. Each one is created once, when its object is first accessed, and the same instance is
 * reused on every call.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.headline04Bold
import com.intuit.android.datax.checklist.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

object ComposableSingletons {
    object ErrorScreenKt {
        /**
         * Calls errorScreenLambda1 once while ErrorScreenKt initializes and stores the lambda it
         * returns.
         */
        internal val lambda_1: @Composable () -> Unit = errorScreenLambda1()
        /**
         * Passes an empty callback, so invoking GenericErrorScreen's action has no effect.
         */
        internal val lambda_2: @Composable () -> Unit = {
            GenericErrorScreen({})
        }
        /**
         * This and lambda_4 differ only in the string resource shown, checklist versus generic
         * load error.
         */
        internal val lambda_3: (@Composable () -> Unit) = {
            Text(
                text = stringResource(id = R.string.checklist_load_error),
                textAlign = TextAlign.Center,
                style = headline04Bold()
            )
        }
        internal val lambda_4: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.generic_load_error),
                textAlign = TextAlign.Center,
                style = headline04Bold()
            )
        }
        /**
         * The size comes from the theme's size10 token converted to dp; Color.Unspecified draws
         * the drawable in its own colors instead of tinting it.
         */
        internal val lambda_5: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                modifier = Modifier.size(DDMSThemeContext.current.size.size10.dp),
                tint = Color.Unspecified,
                contentDescription = stringResource(R.string.checklist_load_error)
            )
        }
    }

    /**
     * Uses a fixed literal message rather than a string resource.
     */
    object ErrorTextKt {
        internal val lambda_1: @Composable () -> Unit = {
            ErrorText("Some error!")
        }
    }
}
