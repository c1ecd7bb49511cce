/*
 * Exposes a settable ending choice: none, a checkmark or a filled checkmark.
 */
package com.intuit.uicomponents.interfaces

interface IDSCheckmarkInterface {
    enum class EndsWith{ none, checkmark, filledCheckmark }
    var endWith: EndsWith
}
