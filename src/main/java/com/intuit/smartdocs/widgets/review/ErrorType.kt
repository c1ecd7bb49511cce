/*
 * Names the two failure kinds: document loading and document review.
 */
package com.intuit.smartdocs.widgets.review

enum class ErrorType {
    ERROR_DOCUMENT_LOAD,
    ERROR_DOCUMENT_REVIEW,
}
