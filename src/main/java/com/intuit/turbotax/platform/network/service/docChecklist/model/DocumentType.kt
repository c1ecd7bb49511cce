/*
 * A closed set of document kinds split into two branches, Supported and Unsupported, with each
 * branch fixing isSupported for all of its objects. Only Supported kinds carry an identifier
 * string.
 */
package com.intuit.turbotax.platform.network.service.docChecklist.model

sealed class DocumentType(open val displayName: String, val isSupported: Boolean) {

    /**
     * Passes false for isSupported, so these kinds hold only a display name.
     */
    sealed class Unsupported(override val displayName: String) : DocumentType(displayName, false) {
        object DocumentOther : Unsupported("other")
        object Document1099B : Unsupported("1099-B")
        object Document1099G : Unsupported("1099-G")
        object Document1099Misc : Unsupported("1099-MISC")
        object Document1099Nec : Unsupported("1099-NEC")
        object DocumentSsa1099 : Unsupported("SSA-1099")
    }

    /**
     * Passes true for isSupported. The identifier is a separate string from displayName, for
     * example "1099int" for "1099-INT".
     */
    sealed class Supported(override val displayName: String, val identifier: String) :
        DocumentType(displayName, true) {

        object Document1098E : Supported("1098-E", "1098e")
        object Document1098T : Supported("1098-T", "1098t")
        object Document1099Int : Supported("1099-INT", "1099int")
        object Document1099Div : Supported("1099-DIV", "1099div")
        object Document1099R : Supported("1099-R", "1099r")
        object DocumentW2 : Supported("W-2", "W2")
    }
}
