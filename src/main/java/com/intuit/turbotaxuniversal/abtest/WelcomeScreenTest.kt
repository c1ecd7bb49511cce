/*
 * Holds resource ids for the text, background and text color of both welcome buttons, plus the
 * button layout config.
 */
package com.intuit.turbotaxuniversal.abtest

data class WelcomeScreenTest(
    val firstButtonTextRes: Int,
    val secondButtonTextRes: Int,
    val firstButtonBackgroundRes: Int,
    val secondButtonBackgroundRes: Int,
    val firstButtonTextColorRes: Int,
    val secondButtonTextColorRes: Int,
    val buttonConfig: WelcomeScreenTestButtonConfig
)
