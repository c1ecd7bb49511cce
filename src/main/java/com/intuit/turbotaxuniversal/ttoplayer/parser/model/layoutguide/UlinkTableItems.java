/*
 * Holds the parsed content of one table row: text values for the columns before Action, in header
 * order, plus the link actions and answer actions found in its Action cell.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ULink;

import java.util.ArrayList;

class UlinkTableItems {
    ArrayList<TextBlock> columnValues = new ArrayList<TextBlock>();
    ArrayList<ULink> actions = new ArrayList<ULink>();
    ArrayList<Answer> actionsAnswer = new ArrayList<Answer>();
}
