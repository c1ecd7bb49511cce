/*
 * Serializes as {"match": {...}}, using a default MatchData when none is given.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

data class MatchSearchParameter(val match: MatchData = MatchData())
