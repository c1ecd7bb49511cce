package com.intuit.turbotaxuniversal.smartlook
