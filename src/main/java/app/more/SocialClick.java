/*
 * Models five click events as stateless singletons, one final nested class per event, each with a
 * private constructor and a public INSTANCE that callers use instead of constructing. Equality
 * depends only on the concrete class, hashCode returns a fixed constant per class, and toString
 * returns an event label, so instances behave like value objects in sets, maps and comparisons.
 */
package app.more;

public interface SocialClick {
    final class XClick implements SocialClick {
        /**
         * The only instance of this class, since the constructor is private; compare or pass this
         * one.
         */
        public static final SocialClick.XClick INSTANCE = new SocialClick.XClick();

        private XClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also returns false for null, so equals(null) is false without a
            // separate check.
            if (!(o instanceof SocialClick.XClick)) {
                return false;
            }
            // Any object of this exact class counts as equal, which matches the constant hash code
            // below.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, because every equal object has
            // the same hash.
            return 1018055532;
        }

        @Override
        public String toString() {
            return "OnXClick";
        }
    }

    final class InstagramClick implements SocialClick {
        /**
         * Like the other nested classes, this one repeats the same singleton, equality and
         * constant-hash pattern, differing only in class, hash value and label.
         */
        public static final SocialClick.InstagramClick INSTANCE = new SocialClick.InstagramClick();

        private InstagramClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SocialClick.InstagramClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1987740558;
        }

        @Override
        public String toString() {
            return "OnInstagramClick";
        }
    }

    final class YoutubeClick implements SocialClick {
        public static final SocialClick.YoutubeClick INSTANCE = new SocialClick.YoutubeClick();

        private YoutubeClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SocialClick.YoutubeClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -47544671;
        }

        @Override
        public String toString() {
            return "OnYoutubeClick";
        }
    }

    final class FacebookClick implements SocialClick {
        public static final SocialClick.FacebookClick INSTANCE = new SocialClick.FacebookClick();

        private FacebookClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SocialClick.FacebookClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1487828838;
        }

        @Override
        public String toString() {
            return "OnFacebookClick";
        }
    }

    final class LineClick implements SocialClick {
        public static final SocialClick.LineClick INSTANCE = new SocialClick.LineClick();

        private LineClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SocialClick.LineClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1481281784;
        }

        @Override
        public String toString() {
            return "OnLineClick";
        }
    }
}
