package com.intuit.turbotaxuniversal.abtest
