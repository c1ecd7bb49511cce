/*
 * Adds tab checks to PayloadNavObject, comparing currentTab with a fixed name while ignoring case.
 */
@file:JvmName("ShellNavDataRepositoryKt")

package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.turbotax.platform.common.model.PayloadNavObject

fun PayloadNavObject.isInReview(): Boolean = currentTab.equals("Review", true)
fun PayloadNavObject.isInFNF(): Boolean = currentTab.equals("File", true)
