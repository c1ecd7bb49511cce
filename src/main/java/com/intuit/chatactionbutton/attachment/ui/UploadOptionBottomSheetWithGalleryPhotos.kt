/*
 * Shows a modal bottom sheet with rounded top corners that offers a photo picker row and a
 * document upload row, both reporting choices through the given ItemClickCallback as
 * ChatActionEvents. A dismiss request from the sheet, such as a swipe down or a tap outside it,
 * calls dismissCallback. The file-wide opt-in is needed because ModalBottomSheet is an
 * experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.intuit.chatactionbutton.attachment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.attachment.event.ChatActionEvents
import com.intuit.chatactionbutton.attachment.model.UploadOptionModel
import com.intuit.chatactionbutton.controller.ItemClickCallback

@Composable
fun UploadOptionBottomSheetWithGalleryPhotos(
  callback: ItemClickCallback<ChatActionEvents>,
  dismissCallback: () -> Unit,
) {
  // The sheet state is remembered, so its expanded or hidden state survives recomposition.
  val sheetState = rememberModalBottomSheetState()

  // Only the top corners are rounded, because the sheet rises from the bottom edge.
  val modalBottomSheetShape = RoundedCornerShape(
    topStart =  dimensionResource(R.dimen.dp_9),
    topEnd = dimensionResource(R.dimen.dp_9)
  )

  ModalBottomSheet(
    onDismissRequest = {
      dismissCallback()
    },
    sheetState = sheetState,
    shape = modalBottomSheetShape
  ) {
    Column(
      modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.dp_16)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // AttachPhotoView gets a no-op for dismissBottomSheet, so it does not close the sheet from
      // here.
      AttachPhotoView(callback = callback, dismissBottomSheet = {})
      Divider(
        thickness = dimensionResource(R.dimen.dp_1),
        color = colorResource(R.color.divider_color)
      )
      // This row only sends an OpenFile event and does not hide the sheet itself.
      UploadOptionListItem(
        item = UploadOptionModel(
          icon = R.drawable.ic_document,
          title = stringResource(R.string.menu_attach_document),
        ),
        onClick = {
          callback.onItemClick(ChatActionEvents.OpenFile())
        },
      )
      // Adds space equal to the navigation bar height so the last row is not drawn under the
      // system navigation bar.
      Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
  }
}
