package com.intuit.uicomponents.edittext

/**
 * Constant names are the string keys getType parses, so renaming one breaks existing string
 * values.
 */
enum class IDSInputMaskType{
    none,           // field has no masking
    immediate,      // text in field is masked as soon as the user types it
    delayed;        // text in field is masked after a delay

    companion object {
        /**
         * Only exact, case-sensitive matches of "immediate" or "delayed" pick a masking mode;
         * every other string, including "none", gives none.
         */
        fun getType(typeString: String): IDSInputMaskType {
            return when (typeString) {
                immediate.toString() -> immediate
                delayed.toString() -> delayed
                else -> none
            }
        }
    }
}
