/*
 * Public two-value outcome, SUCCESS or FAILURE, for Spout responses.
 */
package com.intuit.singlehelpinteractivepanel.constants

enum class SpoutResponseType {
    SUCCESS,
    FAILURE;
}
