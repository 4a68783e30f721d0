// Stand-in for the logging library com.orhanobut:logger, which no registry here serves: only the
// members that the app calls.
package com.orhanobut.logger;

public interface FormatStrategy {
}
