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

/**
 * Gathers one light-theme token set per component behind the ComponentTokens interface.
 */
class TurbotaxLightComponentTokens : ComponentTokens {
    /**
     * Every property builds a new instance when this object is created, so each ComponentTokens
     * object holds its own token objects rather than shared ones.
     */
    override val ActionSection: ActionSectionTokens = TurbotaxLightActionSectionTokens()
    override val AlertController: AlertControllerTokens = TurbotaxLightAlertControllerTokens()
    override val AppBar: AppBarTokens = TurbotaxLightAppBarTokens()
    override val Badge: BadgeTokens = TurbotaxLightBadgeTokens()
    override val Banner: BannerTokens = TurbotaxLightBannerTokens()
    override val Body: BodyTokens = TurbotaxLightBodyTokens()
    override val Button: ButtonTokens = TurbotaxLightButtonTokens()
    override val Card: CardTokens = TurbotaxLightCardTokens()
    /**
     * Declared type is the interface, so callers see only ChoiceTokens members even where the
     * concrete class has more.
     */
    override val Choice: ChoiceTokens = TurbotaxLightChoiceTokens()
    override val Controls: ControlsTokens = TurbotaxLightControlsTokens()
    override val Drawer: DrawerTokens = TurbotaxLightDrawerTokens()
    override val Header: HeaderTokens = TurbotaxLightHeaderTokens()
    override val Icon: IconTokens = TurbotaxLightIconTokens()
    override val Input: InputTokens = TurbotaxLightInputTokens()
    override val Link: LinkTokens = TurbotaxLightLinkTokens()
    override val ModalDialog: ModalDialogTokens = TurbotaxLightModalDialogTokens()
    override val Picker: PickerTokens = TurbotaxLightPickerTokens()
    override val Progress: ProgressTokens = TurbotaxLightProgressTokens()
    override val ProgressBar: ProgressBarTokens = TurbotaxLightProgressBarTokens()
    override val Scrim: ScrimTokens = TurbotaxLightScrimTokens()
    override val SearchField: SearchFieldTokens = TurbotaxLightSearchFieldTokens()
    override val SegmentedControl: SegmentedControlTokens = TurbotaxLightSegmentedControlTokens()
    override val Snackbar: SnackbarTokens = TurbotaxLightSnackbarTokens()
    override val Switch: SwitchTokens = TurbotaxLightSwitchTokens()
    override val Tabs: TabsTokens = TurbotaxLightTabsTokens()
    override val TextInput: TextInputTokens = TurbotaxLightTextInputTokens()
    /**
     * Typography is kept here with the component sets, and its class follows the same
     * TurbotaxLight naming as the rest.
     */
    override val Typography: TypographyTokens = TurbotaxLightTypographyTokens()
    override val Validation: ValidationTokens = TurbotaxLightValidationTokens()
}
