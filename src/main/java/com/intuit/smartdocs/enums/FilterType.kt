package com.intuit.smartdocs.enums

/**
 * Enum to representation for available filters type.
 */
enum class FilterType {

    /**
     * Filters are based on the DOCUMENT_TYPE of the document.
     */
    DOCUMENT_TYPE,

    /**
     * Filters are based on the TAX_YEAR the document belongs to.
     */
    TAX_YEAR,

    /**
     * Filters are based on the upload date of the document.
     */
    UPLOAD_DATE
}
