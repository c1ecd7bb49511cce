package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

/**
 * The "rns" part of a text block; a block keeps a slot for it, the parser reads nothing into it.
 */
class RNS {
}
