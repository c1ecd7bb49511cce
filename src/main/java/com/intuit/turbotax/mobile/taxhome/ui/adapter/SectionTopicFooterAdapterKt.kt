package com.intuit.turbotax.mobile.taxhome.ui.adapter
