// Stand-in for the logging library com.orhanobut:logger, which no registry here serves: only the
// members that the app calls.
package com.orhanobut.logger;

public class AndroidLogAdapter {
  final FormatStrategy formatStrategy;

  public AndroidLogAdapter(FormatStrategy formatStrategy) {
    this.formatStrategy = formatStrategy;
  }

  public boolean isLoggable(int priority, String tag) {
    return true;
  }
}
