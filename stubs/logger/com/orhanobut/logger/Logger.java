// Stand-in for the logging library com.orhanobut:logger, which no registry here serves: only the
// members that the app calls. It keeps the adapters that the app adds.
package com.orhanobut.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger {
  static final List<AndroidLogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

  private Logger() {
  }

  public static void addLogAdapter(AndroidLogAdapter adapter) {
    ADAPTERS.add(adapter);
  }
}
