package com.intuit.genuxchatwidget

/**
 * Sealed, so a when over these cases needs no else branch.
 */
sealed class GenUXDisclaimerConfiguration {

    // Default disclaimer text
    object DefaultDisclaimerText : GenUXDisclaimerConfiguration()

    // Custom text string (no hyperlink)
    data class CustomText(val disclaimerText: String) : GenUXDisclaimerConfiguration()

    // Text with hyperlink
    data class TextWithHyperlink(
        val fullDisclaimerText: String,
        val hyperLinkText: String,
        val hyperLinkActionHandler: () -> Unit
    ) : GenUXDisclaimerConfiguration()

    // No disclaimer
    object NoDisclaimer : GenUXDisclaimerConfiguration()
}
