/*
 * Gathers one token object per component area into a single ComponentTokens value. Each property
 * is typed by its component interface and initialized with the matching implementation class from
 * this package. The initializers run when the class is constructed, so every instance creates its
 * own 28 token objects at once, and later reads return those same objects. Callers see only the
 * interfaces, so swapping an implementation here changes what every reader of that property gets
 * without touching those readers.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.ActionSectionTokens
import com.intuit.ddms.tokens.compose.intuit.AlertControllerTokens
import com.intuit.ddms.tokens.compose.intuit.AppBarTokens
import com.intuit.ddms.tokens.compose.intuit.BadgeTokens
import com.intuit.ddms.tokens.compose.intuit.BannerTokens
import com.intuit.ddms.tokens.compose.intuit.BodyTokens
import com.intuit.ddms.tokens.compose.intuit.ButtonTokens
import com.intuit.ddms.tokens.compose.intuit.CardTokens
import com.intuit.ddms.tokens.compose.intuit.ChoiceTokens
import com.intuit.ddms.tokens.compose.intuit.ComponentTokens
import com.intuit.ddms.tokens.compose.intuit.ControlsTokens
import com.intuit.ddms.tokens.compose.intuit.DrawerTokens
import com.intuit.ddms.tokens.compose.intuit.HeaderTokens
import com.intuit.ddms.tokens.compose.intuit.IconTokens
import com.intuit.ddms.tokens.compose.intuit.InputTokens
import com.intuit.ddms.tokens.compose.intuit.LinkTokens
import com.intuit.ddms.tokens.compose.intuit.ModalDialogTokens
import com.intuit.ddms.tokens.compose.intuit.PickerTokens
import com.intuit.ddms.tokens.compose.intuit.ProgressBarTokens
import com.intuit.ddms.tokens.compose.intuit.ProgressTokens
import com.intuit.ddms.tokens.compose.intuit.ScrimTokens
import com.intuit.ddms.tokens.compose.intuit.SearchFieldTokens
import com.intuit.ddms.tokens.compose.intuit.SegmentedControlTokens
import com.intuit.ddms.tokens.compose.intuit.SnackbarTokens
import com.intuit.ddms.tokens.compose.intuit.SwitchTokens
import com.intuit.ddms.tokens.compose.intuit.TabsTokens
import com.intuit.ddms.tokens.compose.intuit.TextInputTokens
import com.intuit.ddms.tokens.compose.intuit.TypographyTokens
import com.intuit.ddms.tokens.compose.intuit.ValidationTokens

class TurbotaxDarkComponentTokens : ComponentTokens {
    /**
     * Initializers run in declaration order during construction, and none reads another, so
     * reordering these lines changes only the order in which the objects are built.
     */
    override val actionSection: ActionSectionTokens = TurbotaxDarkActionSectionTokens()
    override val alertController: AlertControllerTokens = TurbotaxDarkAlertControllerTokens()
    override val appBar: AppBarTokens = TurbotaxDarkAppBarTokens()
    override val badge: BadgeTokens = TurbotaxDarkBadgeTokens()
    override val banner: BannerTokens = TurbotaxDarkBannerTokens()
    override val body: BodyTokens = TurbotaxDarkBodyTokens()
    override val button: ButtonTokens = TurbotaxDarkButtonTokens()
    override val card: CardTokens = TurbotaxDarkCardTokens()
    /**
     * TurbotaxDarkChoiceTokens holds only constants, so two instances return equal values and
     * rebuilding it makes no visible difference to readers.
     */
    override val choice: ChoiceTokens = TurbotaxDarkChoiceTokens()
    override val controls: ControlsTokens = TurbotaxDarkControlsTokens()
    override val drawer: DrawerTokens = TurbotaxDarkDrawerTokens()
    override val header: HeaderTokens = TurbotaxDarkHeaderTokens()
    override val icon: IconTokens = TurbotaxDarkIconTokens()
    override val input: InputTokens = TurbotaxDarkInputTokens()
    override val link: LinkTokens = TurbotaxDarkLinkTokens()
    override val modalDialog: ModalDialogTokens = TurbotaxDarkModalDialogTokens()
    override val picker: PickerTokens = TurbotaxDarkPickerTokens()
    /**
     * progress and progressBar are separate interfaces with separate implementations, so tokens
     * set on one are not read through the other.
     */
    override val progress: ProgressTokens = TurbotaxDarkProgressTokens()
    override val progressBar: ProgressBarTokens = TurbotaxDarkProgressBarTokens()
    override val scrim: ScrimTokens = TurbotaxDarkScrimTokens()
    override val searchField: SearchFieldTokens = TurbotaxDarkSearchFieldTokens()
    override val segmentedControl: SegmentedControlTokens = TurbotaxDarkSegmentedControlTokens()
    override val snackbar: SnackbarTokens = TurbotaxDarkSnackbarTokens()
    override val switch: SwitchTokens = TurbotaxDarkSwitchTokens()
    override val tabs: TabsTokens = TurbotaxDarkTabsTokens()
    /**
     * textInput and input are likewise distinct properties with their own types, so a change to
     * one does not affect the other.
     */
    override val textInput: TextInputTokens = TurbotaxDarkTextInputTokens()
    override val typography: TypographyTokens = TurbotaxDarkTypographyTokens()
    override val validation: ValidationTokens = TurbotaxDarkValidationTokens()
}
