/*
 * Contract for any source that can supply the topic list as a ProcessBar.
 */
package com.intuit.turbotaxuniversal.appshell.topiclist;

import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

public interface TopiclistInterface {
    ProcessBar getTopicList();
}
