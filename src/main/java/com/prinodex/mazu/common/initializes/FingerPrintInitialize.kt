package com.prinodex.mazu.common.initializes

import android.content.Context
import com.tortazo.threatmetrix.rl.TMXProfiling
import fraud.profiling.DeviceProfiler
import z3.a_2

class FingerPrintInitialize: a_2<Any?> {

  override fun a(): MutableList<Class<out a_2<*>>?> {
    return mutableListOf();
  }


  override fun b(context: Context): Any {
     c(context);
     return Unit
  }

  fun c(context: Context) {
    // The application context is passed, so the profiler keeps no reference to an Activity.
    TMXProfiling.getInstance().init(
      DeviceProfiler.createConfig(
      context.applicationContext
      )
    )
  }

}
