/*
 * Holds three loading-screen composable lambdas, each built once, on first access to the object,
 * by calling loadingScreenLambda1 through loadingScreenLambda3.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable

object `ComposableSingletons$LoadingScreenKt` {

    internal val lambda_1: @Composable () -> Unit = loadingScreenLambda1()

    internal val lambda_2: @Composable () -> Unit = loadingScreenLambda2()

    internal val lambda_3: @Composable () -> Unit = loadingScreenLambda3()
}
