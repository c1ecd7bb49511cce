/*
 * Outermost wrapper: payload holds a NavObjData, whose obj holds the tabs and items.
 */
package com.intuit.turbotax.platform.common.model

class NavPayload(
    val payload:NavObjData = NavObjData()
)
