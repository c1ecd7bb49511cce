/*
 * Requires implementers to expose a settable Int secondary color.
 */
package com.intuit.uicomponents.interfaces

interface IDSAnimationInterface {
    var secondaryColor: Int
}
