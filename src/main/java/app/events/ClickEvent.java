/*
 * Defines thirteen click events as nested final classes that implement the ClickEvent marker
 * interface and carry no data. Every class follows the same pattern: a private constructor, one
 * shared INSTANCE, and overrides of equals, hashCode and toString. equals compares by type,
 * hashCode returns a fixed constant and toString prints the class name. Because no event holds
 * fields, the type alone tells one event from another, and equals and reference comparison agree
 * for instances obtained through INSTANCE.
 */
package app.events;

public interface ClickEvent {
    /**
     * The private constructor means that, barring reflection, INSTANCE is the only object of this
     * type that code outside the class can obtain.
     */
    final class OnManageMyTripClick implements ClickEvent {
        public static final OnManageMyTripClick INSTANCE = new OnManageMyTripClick();

        private OnManageMyTripClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnManageMyTripClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 439568697;
        }

        @Override
        public String toString() {
            return "OnManageMyTripClick";
        }
    }

    /**
     * Has the same shape as OnManageMyTripClick: a field-free event with one shared INSTANCE.
     */
    final class OnShowCheckedBaggageInfoBottomSheet implements ClickEvent {
        public static final OnShowCheckedBaggageInfoBottomSheet INSTANCE = new OnShowCheckedBaggageInfoBottomSheet();

        private OnShowCheckedBaggageInfoBottomSheet() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnShowCheckedBaggageInfoBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 244474199;
        }

        @Override
        public String toString() {
            return "OnShowCheckedBaggageInfoBottomSheet";
        }
    }

    /**
     * A field-free event reached through INSTANCE; equals and == give the same answer for it
     * unless an instance is built by reflection.
     */
    final class OnContactDetailsClick implements ClickEvent {
        public static final OnContactDetailsClick INSTANCE = new OnContactDetailsClick();

        private OnContactDetailsClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnContactDetailsClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2077250899;
        }

        @Override
        public String toString() {
            return "OnContactDetailsClick";
        }
    }

    /**
     * Follows the same INSTANCE, equals, hashCode and toString pattern as the events above.
     */
    final class OnSendEmailClick implements ClickEvent {
        public static final OnSendEmailClick INSTANCE = new OnSendEmailClick();

        private OnSendEmailClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnSendEmailClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -913965427;
        }

        @Override
        public String toString() {
            return "OnSendEmailClick";
        }
    }

    /**
     * Follows the same stateless pattern; the class name is used as it stands by toString.
     */
    final class OnGoTHSRClick implements ClickEvent {
        public static final OnGoTHSRClick INSTANCE = new OnGoTHSRClick();

        private OnGoTHSRClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnGoTHSRClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 945409684;
        }

        @Override
        public String toString() {
            return "OnGoTHSRClick";
        }
    }

    /**
     * Starts a run of eight FirstClass events that each follow the identical INSTANCE, equals,
     * hashCode and toString pattern.
     */
    final class OnFirstClassPayCallClick implements ClickEvent {
        public static final OnFirstClassPayCallClick INSTANCE = new OnFirstClassPayCallClick();

        private OnFirstClassPayCallClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnFirstClassPayCallClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1863747427;
        }

        @Override
        public String toString() {
            return "OnFirstClassPayCallClick";
        }
    }

    /**
     * Carries no data, so code that needs to distinguish it from OnFirstClassPayCallClick must
     * rely on the type.
     */
    final class OnFirstClassFreeCallClick implements ClickEvent {
        public static final OnFirstClassFreeCallClick INSTANCE = new OnFirstClassFreeCallClick();

        private OnFirstClassFreeCallClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnFirstClassFreeCallClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -498098307;
        }

        @Override
        public String toString() {
            return "OnFirstClassFreeCallClick";
        }
    }

    /**
     * Another field-free event; its single INSTANCE can be shared freely across threads because it
     * has no mutable state.
     */
    final class OnFirstClassBKKShuttleServiceClick implements ClickEvent {
        public static final OnFirstClassBKKShuttleServiceClick INSTANCE = new OnFirstClassBKKShuttleServiceClick();

        private OnFirstClassBKKShuttleServiceClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnFirstClassBKKShuttleServiceClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1454835029;
        }

        @Override
        public String toString() {
            return "OnFirstClassBKKShuttleServiceClick";
        }
    }

    /**
     * Same pattern as the neighbouring FirstClass events, with its own distinct hash constant.
     */
    final class OnFirstClassSINShuttleServiceClick implements ClickEvent {
        public static final OnFirstClassSINShuttleServiceClick INSTANCE = new OnFirstClassSINShuttleServiceClick();

        private OnFirstClassSINShuttleServiceClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnFirstClassSINShuttleServiceClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 903739221;
        }

        @Override
        public String toString() {
            return "OnFirstClassSINShuttleServiceClick";
        }
    }

    /**
     * Same stateless pattern; equals rejects every other nested event type at the instanceof test.
     */
    final class OnFirstClassTPEShuttleServiceClick implements ClickEvent {
        public static final OnFirstClassTPEShuttleServiceClick INSTANCE = new OnFirstClassTPEShuttleServiceClick();

        private OnFirstClassTPEShuttleServiceClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnFirstClassTPEShuttleServiceClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -270409948;
        }

        @Override
        public String toString() {
            return "OnFirstClassTPEShuttleServiceClick";
        }
    }

    /**
     * Same stateless pattern with one shared INSTANCE and a private constructor.
     */
    final class OnFirstClassSEAShuttleServiceClick implements ClickEvent {
        public static final OnFirstClassSEAShuttleServiceClick INSTANCE = new OnFirstClassSEAShuttleServiceClick();

        private OnFirstClassSEAShuttleServiceClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnFirstClassSEAShuttleServiceClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1078083198;
        }

        @Override
        public String toString() {
            return "OnFirstClassSEAShuttleServiceClick";
        }
    }

    /**
     * Same stateless pattern; toString returns the class name exactly as written here.
     */
    final class OnFirstClassLAXServiceClick implements ClickEvent {
        public static final OnFirstClassLAXServiceClick INSTANCE = new OnFirstClassLAXServiceClick();

        private OnFirstClassLAXServiceClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnFirstClassLAXServiceClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -428027883;
        }

        @Override
        public String toString() {
            return "OnFirstClassLAXServiceClick";
        }
    }

    /**
     * The last of the FirstClass events; it follows the same pattern and has its own distinct hash
     * constant.
     */
    final class OnFirstClassSFOShuttleServiceClick implements ClickEvent {
        public static final OnFirstClassSFOShuttleServiceClick INSTANCE = new OnFirstClassSFOShuttleServiceClick();

        private OnFirstClassSFOShuttleServiceClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnFirstClassSFOShuttleServiceClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -139137743;
        }

        @Override
        public String toString() {
            return "OnFirstClassSFOShuttleServiceClick";
        }
    }
}
