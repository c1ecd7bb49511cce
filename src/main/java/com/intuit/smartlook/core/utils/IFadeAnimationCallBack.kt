/*
 * Reports when controls appear or disappear. Both defaults are empty, so implementers override
 * only what they need.
 */
package com.intuit.smartlook.core.utils

interface IFadeAnimationCallBack {
    fun onFadeIn(){}
    fun onFadeOut(){}
}
