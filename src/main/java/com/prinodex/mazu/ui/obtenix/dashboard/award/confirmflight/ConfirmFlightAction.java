/*
 * Four singleton actions of the confirmflight package: detail click, submit click, close click and
 * back press. In each final class the private constructor leaves INSTANCE as the object callers
 * use. equals matches by class, hashCode returns a fixed per-class constant and toString returns
 * the class name, so comparing with == or with equals gives the same answer.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight;

public interface ConfirmFlightAction {
    public final class OnDetailClick implements ConfirmFlightAction {
        public static final OnDetailClick INSTANCE = new OnDetailClick();

        private OnDetailClick() {
        }

        public String toString() {
            return "OnDetailClick";
        }

        /**
         * The class has no fields, so the hash is a constant rather than derived from them, and
         * equal instances always hash alike.
         */
        public int hashCode() {
            return -1197625815;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OnDetailClick;
        }
    }

    public final class OnSubmitClick implements ConfirmFlightAction {
        public static final OnSubmitClick INSTANCE = new OnSubmitClick();

        private OnSubmitClick() {
        }

        public String toString() {
            return "OnSubmitClick";
        }

        public int hashCode() {
            return 905988802;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OnSubmitClick;
        }
    }

    public final class OnCloseClick implements ConfirmFlightAction {
        public static final OnCloseClick INSTANCE = new OnCloseClick();

        private OnCloseClick() {
        }

        public String toString() {
            return "OnCloseClick";
        }

        public int hashCode() {
            return -812386882;
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OnCloseClick;
        }
    }

    public final class OnBackPressed implements ConfirmFlightAction {
        public static final OnBackPressed INSTANCE = new OnBackPressed();

        private OnBackPressed() {
        }

        public String toString() {
            return "OnBackPressed";
        }

        public int hashCode() {
            return -711810131;
        }

        public boolean equals(Object other) {
            // Same result as the || form the other three use: OnBackPressed.INSTANCE.equals(null)
            // is false, and equals(INSTANCE) is true.
            return this != other && !(other instanceof OnBackPressed) ? false : true;
        }
    }
}
