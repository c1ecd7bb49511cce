/*
 * Marker interface that player service interfaces such as GtkmServiceInterface extend.
 */
package com.intuit.turbotax.platform.network.service.player

interface PlayerServiceInterface
