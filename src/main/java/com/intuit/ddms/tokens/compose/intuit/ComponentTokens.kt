/*
 * Gathers one typed token object per component or concern, from scrim and button through
 * typography, icons and banner. A theme can hand callers one ComponentTokens, and each component
 * reads only its own slot.
 */
package com.intuit.ddms.tokens.compose.intuit

public interface ComponentTokens {
  public val scrim: ScrimTokens

  public val body: BodyTokens

  public val button: ButtonTokens

  public val textInput: TextInputTokens

  public val choice: ChoiceTokens

  public val modalDialog: ModalDialogTokens

  public val drawer: DrawerTokens

  public val actionSection: ActionSectionTokens

  public val input: InputTokens

  public val header: HeaderTokens

  public val card: CardTokens

  public val validation: ValidationTokens

  public val link: LinkTokens

  public val switch: SwitchTokens

  public val tabs: TabsTokens

  public val alertController: AlertControllerTokens

  public val segmentedControl: SegmentedControlTokens

  public val progress: ProgressTokens

  public val appBar: AppBarTokens

  public val searchField: SearchFieldTokens

  public val picker: PickerTokens

  public val typography: TypographyTokens

  public val icon: IconTokens

  public val snackbar: SnackbarTokens

  /**
   * ControlsTokens supplies four side paddings for a default container as plain Floats.
   */
  public val controls: ControlsTokens

  public val progressBar: ProgressBarTokens

  public val badge: BadgeTokens

  public val banner: BannerTokens
}
