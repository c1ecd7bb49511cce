package com.intuit.turbotax.mobile.tto.core.repository
