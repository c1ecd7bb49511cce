package com.intuit.turbotax.platform.network.service.player
