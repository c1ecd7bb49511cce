package com.intuit.turbotax.feature.skuselector.model

/*
 * Different product version of online entities
 */
enum class SkuVariation(val index: Int) {
    /**
     * DIY, LIVE and FULL_SERVICE take indices 0 to 2; INVALID uses -1.
     */
    DIY(0),
    LIVE(1),
    FULL_SERVICE(2),
    INVALID(-1)
}
