/*
 * Six screen-share phases that choose the snackbar's text, colours, icon and timing.
 */
package com.intuit.smartlook.screenshare.snackbar

enum class ScreenshareSnackbarState {
    STARTING,
    SHARING,
    STOPPED,
    FAILED,
    PAUSE,
    RESUME
}
