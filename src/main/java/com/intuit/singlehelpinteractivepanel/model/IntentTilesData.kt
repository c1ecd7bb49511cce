/*
 * Names an ArrayList of IntentDataItem entries and adds no behavior of its own.
 */
package com.intuit.singlehelpinteractivepanel.model

import java.util.ArrayList

class IntentTilesData : ArrayList<IntentDataItem>()
