/*
 * Lambda that sends a throwable's message to the analytics error log.
 */
package com.prinodex.mazu.data.repository

import app.tracking.AnalyticsTracker

private val notificationErrorLogger: (Throwable) -> Unit = { AnalyticsTracker.logError(it.message ?: "") }
