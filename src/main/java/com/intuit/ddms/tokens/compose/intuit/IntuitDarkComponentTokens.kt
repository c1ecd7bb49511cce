package com.intuit.ddms.tokens.compose.intuit

/**
 * Public entry point bundling every dark component token set; each member is built once when this
 * object is constructed, so one instance can be shared.
 */
public class IntuitDarkComponentTokens : ComponentTokens {

    /**
     * Property names are capitalised to match the component they configure, mirroring the
     * ComponentTokens interface.
     */
    override val ActionSection: ActionSectionTokens = IntuitDarkActionSectionTokens()

    override val AlertController: AlertControllerTokens = IntuitDarkAlertControllerTokens()

    override val AppBar: AppBarTokens = IntuitDarkAppBarTokens()

    override val Badge: BadgeTokens = IntuitDarkBadgeTokens()

    override val Banner: BannerTokens = IntuitDarkBannerTokens()

    override val Body: BodyTokens = IntuitDarkBodyTokens()

    override val Button: ButtonTokens = IntuitDarkButtonTokens()

    override val Card: CardTokens = IntuitDarkCardTokens()

    /**
     * Implementations stay internal and are reachable only through these interface-typed members.
     */
    override val Choice: ChoiceTokens = IntuitDarkChoiceTokens()

    override val Controls: ControlsTokens = IntuitDarkControlsTokens()

    override val Drawer: DrawerTokens = IntuitDarkDrawerTokens()

    override val Header: HeaderTokens = IntuitDarkHeaderTokens()

    override val Icon: IconTokens = IntuitDarkIconTokens()

    override val Input: InputTokens = IntuitDarkInputTokens()

    override val Link: LinkTokens = IntuitDarkLinkTokens()

    override val ModalDialog: ModalDialogTokens = IntuitDarkModalDialogTokens()

    override val Picker: PickerTokens = IntuitDarkPickerTokens()

    override val Progress: ProgressTokens = IntuitDarkProgressTokens()

    override val ProgressBar: ProgressBarTokens = IntuitDarkProgressBarTokens()

    override val Scrim: ScrimTokens = IntuitDarkScrimTokens()

    override val SearchField: SearchFieldTokens = IntuitDarkSearchFieldTokens()

    override val SegmentedControl: SegmentedControlTokens = IntuitDarkSegmentedControlTokens()

    override val Snackbar: SnackbarTokens = IntuitDarkSnackbarTokens()

    override val Switch: SwitchTokens = IntuitDarkSwitchTokens()

    override val Tabs: TabsTokens = IntuitDarkTabsTokens()

    override val TextInput: TextInputTokens = IntuitDarkTextInputTokens()

    override val Typography: TypographyTokens = IntuitDarkTypographyTokens()

    override val Validation: ValidationTokens = IntuitDarkValidationTokens()
}
