package com.intuit.identity

/**
 * Exception to denote a situation that an exception has been thrown, but it could be resolved by trying again
 */
class IntuitIdentityRetryableException : IntuitIdentityWrappedException()
