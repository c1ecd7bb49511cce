/*
 * Names one font family and a weight scale from 100f to 900f. It then maps the body, display and
 * headline roles onto weight3, weight5 and weight4.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitDarkFontTokens : FontTokens {
    override val family: String = "AvenirNextForINTUITVar"
    override val weight1Alt: Float = 100f
    override val weight1: Float = 300f
    override val weight2: Float = 400f
    override val weight3: Float = 500f
    override val weight4: Float = 600f
    override val weight5: Float = 700f
    override val weight6: Float = 900f
    /**
     * These read the weight properties while the object is built, so they must stay below them. If
     * placed above, they would read the uninitialized backing value 0f.
     */
    override val weightBody1: Float = weight3
    override val weightBody2: Float = weight3
    override val weightBody3: Float = weight3
    override val weightBody4: Float = weight3
    override val weightDisplay1: Float = weight5
    override val weightDisplay2: Float = weight5
    override val weightDisplay3: Float = weight5
    override val weightHeadline1: Float = weight4
    override val weightHeadline2: Float = weight4
    override val weightHeadline3: Float = weight4
    override val weightHeadline4: Float = weight4
}
