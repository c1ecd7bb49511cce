package com.intuit.genosplayerassetsand.player.assets.genux

/**
 * The literals of GenUXWelcomeMessageAsset.kt: the bold marker of the greeting text and the HTML
 * tag it becomes, and the hours that split the day into morning (before 12), afternoon (12 to 17)
 * and evening.
 */
internal object `LiveLiterals$GenUXWelcomeMessageAssetKt` {
    fun `String$arg_0$call_replace$arg_0$call_fromHtml$fun_convertToHTMLString`(): String = "&lt;b&gt;"

    fun `String$arg_1$call_replace$arg_0$call_fromHtml$fun_convertToHTMLString`(): String = "<b>"

    fun `Int$arg_1$call_less$cond$if$fun_calculateGreetingString`(): Int = 12

    fun `Int$$this$call_rangeTo$$this$call_contains$cond$if_1$fun_calculateGreetingString`(): Int = 12

    fun `Int$arg_0$call_rangeTo$$this$call_contains$cond$if_1$fun_calculateGreetingString`(): Int = 17
}
