/*
 * Models a document operation's states as a sealed hierarchy, so a `when` over them can be
 * exhaustive; Loading, Error and Success each hold an optional response and a ResultContainer.
 */
package com.intuit.chatactionbutton.data.result

sealed class DocumentResponse<out T> {

    //Reserved to signal ongoing operations
    data class Loading<out T>(
        val response: T? = null,
        val resultContainer: ResultContainer = ResultContainer()
    ) : DocumentResponse<ResultContainer>()

    /**
     * T types only the response field, since each of these states is a
     * DocumentResponse<ResultContainer> whatever T is.
     */
    data class Error<out T>(
        val response: T? = null,
        val resultContainer: ResultContainer = ResultContainer()
    ) : DocumentResponse<ResultContainer>()

    data class Success<out T>(
        val response: T? = null,
        val resultContainer: ResultContainer = ResultContainer()
    ) : DocumentResponse<ResultContainer>()

    //Reserved to signal end of operations
    class Completed : DocumentResponse<Unit>()
}
