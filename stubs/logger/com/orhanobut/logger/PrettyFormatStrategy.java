// Stand-in for the logging library com.orhanobut:logger, which no registry here serves: only the
// members that the app calls.
package com.orhanobut.logger;

public final class PrettyFormatStrategy implements FormatStrategy {
  final boolean showThreadInfo;

  private PrettyFormatStrategy(boolean showThreadInfo) {
    this.showThreadInfo = showThreadInfo;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private boolean showThreadInfo = true;

    public Builder showThreadInfo(boolean value) {
      showThreadInfo = value;
      return this;
    }

    public PrettyFormatStrategy build() {
      return new PrettyFormatStrategy(showThreadInfo);
    }
  }
}
