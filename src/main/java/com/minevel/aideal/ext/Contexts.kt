/*
 * Gives an Activity's own window, or a Fragment's host activity window, and throws
 * IllegalArgumentException naming the class for any other type.
 */
package com.minevel.aideal.ext

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.Window

internal fun Context.getWindow(): Window =
    if (this is Activity) {
        this.window
    }
    else if ((this as Any) !is Fragment) {
        throw IllegalArgumentException("Unknown context type! ${this.javaClass.simpleName}")
    }
    else {
        (this as Any as Fragment).activity.window
    }
