/*
 * Identity mapping that returns each restricted file type name unchanged.
 */
package com.intuit.smartdocs.widgets

internal object RestrictedFileTypeNameMapper : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = it
}
