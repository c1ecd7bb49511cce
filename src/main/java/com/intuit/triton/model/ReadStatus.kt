/*
 * Two constants that mark an item as unread or read.
 */
package com.intuit.triton.model

enum class ReadStatus{
    unread, read
}
