package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

/***********************************
 * web interface to native methods *
*********************************/
interface ShellPageRenderedRepositoryInterface : StateRepositoryInterface<String?> {}
