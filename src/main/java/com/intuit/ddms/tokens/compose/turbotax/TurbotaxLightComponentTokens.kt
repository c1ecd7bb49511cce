/*
 * Gathers one light-theme token object per component behind the ComponentTokens interface, so a
 * caller holding this single object reaches, for example, the choice values through choice. Every
 * property is a val with an initializer, so constructing this class builds all 28 component token
 * objects at once, in declaration order. Each property then returns the same instance on every
 * read. Each property is typed as its interface, so callers see only interface members, not the
 * concrete class. Curve tokens are not among these properties.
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

/**
 * The class holds no state beyond the 28 references. To swap one component's values, replace its
 * initializer with another implementation of the same interface.
 */
class TurbotaxLightComponentTokens : ComponentTokens {
    override val actionSection: ActionSectionTokens = TurbotaxLightActionSectionTokens()
    override val alertController: AlertControllerTokens = TurbotaxLightAlertControllerTokens()
    override val appBar: AppBarTokens = TurbotaxLightAppBarTokens()
    override val badge: BadgeTokens = TurbotaxLightBadgeTokens()
    override val banner: BannerTokens = TurbotaxLightBannerTokens()
    override val body: BodyTokens = TurbotaxLightBodyTokens()
    override val button: ButtonTokens = TurbotaxLightButtonTokens()
    override val card: CardTokens = TurbotaxLightCardTokens()
    /**
     * Returns TurbotaxLightChoiceTokens, whose constants cover both checkbox and radio controls.
     */
    override val choice: ChoiceTokens = TurbotaxLightChoiceTokens()
    /**
     * Controls padding is 16 on top, left and right and 0 at the bottom.
     */
    override val controls: ControlsTokens = TurbotaxLightControlsTokens()
    /**
     * Drawer tokens include the sheet and search-header backgrounds as well as grabber sizing.
     */
    override val drawer: DrawerTokens = TurbotaxLightDrawerTokens()
    override val header: HeaderTokens = TurbotaxLightHeaderTokens()
    override val icon: IconTokens = TurbotaxLightIconTokens()
    override val input: InputTokens = TurbotaxLightInputTokens()
    override val link: LinkTokens = TurbotaxLightLinkTokens()
    override val modalDialog: ModalDialogTokens = TurbotaxLightModalDialogTokens()
    override val picker: PickerTokens = TurbotaxLightPickerTokens()
    override val progress: ProgressTokens = TurbotaxLightProgressTokens()
    override val progressBar: ProgressBarTokens = TurbotaxLightProgressBarTokens()
    override val scrim: ScrimTokens = TurbotaxLightScrimTokens()
    override val searchField: SearchFieldTokens = TurbotaxLightSearchFieldTokens()
    override val segmentedControl: SegmentedControlTokens = TurbotaxLightSegmentedControlTokens()
    override val snackbar: SnackbarTokens = TurbotaxLightSnackbarTokens()
    /**
     * The name switch is allowed here because switch is not a Kotlin keyword.
     */
    override val switch: SwitchTokens = TurbotaxLightSwitchTokens()
    override val tabs: TabsTokens = TurbotaxLightTabsTokens()
    override val textInput: TextInputTokens = TurbotaxLightTextInputTokens()
    override val typography: TypographyTokens = TurbotaxLightTypographyTokens()
    override val validation: ValidationTokens = TurbotaxLightValidationTokens()
}
