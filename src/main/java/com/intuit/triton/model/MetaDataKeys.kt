/*
 * Internal enum of metadata key names, so only this module can use them.
 */
package com.intuit.triton.model

internal enum class MetaDataKeys{
    locale, timezone, isFRFEmpty, isTritonPersistableWelcome, piiInsensitive, processing, message, code, isMobile, Platform}
