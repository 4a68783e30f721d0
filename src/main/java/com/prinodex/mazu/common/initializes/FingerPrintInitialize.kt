/*
 * An androidx.startup initializer with no dependencies that starts TMXProfiling with a
 * configuration built by DeviceProfiler from the application context, returning Unit.
 */
package com.prinodex.mazu.common.initializes

import android.content.Context
import com.tortazo.threatmetrix.rl.TMXProfiling
import fraud.profiling.DeviceProfiler
import androidx.startup.Initializer

class FingerPrintInitialize: Initializer<Any?> {

  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    return mutableListOf();
  }


  override fun create(context: Context): Any {
     initialize(context);
     return Unit
  }

  fun initialize(context: Context) {
    TMXProfiling.getInstance().init(
      DeviceProfiler.createConfig(
      context.applicationContext
      )
    )
  }

}
