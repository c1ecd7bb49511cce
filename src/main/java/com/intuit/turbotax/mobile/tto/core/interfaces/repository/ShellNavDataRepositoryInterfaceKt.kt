package com.intuit.turbotax.mobile.tto.core.interfaces.repository

/**************
 * Interfaces *
 **************/
