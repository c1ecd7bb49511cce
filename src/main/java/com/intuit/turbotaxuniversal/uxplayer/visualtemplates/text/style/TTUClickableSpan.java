package com.intuit.turbotaxuniversal.uxplayer.visualtemplates.text.style;

import android.text.style.ClickableSpan;

/**
 * Base of the app's clickable text spans; a subclass decides what a click on the span does.
 * Views find these spans by type to tell a link tap from a tap on the rest of the text.
 */
public abstract class TTUClickableSpan extends ClickableSpan {
}
