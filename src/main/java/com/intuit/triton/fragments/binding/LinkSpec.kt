/*
 * Holds a URLSpan with its start and end offsets in the text.
 */
package com.intuit.triton.fragments.binding

import android.text.style.URLSpan

class LinkSpec(val span: URLSpan, val start: Int, val end: Int)
