package com.intuit.fullservice.webview
