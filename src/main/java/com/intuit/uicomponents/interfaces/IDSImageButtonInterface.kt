/*
 * Declares nullable mode and background shape properties for an image button. Each has an enum
 * whose getType parser compares the input exactly against the constant names.
 */
package com.intuit.uicomponents.interfaces

interface IDSImageButtonInterface {
    enum class ImageButtonMode {
        normal, transparent;

        companion object {
            /**
             * A null or unknown string, such as "Normal" with a capital, returns normal, the same
             * as an exact match.
             */
            fun getType(typeString: String?): ImageButtonMode {
                return when {
                    typeString == normal.toString() -> {
                        normal
                    }
                    typeString == transparent.toString() -> {
                        transparent
                    }
                    else -> {
                        normal
                    }
                }
            }
        }
    }

    enum class ImageButtonBackgroundShape {
        rectangular, circular;

        companion object {
            /**
             * Falls back to rectangular, so only the exact string "circular" selects circular.
             */
            fun getType(typeString: String?): ImageButtonBackgroundShape {
                return when {
                    typeString == rectangular.toString() -> {
                        rectangular
                    }
                    typeString == circular.toString() -> {
                        circular
                    }
                    else -> {
                        rectangular
                    }
                }
            }
        }
    }

    var mode: ImageButtonMode?
    var shape: ImageButtonBackgroundShape?
}
