package com.intuit.smartdocs.enums

/**
 * Enum describing the possible PAGE SIZES type.
 */
enum class SupportedFileSizes(val type: String) {

    /**
     * ISO Standard Paper Size
     */
    A4("a4"),

    /**
     * US Standard Paper Size
     */
    Legal("legal"),

    /**
     * US Standard Paper Size
     */
    USLetter("letter"),

    /**
     * US Standard Paper Size
     */
    Tabloid("tabloid")
}
