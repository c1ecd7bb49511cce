package com.intuit.triton.fragments
