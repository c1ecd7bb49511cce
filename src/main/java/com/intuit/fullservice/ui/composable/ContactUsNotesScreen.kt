/*
 * Builds a notes screen where the user enters up to 250 characters of notes and can tick a
 * help-in-Spanish box, then hands both values out through the continue callback. The back callback
 * is passed straight through. The notes text lives in saveable state owned by ContactUsNotesScreen
 * and flows down into Notes, which reports each edit back up. The checkbox keeps its own saveable
 * state and returns its current value to the caller during composition. The layout fills the
 * screen height and splits it by weight between the form and the buttons.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.body2Light
import com.intuit.fullservice.ui.composable.theme.onyx_gray
import com.intuit.fullservice.ui.composable.theme.white
import com.intuit.fullservice.ui.models.OicuArgument

/**
 * Preview entry point that renders the screen with callbacks that do nothing.
 */
@Preview
@Composable
fun PreviewContactUsNotesScreen(){
    ContactUsNotesScreen(
        onContinueButtonClicked = {
        },
        onBackButtonClicked = {}
    )
}

@Composable
fun ContactUsNotesScreen(onContinueButtonClicked: (OicuArgument) -> Unit, onBackButtonClicked: () -> Unit){
    // rememberSaveable keeps the typed notes across configuration changes such as rotation. The
    // text starts empty.
    var notes by rememberSaveable{ mutableStateOf("") }
    // This is a plain local, not Compose state. It takes the checkbox's value each time the form
    // content composes, and the continue lambda reads whatever it last held.
    var isSpanishChecked = false

    LazyColumn(modifier = Modifier
        .fillMaxHeight()
        .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp))
    {
        // A single item whose column fills the parent's full height through fillParentMaxHeight,
        // so the weights below divide the visible height.
        item(){
            Column(modifier = Modifier.fillParentMaxHeight()){
                // Weights 5 and 1.5 give the form 5/6.5, about 77% of the height, and the buttons
                // about 23%. The form scrolls on its own when its content is taller than its
                // share.
                Column(modifier = Modifier.weight(5f)
                    .verticalScroll(rememberScrollState())){
                    Title()
                    Notes(
                        notes = notes,
                        onNotesChanged = {
                            notes = it
                        }
                    )
                    // Takes the checkbox's current saveable state as returned by
                    // HelpInSpanishCheckBox.
                    isSpanishChecked = HelpInSpanishCheckBox()
                }
                Column(modifier = Modifier.weight(1.5f),
                    verticalArrangement = Arrangement.SpaceEvenly){
                    // OicuArgument is built at click time from the current notes and Spanish flag.
                    ContinueButton(onContinueButtonClicked = {
                        onContinueButtonClicked(OicuArgument(notes, isSpanishChecked))
                    })
                    BackButton(onBackButtonClicked = onBackButtonClicked)
                }
            }
        }
    }
}

@Composable
fun Title(){
    Text(
        text=stringResource(id = R.string.anything_specific),
        modifier = Modifier.padding(top = 28.dp).fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4)
}

@Composable
fun Notes(notes: String, onNotesChanged: (String) -> Unit){
    Text(
        text=stringResource(id = R.string.leave_this_blank),
        modifier = Modifier.padding(
            top = 16.dp,
            bottom = 20.dp
        ).wrapContentHeight().fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2Light)

    val maxChar = 250
    // An edit that would exceed maxChar is dropped whole, not truncated. For example, pasting 300
    // characters into an empty field leaves it empty, while a 250-character paste is accepted.
    // maxLines limits the visible height, not the length.
    OutlinedTextField(
        value = notes,
        onValueChange = {
            if(it.length <= maxChar) onNotesChanged(it)
                        },
        modifier = Modifier.fillMaxWidth(),
        label = {
            notesLabel()
        },
        maxLines = 10
    )
}

@Composable
fun HelpInSpanishCheckBox() : Boolean{
    // This state is owned here rather than hoisted. The caller sees it only through the return
    // value.
    var helpInSpanishIsChecked by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = Modifier.padding(
            horizontal = 20.dp,
            vertical = 0.dp
        ).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        Checkbox(
            checked = helpInSpanishIsChecked,
            onCheckedChange = { checked ->
                helpInSpanishIsChecked = checked
            },
            enabled = true
        )
        Text(text = stringResource(id = R.string.help_in_spanish),
            style = MaterialTheme.typography.body2)
    }

    // The value reflects the latest checkbox toggle as of this composition.
    return helpInSpanishIsChecked
}

@Composable
fun ContinueButton(onContinueButtonClicked: () -> Unit){
    // The button spans the full width with an onyx_gray background.
    Button(onClick= onContinueButtonClicked,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(backgroundColor = onyx_gray)){
        continueButtonContent()
    }
}

@Composable
fun BackButton(onBackButtonClicked: () -> Unit){
    // The wrapping column centers the TextButton horizontally, since the button only takes its
    // content's width.
    Column(modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        TextButton(onClick= onBackButtonClicked,
            colors = ButtonDefaults.buttonColors(backgroundColor = white)){
            backButtonContent()
        }
    }
}
