/*
 * Shows a centred circular progress spinner, coloured from the theme, in three forms for Compose
 * screens. LoadingScreen draws the bare spinner inside a centring Column. SurfaceLoadingScreen
 * draws caller content and, while isLoading is true, lays a half-transparent gray scrim and a
 * LoadingScreen over it. OnTopLoadingScreen draws a full-screen scrim and spinner of its own
 * without wrapping any content.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.ddms.tokens.compose.intuit.DDMSTheme
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
  // The spinner colour comes from the theme held in the composition local, so it follows whatever
  // theme an ancestor provides.
  val theme: DDMSTheme = DDMSThemeContext.current
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    CircularProgressIndicator(
      color = theme.color.teal100
    )
  }
}

@Composable
fun SurfaceLoadingScreen(isLoading: Boolean, content: @Composable () -> Unit) {
  Box(
    modifier = Modifier.wrapContentSize().padding(0.dp),
    contentAlignment = Alignment.Center
  ) {
    // Content is emitted first so that the scrim and spinner, emitted later in the same Box, paint
    // on top of it.
    content()
    if (isLoading) {
      // matchParentSize makes the scrim exactly the size the content gave the Box, without making
      // the Box grow.
      Box(modifier = Modifier
        .matchParentSize()
        .background(Color.Gray.copy(alpha = 0.5F)))
      // No modifier is passed, so the Column wraps the spinner and the Box's centre alignment
      // places it.
      LoadingScreen()
    }
  }
}

@LightPreview
@Composable
fun SurfaceLoadingScreenPreview() {
  CgdsTurbotaxTheme {
    SurfaceLoadingScreen(isLoading = false) {

    }
  }
}

@LightPreview
@Composable
fun LoadingScreenPreview() {
  LoadingScreen(modifier = Modifier.fillMaxSize())
}

@Composable
fun OnTopLoadingScreen() {
  val theme: DDMSTheme = DDMSThemeContext.current
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    // The empty Surface only supplies the gray full-screen layer, and the spinner emitted after it
    // draws above it.
    Surface(
      modifier = Modifier.fillMaxSize(),
      color = Color.Gray.copy(alpha = 0.5f)
    ) {}
    CircularProgressIndicator(
      color = theme.color.teal100
    )
  }
}
