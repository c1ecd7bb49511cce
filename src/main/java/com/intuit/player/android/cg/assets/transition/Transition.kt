package com.intuit.player.android.cg.assets.transition

import com.intuit.player.jvm.core.bridge.Node

/**
 * These keys are private to this file, so renaming one affects nothing outside it.
 */
private const val W2_IMPORT = "w2Import"

private const val W2_FALLBACK = "w2Fallback"

private const val _1099_IMPORT = "1099Import"

private const val _1099_FALLBACK = "1099Fallback"

private const val _1095A_IMPORT = "1095aImport"

private const val _1095A_FALLBACK = "1095aFallback"

private const val LYFT_IMPORT = "lyftImport"

private const val LYFT_FALLBACK = "lyftFallback"

private const val UBER_IMPORT = "uberImport"

private const val UBER_FALLBACK = "uberFallback"

private const val GENERIC_IMPORT = "genericImport"

private const val GENERIC_FALLBACK = "genericFallback"

/**
 * Form scope labels, kept capitalized exactly as written.
 */
private const val FEDERAL_FORM = "Federal"

private const val STATE_FORM = "State"

/**
 * Instruction identifiers use hyphenated lowercase, unlike the camelCase import keys above.
 */
private const val OCR_INSTRUCTIONS_COMPLETED = "ocr-instructions-completed"

private const val OCR_INSTRUCTIONS_FOLD = "ocr-instructions-fold"

private const val OCR_INSTRUCTIONS_LIGHTING = "ocr-instructions-lighting"

private const val OCR_INSTRUCTIONS_POSITIONING = "ocr-instructions-positioning"

/**
 * Role names compared as exact, case-sensitive strings.
 */
private const val SPINNER_ROLE = "spinner"

private const val COMPLETE_CHECK_ROLE = "completeCheck"

/**
 * Transition asset and its nested data types.
 */
open class Transition {

    /**
     * Data of a cycling transition, backed by a [Node].
     *
     * @property source node holding the data.
     */
    open class CyclingData(
        val source: Node
    ) : Transition()
}
