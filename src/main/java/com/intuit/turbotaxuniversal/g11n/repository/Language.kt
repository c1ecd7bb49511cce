package com.intuit.turbotaxuniversal.g11n.repository

// just the language, e.g. en
enum class Language(val id: String) {
    /**
     * Ids are lowercase ISO language codes compared against Locale.language.
     */
    ENGLISH("en"),
    SPANISH("es"),
}
