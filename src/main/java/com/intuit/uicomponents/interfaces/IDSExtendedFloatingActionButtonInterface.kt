/*
 * Declares nullable size and type properties for an extended floating action button, each backed
 * by an enum. Each enum's parser matches exact constant names and falls back to PRIMARY or
 * STANDARD for null or unknown strings.
 */
package com.intuit.uicomponents.interfaces

interface IDSExtendedFloatingActionButtonInterface {
    var extendedFabSize: ButtonSize?
    var extendedFabType: ButtonType?

    enum class ButtonType {
        PRIMARY, SECONDARY;

        companion object {
            /**
             * "PRIMARY" and any unmatched input return the same constant.
             */
            fun getType(typeString: String?): ButtonType {
                return if (typeString == PRIMARY.toString()) {
                    PRIMARY
                } else if (typeString == SECONDARY.toString()) {
                    SECONDARY
                } else {
                    PRIMARY
                }
            }
        }
    }

    enum class ButtonSize {
        STANDARD, MINI;

        companion object {
            fun getSize(sizeString: String?): ButtonSize {
                return if (sizeString == STANDARD.toString()) {
                    STANDARD
                } else if (sizeString == MINI.toString()) {
                    MINI
                } else {
                    STANDARD
                }
            }
        }
    }
}
