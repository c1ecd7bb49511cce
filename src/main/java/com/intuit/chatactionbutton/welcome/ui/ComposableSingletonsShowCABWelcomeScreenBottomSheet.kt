/*
 * Holds two composable lambdas as stored values, so every caller gets the same lambda instance.
 * The first fills a caller-supplied column with CABWelcomeScreenView. The second lays out a
 * heading followed by a small rounded badge in one row.
 */
package com.intuit.chatactionbutton.welcome.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.ui.headingTextStyle
import com.intuit.chatactionbutton.ui.subTitle2TextStyle

internal object ComposableSingletonsShowCABWelcomeScreenBottomSheetKt {
  /**
   * Uses a ColumnScope receiver, so the caller's column hosts the welcome view.
   */
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    CABWelcomeScreenView()
  }

  /**
   * The Row aligns children to the top, but each child overrides this with CenterVertically, so
   * heading and badge share a centerline even when their heights differ.
   */
  internal val `lambda-2`: @Composable BoxWithConstraintsScope.() -> Unit = {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // This 5.dp end padding plus the badge's 5.dp start padding gives a 10.dp gap.
      Text(text = stringResource(R.string.cab_welcome_screen_upload_files_via_chat), 
        modifier = Modifier.align(Alignment.CenterVertically).padding(end = 5.dp), 
        style = headingTextStyle(colorResource(R.color.black)))
      // Rounded badge next to the heading
      Box(modifier = Modifier.padding(start = 5.dp).background(Color(0xFFC9007A), 
          RoundedCornerShape(4.dp)).align(Alignment.CenterVertically), contentAlignment 
            = Alignment.TopStart) {
        // Only horizontal padding is set, so the badge's height follows the text's line height.
        Text(text = stringResource(R.string.cab_welcome_screen_new), modifier = 
            Modifier.align(Alignment.Center).padding(horizontal = 4.dp), style = 
            subTitle2TextStyle(colorResource(R.color.white)))
      }
    }
  }
}
