/*
 * Plain holder grouping a row's caption, last-year text and current-year edit box; it has no
 * behaviour.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;

class RowItems {

    TextBlock caption;
    TextBlock lastYearValue;
    EditBox currentYearValue;
}
