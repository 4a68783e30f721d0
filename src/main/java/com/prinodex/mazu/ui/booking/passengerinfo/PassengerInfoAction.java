/*
 * Holds the index-carrying actions of the passenger-info package. Three final classes implement
 * the marker interface, and each keeps one immutable int that is set in its constructor and read
 * through getIndex. They behave as value objects: equals compares the class and the index,
 * hashCode is the index itself, and toString prints the class name with the index. Two separately
 * built actions of the same type and index are therefore interchangeable in comparisons or as map
 * keys.
 */
package com.prinodex.mazu.ui.booking.passengerinfo;

/**
 * Declares no methods, so the class of a value alone tells which action it is.
 */
public interface PassengerInfoAction {
    public final class OnPhoneCountryClick implements PassengerInfoAction {
        private final int index;

        public OnPhoneCountryClick(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        /**
         * The instanceof test rejects null and every other action class, so OnPickerNameClick(2)
         * never equals OnPhoneCountryClick(2), even though both hash to 2.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnPhoneCountryClick)) {
                return false;
            } else {
                OnPhoneCountryClick action = (OnPhoneCountryClick)other;
                return this.index == action.index;
            }
        }

        public int hashCode() {
            return this.index;
        }

        public String toString() {
            return "OnPhoneCountryClick(index=" + this.index + ')';
        }
    }

    public final class OnPickerNameClick implements PassengerInfoAction {
        private final int index;

        public OnPickerNameClick(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnPickerNameClick)) {
                return false;
            } else {
                OnPickerNameClick action = (OnPickerNameClick)other;
                return this.index == action.index;
            }
        }

        public int hashCode() {
            return this.index;
        }

        public String toString() {
            return "OnPickerNameClick(index=" + this.index + ')';
        }
    }

    /**
     * The index is stored as given, with no range check, so negative values are kept too;
     * RemoveAdditionalContact(0) prints as "RemoveAdditionalContact(index=0)".
     */
    public final class RemoveAdditionalContact implements PassengerInfoAction {
        private final int index;

        public RemoveAdditionalContact(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RemoveAdditionalContact)) {
                return false;
            } else {
                RemoveAdditionalContact action = (RemoveAdditionalContact)other;
                return this.index == action.index;
            }
        }

        public int hashCode() {
            return this.index;
        }

        public String toString() {
            return "RemoveAdditionalContact(index=" + this.index + ')';
        }
    }
}
