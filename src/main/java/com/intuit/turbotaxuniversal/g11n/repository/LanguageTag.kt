/*
 * Full language tags pairing a lowercase language with an uppercase country code.
 */
package com.intuit.turbotaxuniversal.g11n.repository

enum class LanguageTag(val id: String) {
    ENGLISH_US("en-US"),
    SPANISH_US("es-US"),
}
