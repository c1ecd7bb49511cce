/*
 * Lists the three animation kinds callers can choose: DEFAULT, NONE and SLIDE.
 */
package com.intuit.turbotaxuniversal.navigation

enum class AnimationType {
    DEFAULT,
    NONE,
    SLIDE
}
