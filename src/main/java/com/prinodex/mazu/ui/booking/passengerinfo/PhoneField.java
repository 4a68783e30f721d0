/*
 * Represents six phone fields as singleton values of the PhoneField type: office phone, office
 * extension, office area code, home phone, home area code and mobile phone. Each final nested
 * class has a private constructor and a public INSTANCE, so callers use values such as
 * PhoneField.HomePhone.INSTANCE. equals accepts any instance of the same class, hashCode returns a
 * fixed per-class constant and toString gives the bare class name. This keeps the values usable as
 * set members or map keys.
 */
package com.prinodex.mazu.ui.booking.passengerinfo;

/**
 * Declares no members, so a PhoneField carries no data beyond which class it is.
 */
public interface PhoneField {
    public final class OfficePhone implements PhoneField {
        /**
         * Created when the class is initialised; the private constructor stops outside code from
         * making a second instance.
         */
        public static final OfficePhone INSTANCE = new OfficePhone();

        private OfficePhone() {
        }

        public String toString() {
            return "OfficePhone";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OfficePhone;
        }

        /**
         * The constant uses no state, which agrees with equals because every OfficePhone equals
         * every other.
         */
        public int hashCode() {
            return 118499038;
        }
    }

    public final class OfficePhoneExtension implements PhoneField {
        public static final OfficePhoneExtension INSTANCE = new OfficePhoneExtension();

        private OfficePhoneExtension() {
        }

        public String toString() {
            return "OfficePhoneExtension";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OfficePhoneExtension;
        }

        public int hashCode() {
            return -61214975;
        }
    }

    public final class OfficePhoneAreaCode implements PhoneField {
        public static final OfficePhoneAreaCode INSTANCE = new OfficePhoneAreaCode();

        private OfficePhoneAreaCode() {
        }

        public String toString() {
            return "OfficePhoneAreaCode";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof OfficePhoneAreaCode;
        }

        public int hashCode() {
            return 1399173400;
        }
    }

    public final class HomePhone implements PhoneField {
        public static final HomePhone INSTANCE = new HomePhone();

        private HomePhone() {
        }

        public String toString() {
            return "HomePhone";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof HomePhone;
        }

        public int hashCode() {
            return -1304686181;
        }
    }

    public final class HomePhoneAreaCode implements PhoneField {
        public static final HomePhoneAreaCode INSTANCE = new HomePhoneAreaCode();

        private HomePhoneAreaCode() {
        }

        public String toString() {
            return "HomePhoneAreaCode";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof HomePhoneAreaCode;
        }

        public int hashCode() {
            return -1483895083;
        }
    }

    public final class MobilePhone implements PhoneField {
        public static final MobilePhone INSTANCE = new MobilePhone();

        private MobilePhone() {
        }

        public String toString() {
            return "MobilePhone";
        }

        public boolean equals(Object other) {
            return this == other || other instanceof MobilePhone;
        }

        public int hashCode() {
            // Like the other five, the value is the same on every call, so a MobilePhone map key
            // found once is found again.
            return -18737992;
        }
    }
}
