package com.intuit.smartdocs.enums

/**
 * Enum representation for validation output type .
 */
enum class TextFieldValidationOutputType {

    /**
     * Error validation text already exists.
     */
    ERROR_ALREADY_EXISTS,
    /**
     * Error validation invalid special characters.
     */
    ERROR_INVALID_SPECIAL_CHARACTER,
    /**
     * Error validation text is empty.
     */
    ERROR_TEXT_EMPTY,
    /**
     * Successful Text validation.
     */
    SUCCESS
}
