/*
 * Requires implementers to expose a settable Boolean simplified flag.
 */
package com.intuit.uicomponents.interfaces

interface IDSSimplifiedInterface {
    var isSimplified: Boolean
}
