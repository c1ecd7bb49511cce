package com.intuit.player.android.cg.assets.dataprocessingstatus
