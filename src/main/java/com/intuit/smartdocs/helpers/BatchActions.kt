/*
 * Actions that can apply to several selected documents at once.
 */
package com.intuit.smartdocs.helpers

enum class BatchActions {
    DELETE, DOWNLOAD, MERGE, SHARE_WITH_EXPERT
}
