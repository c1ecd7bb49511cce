package com.intuit.chatactionbutton.chathistoryview.model

/**
 * The string values are the external identifiers for each view type; renaming a constant leaves
 * them unchanged.
 */
enum class ChatHistoryViewType(val value : String) {
    SINGLE_DOCUMENT_UPLOADED("single"), // One document is displayed
    MULTI_DOCUMENTS_UPLOADED("multiple"), // Multiple documents are displayed
    SINGLE_DOCUMENT_DELETED("singleDeleted"), //Single document is deleted
    MULTI_DOCUMENTS_DELETED("multipleDeleted"), //Multiple document is deleted
    UNABLE_TO_LOAD("unableToLoad"), // Unable to load the view
}
