/*
 * Gathers one dark-theme implementation of each component token interface behind the
 * ComponentTokens type. Each of the 28 properties is set to a new instance when this object is
 * constructed. As a result, every IntuitDarkComponentTokens builds its own full set of token
 * objects, and two instances never share one. Reads after construction only return those stored
 * objects.
 */
package com.intuit.ddms.tokens.compose.intuit

/**
 * This class is public while the classes it instantiates are internal. Every property is typed as
 * an interface, so code outside the module sees only the interfaces.
 */
public class IntuitDarkComponentTokens : ComponentTokens {

    override val actionSection: ActionSectionTokens = IntuitDarkActionSectionTokens()

    override val alertController: AlertControllerTokens = IntuitDarkAlertControllerTokens()

    override val appBar: AppBarTokens = IntuitDarkAppBarTokens()

    override val badge: BadgeTokens = IntuitDarkBadgeTokens()

    override val banner: BannerTokens = IntuitDarkBannerTokens()

    override val body: BodyTokens = IntuitDarkBodyTokens()

    override val button: ButtonTokens = IntuitDarkButtonTokens()

    override val card: CardTokens = IntuitDarkCardTokens()

    override val choice: ChoiceTokens = IntuitDarkChoiceTokens()

    override val controls: ControlsTokens = IntuitDarkControlsTokens()

    override val drawer: DrawerTokens = IntuitDarkDrawerTokens()

    override val header: HeaderTokens = IntuitDarkHeaderTokens()

    override val icon: IconTokens = IntuitDarkIconTokens()

    override val input: InputTokens = IntuitDarkInputTokens()

    override val link: LinkTokens = IntuitDarkLinkTokens()

    override val modalDialog: ModalDialogTokens = IntuitDarkModalDialogTokens()

    override val picker: PickerTokens = IntuitDarkPickerTokens()

    override val progress: ProgressTokens = IntuitDarkProgressTokens()

    override val progressBar: ProgressBarTokens = IntuitDarkProgressBarTokens()

    override val scrim: ScrimTokens = IntuitDarkScrimTokens()

    override val searchField: SearchFieldTokens = IntuitDarkSearchFieldTokens()

    override val segmentedControl: SegmentedControlTokens = IntuitDarkSegmentedControlTokens()

    override val snackbar: SnackbarTokens = IntuitDarkSnackbarTokens()

    override val switch: SwitchTokens = IntuitDarkSwitchTokens()

    override val tabs: TabsTokens = IntuitDarkTabsTokens()

    override val textInput: TextInputTokens = IntuitDarkTextInputTokens()

    override val typography: TypographyTokens = IntuitDarkTypographyTokens()

    override val validation: ValidationTokens = IntuitDarkValidationTokens()
}
