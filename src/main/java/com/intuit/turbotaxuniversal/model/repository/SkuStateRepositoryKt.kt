package com.intuit.turbotaxuniversal.model.repository
