/*
 * Displays an expert's name and credentials as two stacked lines of white text. Both strings live
 * in Compose mutable state behind plain String properties. Setting either property after
 * composition therefore recomposes the Text that reads it. ShowExpertCredentialsView builds its
 * typography during composition and uses h1 for the name and h2 for the credentials. A preview
 * composable fills both fields and shows the view on the meeting controls background.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.intuit.smartlook.core.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row

/**
 * The state is created in the constructor rather than through remember. An instance made inside a
 * composable without remember therefore starts over with empty strings on each recomposition.
 */
internal class ExpertInfoCompose {
    /**
     * Starts empty, so the Texts render blank until a caller sets the properties.
     */
    private val expertName = mutableStateOf("")
    private val expertCredentials = mutableStateOf("")

    var expertInfoName: String
        get() = expertName.value
        set(value) {
            // Writing the state value invalidates any composition that read expertInfoName, which
            // then redraws with the new text.
            expertName.value = value
        }

    var expertInfoCredentials: String
        get() = expertCredentials.value
        set(value) {
            expertCredentials.value = value
        }


    private val expertInfoTypography: Typography
        @Composable
        get() {
            val avenirNextForIntuitMedium = FontFamily(Font(R.font.avenir_next_for_intuit_medium))

            // Only h1 and h2 are overridden, so the other Typography slots keep their defaults.
            return Typography(
                h1 = TextStyle(
                    fontWeight = FontWeight(`LiveLiterals$ExpertInfoComposeKt`.`Int$arg_0$call_$init$$val_tmp3_fontWeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`()),
                    fontFamily = avenirNextForIntuitMedium,
                    fontSize = `LiveLiterals$ExpertInfoComposeKt`.`Int$$$this$call_$get_sp$$val_tmp1_fontSize$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`().sp,
                    color = colorResource(R.color.white),
                    textAlign = TextAlign.Center,
                    lineHeight = `LiveLiterals$ExpertInfoComposeKt`.`Int$$$this$call_$get_sp$$val_tmp5_lineHeight$arg_1$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`().sp
                ),
                h2 = TextStyle(
                    fontWeight = FontWeight(`LiveLiterals$ExpertInfoComposeKt`.`Int$arg_0$call_$init$$val_tmp9_fontWeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`()),
                    fontFamily = avenirNextForIntuitMedium,
                    fontSize = `LiveLiterals$ExpertInfoComposeKt`.`Int$$$this$call_$get_sp$$val_tmp7_fontSize$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`().sp,
                    color = colorResource(R.color.white),
                    textAlign = TextAlign.Center,
                    lineHeight = `LiveLiterals$ExpertInfoComposeKt`.`Int$$$this$call_$get_sp$$val_tmp11_lineHeight$arg_2$call_$init$$val_typography$fun_ShowExpertCredentialsView$class_ExpertInfoCompose`().sp
                )
            )
        }

    @Composable
    fun ShowExpertCredentialsView(
        modifier: Modifier = Modifier
    ) {
        // Read once per composition so both Texts share one Typography instance.
        val typography = expertInfoTypography
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.dp_2)),
                text = expertInfoName,
                style = typography.h1
            )
            Text(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.dp_2)),
                text = expertInfoCredentials,
                style = typography.h2
            )
        }
    }
}

@Composable
fun PreviewExpertInfoCompose() {
  // Padding comes before background, so the colour fills only the area inside the dp_16 padding.
  Row(modifier = Modifier
    .padding(dimensionResource(id = R.dimen.dp_16))
    .background(colorResource(id = R.color.meeting_controls_bg)),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top) {
    // The properties are assigned inside apply before ShowExpertCredentialsView reads them, so the
    // first composition already shows the preview strings.
    ExpertInfoCompose().apply {
      expertInfoName = `LiveLiterals$ExpertInfoComposeKt`.`String$arg_0$call_$set_expertInfoName$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`()
      expertInfoCredentials = `LiveLiterals$ExpertInfoComposeKt`.`String$arg_0$call_$set_expertInfoCredentials$$fun_$anonymous$$arg_0$call_apply$$this$call_ShowExpertCredentialsView$fun_$anonymous$$arg_3$call_Row$fun_PreviewExpertInfoCompose`()
      // Adds a second dp_16 padding inside the coloured row.
      ShowExpertCredentialsView(modifier = Modifier.padding(dimensionResource(id = R.dimen.dp_16)));
    }
  }

}
