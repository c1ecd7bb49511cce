/*
 * Sorts amounts into twelve AgiGroup bands, each with a string label. The companion object turns
 * either a label or an integer back into a band.
 */
package com.intuit.turbotax.feature.taxcalculator.model

enum class AgiGroup(
    val value: String,
) {
    LESS_THAN_ZERO("<0k"),
    BW_0K_10K("0-10k"),
    BW_10K_20K("10k-20k"),
    BW_20K_30K("20k-30k"),
    BW_30K_40K("30k-40k"),
    BW_40K_50K("40k-50k"),
    BW_50K_60K("50k-60k"),
    BW_60K_70K("60k-70k"),
    BW_70K_80K("70k-80k"),
    BW_80K_90K("80k-90k"),
    BW_90K_100K("90k-100k"),
    GREATER_THAN_100k(">100k");

    companion object {
        /**
         * This is the reverse of value: each exact label maps back to its constant. Matching is
         * case-sensitive, and any other string throws IllegalArgumentException.
         */
        fun getAgiGroup(value: String) = when (value) {
            "<0k" -> AgiGroup.LESS_THAN_ZERO
            "0-10k" -> AgiGroup.BW_0K_10K
            "10k-20k" -> AgiGroup.BW_10K_20K
            "20k-30k" -> AgiGroup.BW_20K_30K
            "30k-40k" -> AgiGroup.BW_30K_40K
            "40k-50k" -> AgiGroup.BW_40K_50K
            "50k-60k" -> AgiGroup.BW_50K_60K
            "60k-70k" -> AgiGroup.BW_60K_70K
            "70k-80k" -> AgiGroup.BW_70K_80K
            "80k-90k" -> AgiGroup.BW_80K_90K
            "90k-100k" -> AgiGroup.BW_90K_100K
            ">100k" -> AgiGroup.GREATER_THAN_100k
            else -> throw IllegalArgumentException("value is invalid $value")
        }

        /**
         * Branches are tested in order and the first match wins, so an endpoint shared by two
         * ranges falls to the lower band. For example, 10001 gives BW_0K_10K, 100001 gives
         * BW_90K_100K, and 100002 gives GREATER_THAN_100k.
         */
        fun getAgiGroupFromInt(value: Int): AgiGroup {
            return when {
                // Zero is caught here, so it maps to LESS_THAN_ZERO and never reaches the 0 in the
                // next range.
                value <= 0 -> {
                    AgiGroup.LESS_THAN_ZERO
                }
                value in 0..10001 -> {
                    AgiGroup.BW_0K_10K
                }
                value in 10001..20001 -> {
                    AgiGroup.BW_10K_20K
                }
                value in 20001..30001 -> {
                    AgiGroup.BW_20K_30K
                }
                value in 30001..40001 -> {
                    AgiGroup.BW_30K_40K
                }
                value in 40001..50001 -> {
                    AgiGroup.BW_40K_50K
                }
                value in 50001..60001 -> {
                    AgiGroup.BW_50K_60K
                }
                value in 60001..70001 -> {
                    AgiGroup.BW_60K_70K
                }
                value in 70001..80001 -> {
                    AgiGroup.BW_70K_80K
                }
                value in 80001..90001 -> {
                    AgiGroup.BW_80K_90K
                }
                value in 90001..100001 -> {
                    AgiGroup.BW_90K_100K
                }
                else -> {
                    AgiGroup.GREATER_THAN_100k
                }
            }
        }
    }
}
