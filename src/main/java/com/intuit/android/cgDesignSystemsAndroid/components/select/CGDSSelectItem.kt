/*
 * Contract for select items: implementers must explicitly override toString.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.select

interface CGDSSelectItem {
    override fun toString(): String
}
