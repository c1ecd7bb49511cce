package com.intuit.turbotax.feature.welcomehub.carousel.configuration
