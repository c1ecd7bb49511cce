/*
 * Row marker whose flag picks between the clear-and-start-over and settings labels.
 */
package com.intuit.turbotaxuniversal.bottomnav.more

class SimpleText(text: Boolean) : Types(){
    val isClearStartOver =text
}
