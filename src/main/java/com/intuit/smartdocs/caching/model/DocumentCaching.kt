package com.intuit.smartdocs.caching.model

/**
 * DocumentCaching is enum define values for document maintain cache logic
 * ON, to switch on document caching
 * OFF, to switch off document caching
 */
enum class DocumentCaching {
    /**
     * Any value other than ON leaves document caching switched off.
     */
    ON,
    OFF
}
