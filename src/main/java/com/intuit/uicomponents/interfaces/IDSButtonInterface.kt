/*
 * Declares the settable properties a button implementation exposes, plus one enum per styling
 * choice. Each enum has a companion parser that turns a nullable string into a constant. The
 * parser compares the input with each constant's toString(), which is its declared name, using ==.
 * Matching is therefore exact and case-sensitive. A null or unknown string yields a default
 * constant rather than an error.
 */
package com.intuit.uicomponents.interfaces

import android.net.Uri

interface IDSButtonInterface {
    var purpose: ButtonPurpose
    var size: ButtonSize
    var iconPosition: IconPosition
    /**
     * Nullable here, although ButtonType.getType itself never returns null.
     */
    var type: ButtonType?
    var iconUri: Uri?
    var processing: Boolean
    var priority: ButtonPriority

    enum class ButtonPurpose {
        Standard, Passive, Special, Destructive;

        companion object {
            /**
             * Standard is never compared directly; null, empty or unmatched input reaches the
             * final else and returns Standard.
             */
            fun getPurpose(purposeString: String?): ButtonPurpose {
                return if (purposeString == Passive.toString())
                    Passive
                else if (purposeString == Special.toString())
                    Special
                else if (purposeString == Destructive.toString())
                    Destructive
                else
                    Standard
            }
        }
    }

    enum class ButtonSize {
        Standard, Mini, Large, Medium, Small;

        companion object {
            /**
             * Checks Large, Medium, Small and Mini in turn; for example "Mini" returns Mini, while
             * "mini" or null falls through to Standard.
             */
            fun getSize(sizeString: String?): ButtonSize {
                return if (sizeString == Large.toString())
                    Large
                else if (sizeString == Medium.toString())
                    Medium
                else if (sizeString == Small.toString())
                    Small
                else if (sizeString == Mini.toString())
                    Mini
                else
                    Standard
            }
        }
    }
    enum class IconPosition {
        left, right;

        companion object {
            /**
             * Only the exact string "right" gives right; every other value, null included, gives
             * left.
             */
            fun getSide(sideString: String?): IconPosition {
                return if (sideString == right.toString())
                    right
                else
                    left
            }
        }
    }

    enum class ButtonType {
        primaryButton, secondaryButtonSolid, secondaryButtonGhost, secondaryButtonBranded,
        tertiaryButton, specialUseButton, destructiveButtonSolid, destructiveButtonTransparent,
        primaryFloatingActionButton, secondaryFloatingActionButton, iconButton, iconControlButton,
        persistentButton, secondaryButtonTertiary, specialUseButtonGhost, specialUseButtonTertiary,
        destructiveButtonGhost;

        companion object {
            /**
             * Every constant except primaryButton has its own branch, so "primaryButton" and any
             * unknown or null string all reach else. A constant added to the enum needs a branch
             * here, or it will parse as primaryButton.
             */
            fun getType(typeString: String?): ButtonType {
                return when (typeString) {
                    secondaryButtonSolid.toString() -> secondaryButtonSolid
                    secondaryButtonGhost.toString() -> secondaryButtonGhost
                    secondaryButtonTertiary.toString() -> secondaryButtonTertiary
                    secondaryButtonBranded.toString() -> secondaryButtonBranded
                    tertiaryButton.toString() -> tertiaryButton
                    specialUseButton.toString() -> specialUseButton
                    specialUseButtonGhost.toString() -> specialUseButtonGhost
                    specialUseButtonTertiary.toString() -> specialUseButtonTertiary
                    destructiveButtonSolid.toString() -> destructiveButtonSolid
                    destructiveButtonGhost.toString() -> destructiveButtonGhost
                    destructiveButtonTransparent.toString() -> destructiveButtonTransparent
                    primaryFloatingActionButton.toString() -> primaryFloatingActionButton
                    secondaryFloatingActionButton.toString() -> secondaryFloatingActionButton
                    iconButton.toString() -> iconButton
                    iconControlButton.toString() -> iconControlButton
                    persistentButton.toString() -> persistentButton
                    else -> primaryButton
                }
            }
        }
    }

    enum class ButtonPriority {
        Primary, Secondary, Tertiary;

        companion object {
            /**
             * For example "Tertiary" gives Tertiary, but "tertiary" or null gives Primary.
             */
            fun getPriority(primaryString: String?): ButtonPriority {
                return if (primaryString == Secondary.toString())
                    Secondary
                else if (primaryString == Tertiary.toString())
                    Tertiary
                else
                    Primary
            }
        }
    }
}
