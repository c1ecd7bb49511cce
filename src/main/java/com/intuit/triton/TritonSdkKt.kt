/*
 * Names the JVM class for this file and adds a lazy helper that reuses an activity's fragment
 * found by tag, or else builds one.
 */
@file:JvmName("TritonSdkKt")

package com.intuit.triton

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

internal inline fun <reified T : Fragment> AppCompatActivity.fragmentByTagOrNew(tag: String, crossinline factory: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        supportFragmentManager.findFragmentByTag(tag) as? T ?: factory()
    }
