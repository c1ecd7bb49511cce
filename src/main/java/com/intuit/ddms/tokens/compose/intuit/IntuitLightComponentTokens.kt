/*
 * Bundles one token object per component into a single ComponentTokens implementation, so callers
 * reach every component's values through one instance. Each of the 28 token objects is constructed
 * once, eagerly, when this class is built. Each is stored in a private field named with a capital
 * letter so it does not clash with the lowercase public property. Each public property's getter
 * returns that stored object, so repeated reads yield the same instance rather than a new one.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightComponentTokens : ComponentTokens {
    /**
     * Built in declaration order during construction; an exception from any one of these
     * constructors makes construction of this whole object fail.
     */
    private val ActionSection = IntuitLightActionSectionTokens()
    private val AlertController = IntuitLightAlertControllerTokens()
    private val AppBar = IntuitLightAppBarTokens()
    private val Badge = IntuitLightBadgeTokens()
    private val Banner = IntuitLightBannerTokens()
    private val Body = IntuitLightBodyTokens()
    private val Button = IntuitLightButtonTokens()
    private val Card = IntuitLightCardTokens()
    private val Choice = IntuitLightChoiceTokens()
    private val Controls = IntuitLightControlsTokens()
    private val Drawer = IntuitLightDrawerTokens()
    private val Header = IntuitLightHeaderTokens()
    private val Icon = IntuitLightIconTokens()
    private val Input = IntuitLightInputTokens()
    private val Link = IntuitLightLinkTokens()
    private val ModalDialog = IntuitLightModalDialogTokens()
    private val Picker = IntuitLightPickerTokens()
    private val Progress = IntuitLightProgressTokens()
    private val ProgressBar = IntuitLightProgressBarTokens()
    private val Scrim = IntuitLightScrimTokens()
    private val SearchField = IntuitLightSearchFieldTokens()
    private val SegmentedControl = IntuitLightSegmentedControlTokens()
    private val Snackbar = IntuitLightSnackbarTokens()
    private val Switch = IntuitLightSwitchTokens()
    private val Tabs = IntuitLightTabsTokens()
    private val TextInput = IntuitLightTextInputTokens()
    private val Typography = IntuitLightTypographyTokens()
    private val Validation = IntuitLightValidationTokens()

    /**
     * Custom getters return the stored field instead of constructing anything, so reading a
     * property twice gives identical references and allocates nothing.
     */
    override val actionSection: ActionSectionTokens
        get() = ActionSection
    override val alertController: AlertControllerTokens
        get() = AlertController
    override val appBar: AppBarTokens
        get() = AppBar
    override val badge: BadgeTokens
        get() = Badge
    override val banner: BannerTokens
        get() = Banner
    override val body: BodyTokens
        get() = Body
    override val button: ButtonTokens
        get() = Button
    override val card: CardTokens
        get() = Card
    /**
     * Hands out the choice tokens object defined with fixed values in this package, typed only as
     * the ChoiceTokens interface.
     */
    override val choice: ChoiceTokens
        get() = Choice
    override val controls: ControlsTokens
        get() = Controls
    override val drawer: DrawerTokens
        get() = Drawer
    override val header: HeaderTokens
        get() = Header
    override val icon: IconTokens
        get() = Icon
    override val input: InputTokens
        get() = Input
    override val link: LinkTokens
        get() = Link
    override val modalDialog: ModalDialogTokens
        get() = ModalDialog
    override val picker: PickerTokens
        get() = Picker
    override val progress: ProgressTokens
        get() = Progress
    override val progressBar: ProgressBarTokens
        get() = ProgressBar
    override val scrim: ScrimTokens
        get() = Scrim
    override val searchField: SearchFieldTokens
        get() = SearchField
    override val segmentedControl: SegmentedControlTokens
        get() = SegmentedControl
    override val snackbar: SnackbarTokens
        get() = Snackbar
    /**
     * switch is not a reserved word in Kotlin, so it works as a plain property name here.
     */
    override val switch: SwitchTokens
        get() = Switch
    override val tabs: TabsTokens
        get() = Tabs
    override val textInput: TextInputTokens
        get() = TextInput
    override val typography: TypographyTokens
        get() = Typography
    override val validation: ValidationTokens
        get() = Validation

}
