package com.intuit.turbotax.mobile.session.repository
