package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.intuit.smartlook.core.R

@Composable
fun PreviewExpertInfoCompose() {
  // Padding comes before background in the modifier chain, so the 16dp inset stays outside the
  // coloured area rather than being filled by it.
  Row(modifier = Modifier
    .padding(dimensionResource(id = R.dimen.dp_16))
    .background(colorResource(id = R.color.meeting_controls_bg)),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top) {
    // Each recomposition of this preview creates a fresh ExpertInfoCompose, so nothing set here
    // carries over between frames.
    ExpertInfoCompose().apply {
      expertInfoName = `LiveLiterals$ExpertInfoComposeKt`.`String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`()
      expertInfoCredentials = `LiveLiterals$ExpertInfoComposeKt`.`String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`()
      // The name and credentials are assigned before ShowExpertCredentialsView is called, so the
      // view draws with these values; calling it first would draw whatever the properties held
      // before.
      ShowExpertCredentialsView(modifier = Modifier.padding(dimensionResource(id = R.dimen.dp_16)));
    }
  }

}
