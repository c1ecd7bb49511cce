package com.intuit.uxfabric.abtest
