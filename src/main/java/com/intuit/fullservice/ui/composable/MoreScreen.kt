/*
 * Builds a Compose "more" screen: a column of setting options, a thin divider, a headed list of
 * app options, and a sign-out footer pushed to the bottom. Data flows down as lists of MoreOption
 * and AppOption, and every tap flows back up unchanged through the two callbacks given to
 * MoreScreen. Each setting row watches its own visibility source and drops out of the layout while
 * it reads false. File-extension rows and the sign-out button first open an OpenDialog and pass
 * their option to the callback from that dialog's confirm action, keeping the open flag in
 * remembered local state.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.body02Medium
import com.intuit.android.cgds.components.theme.body04Regular
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.common.OpenDialog
import com.intuit.fullservice.ui.composable.theme.dark_silver
import com.intuit.fullservice.ui.composable.theme.light_silver
import com.intuit.fullservice.ui.composable.theme.onyx_gray
import com.intuit.fullservice.ui.models.AppOption
import com.intuit.fullservice.ui.models.MoreOption
import com.intuit.fullservice.ui.models.ListOfMoreOptions
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

@Composable
fun MoreScreen(
  listOfOptions: List<MoreOption>,
  listOfAppOptions: List<AppOption>,
  moreOptionOnClick: (MoreOption) -> Unit,
  appOptionOnClick: (AppOption) -> Unit
) {
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
    modifier = Modifier
  ) {
    // The same 20dp inset on all four sides keeps the setting rows aligned with the app options
    // and footer, which also use a 20dp side inset.
    DynamicSettingOptions(
      listOfOptions,
      moreOptionOnClick,
      Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
    )
    Divider(
      thickness = 0.5.dp,
      color = light_silver
    )
    StaticAppOptions(listOfAppOptions, appOptionOnClick)
    // Inside a Column, weight(1f) takes whatever height is left after the other children are
    // measured, so the footer lands at the bottom of the height the parent gives.
    Spacer(modifier = Modifier.weight(1f))
    // The footer is always built from MoreOption.SignoutOption, whatever listOfOptions contains.
    Footer(MoreOption.SignoutOption, moreOptionOnClick)
  }
}

@Composable
fun DynamicSettingOptions(
  listOfOptions: List<MoreOption>,
  onClick: (MoreOption) -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
    modifier = modifier
  ) {
    // Rows appear in list order; an empty list leaves only the padded, empty column.
    for (option in listOfOptions){
      SettingOptionButtonFormatter(option, onClick)
    }
  }
}


@Composable
fun StaticAppOptions(
  listOfAppOptions: List<AppOption>,
  onClick: (AppOption) -> Unit
) {
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
  ) {
    // The header is drawn even when listOfAppOptions is empty, as in the preview below, where it
    // is the only content of this section.
    Text(
      stringResource(id = R.string.app_general).uppercase(),
      modifier = Modifier.padding(bottom = 8.dp)
    )
    for (option in listOfAppOptions){
      AppOptionButton(option, onClick)
    }
  }
}

@Composable
fun Footer(
  signOutOption: MoreOption,
  onClick: (MoreOption) -> Unit
) {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
    modifier = Modifier.padding(horizontal = 20.dp)
  ) {
    SignOutButton(signOutOption, onClick)
    Text(
      stringResource(id = R.string.more_copyright),
      modifier = Modifier.padding(vertical = 20.dp),
      color = dark_silver,
      style = body04Regular()
    )
  }
}

@Composable
fun AppOptionButton(
  appOption: AppOption,
  onClick: (AppOption) -> Unit
) {
  // Zero content padding makes the icon start exactly at the column's 20dp inset, level with the
  // header text.
  TextButton(
    onClick = {onClick(appOption)},
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(0.dp)
  ) {
    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
      modifier = Modifier
    ) {
      Image(
        painter = painterResource(id = appOption.imageRes),
        contentDescription = appOption.contentDescription,
        modifier = Modifier
          .size(width = 28.dp, height = 28.dp)
          .clip(RoundedCornerShape(5.dp))
      )
      Text(
        stringResource(id = appOption.option),
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .padding(start = 8.dp),
        color = onyx_gray,
        style = body02Medium()
      )
      // The trailing weighted spacer takes the rest of the row, so the icon and label stay
      // left-aligned across the full-width button.
      Spacer(modifier = Modifier.weight(1f))
    }
  }
}

@Composable
fun SettingOptionButtonFormatter(moreOption: MoreOption, onClick: (MoreOption) -> Unit) {
  // remember ties this flag to the row's place in the composition, so each row opens and closes
  // its own dialog.
  var showOpenDialog by remember { mutableStateOf(false) }
  // Reading value here makes this row recompose whenever the option's visibility changes.
  val isVisible = moreOption.isVisible.collectAsStateLifeCycle().value

  if (isVisible) {
    TextButton(
      onClick = { if (moreOption is MoreOption.FileExtensionOption) showOpenDialog = true else onClick(moreOption) },
      contentPadding = PaddingValues(0.dp)
    ) {
      Text(
        stringResource(id = moreOption.option),
        modifier = Modifier.fillMaxWidth(),
        color = onyx_gray,
        style = body02Medium()
      )
    }
  }

  // This block sits outside the visibility check, so an open dialog stays on screen even if the
  // row becomes invisible.
  if (showOpenDialog) {
    OpenDialog(
      showDialog = showOpenDialog,
      onConfirm = { onClick(moreOption) },
      onDismiss = { showOpenDialog = false },
      title = {},
      text = {})
  }
}

@Composable
fun SignOutButton(buttonOption: MoreOption, onClick: (MoreOption) -> Unit) {

  var showOpenDialog by remember { mutableStateOf(false) }

  // One theme color feeds the border, the button content color and the label, so all three always
  // match.
  val color = DDMSThemeContext.current.color.blueberry80
  OutlinedButton(
    onClick = { showOpenDialog = true },
    modifier = Modifier.fillMaxWidth(),
    shape = RoundedCornerShape(4.dp),
    border = BorderStroke(width = 2.dp, color = color),
    colors = ButtonDefaults.outlinedButtonColors(
      contentColor = color
    )
  ) {
    Text(
      stringResource(id = buttonOption.option),
      color = color,
      style = body02Medium()
    )
  }

  if (showOpenDialog) {
    OpenDialog(
      showDialog = showOpenDialog,
      onConfirm = { onClick(buttonOption) },
      onDismiss = { showOpenDialog = false },
      title = {},
      text = {})
  }
}

@Composable
@Preview(device = Devices.NEXUS_5)
fun Display() {
  // The preview uses the sample ListOfMoreOptions with no app options and no-op callbacks, so taps
  // and confirms have no effect.
  MoreScreen(
    ListOfMoreOptions,
    listOfAppOptions = emptyList(),
    moreOptionOnClick = {},
    appOptionOnClick = {}
  )

}
