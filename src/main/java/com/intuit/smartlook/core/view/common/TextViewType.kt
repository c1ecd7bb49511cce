/*
 * Enumerates the three text view types that callers choose between.
 */
package com.intuit.smartlook.core.view.common

enum class TextViewType { Head, Medium, Caption }
