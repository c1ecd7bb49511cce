package com.intuit.turbotax.platform.common.repository

/**
 * StateRepositoryStrategy instances add reactiveness to repositories, so they listen for events that
 * should trigger a state cleanse.
 */
interface StateRepositoryStrategy<T>
