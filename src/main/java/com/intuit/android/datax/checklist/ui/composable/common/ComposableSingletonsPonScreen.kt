/*
 * Declares two file-private lambdas of type () -> Unit with empty bodies.
 */
package com.intuit.android.datax.checklist.ui.composable.common

private val lambda1: () -> Unit = {}

private val lambda2: () -> Unit = {}
