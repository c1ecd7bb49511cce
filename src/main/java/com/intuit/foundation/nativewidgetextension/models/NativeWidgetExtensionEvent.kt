package com.intuit.foundation.nativewidgetextension.models

/**
 * @Description:
 * Life cycle event that happened in the extension
 */
enum class NativeWidgetExtensionEvent {
    /**
     * Life cycle events delivered to handleEvent together with the caller's context data.
     */
    ON_LOAD_COMPLETE,
    ON_EVENT_ID_RECEIVED,
    ON_EDIT_SUCCESS,
    ON_EDIT_FAILURE,

}
