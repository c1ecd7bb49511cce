package com.intuit.trayandroidlib.tray.repo
