/*
 * Subclass of FileProvider that adds no behavior of its own.
 */
package com.intuit.chatactionbutton.provider

import androidx.core.content.FileProvider

class ChatActionFileProvider : FileProvider() {

}
