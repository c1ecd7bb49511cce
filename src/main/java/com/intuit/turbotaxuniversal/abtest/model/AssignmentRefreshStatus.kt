/*
 * Defines three result states, success, failure and invalid, with no attached data.
 */
package com.intuit.turbotaxuniversal.abtest.model

enum class AssignmentRefreshStatus {
    SUCCESS,
    FAILURE,
    INVALID
}
