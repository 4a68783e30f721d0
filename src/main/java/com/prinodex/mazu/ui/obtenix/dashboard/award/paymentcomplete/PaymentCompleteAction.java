/*
 * Ten field-less singleton actions for the paymentcomplete package. They are contact detail, six
 * OnGoFirstClass variants, THSR, my trip and the checked-baggage info bottom sheet. Each final
 * class exposes one INSTANCE behind a private constructor, so the class itself is the whole
 * message and no data travels with it. equals matches by class, hashCode returns a fixed per-class
 * constant and toString returns the class name. Each value is therefore equal only to instances of
 * its own class and is stable as a key.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paymentcomplete;

public interface PaymentCompleteAction {
   /**
    * Holds no fields; the action is told apart purely by its class.
    */
   public final class OnGoContactDetail implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoContactDetail INSTANCE = new PaymentCompleteAction.OnGoContactDetail();

      private OnGoContactDetail() {
      }

      public String toString() {
         return "OnGoContactDetail";
      }

      public int hashCode() {
         return 1202735451;
      }

      public boolean equals(Object other) {
         // Negated form of this == other || other instanceof OnGoContactDetail: false only when
         // other is neither this object nor an OnGoContactDetail, so null yields false.
         return this != other && !(other instanceof PaymentCompleteAction.OnGoContactDetail) ? false : true;
      }
   }

   /**
    * First of five OnGoFirstClass…ShuttleService classes that differ only in their three-letter
    * code, hash constant and toString text. Being separate classes, they never equal one another.
    */
   public final class OnGoFirstClassTPEShuttleService implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoFirstClassTPEShuttleService INSTANCE = new PaymentCompleteAction.OnGoFirstClassTPEShuttleService();

      private OnGoFirstClassTPEShuttleService() {
      }

      public String toString() {
         return "OnGoFirstClassTPEShuttleService";
      }

      public int hashCode() {
         return -1359220473;
      }

      public boolean equals(Object other) {
         return this != other && !(other instanceof PaymentCompleteAction.OnGoFirstClassTPEShuttleService) ? false : true;
      }
   }

   public final class OnGoFirstClassSEAShuttleService implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoFirstClassSEAShuttleService INSTANCE = new PaymentCompleteAction.OnGoFirstClassSEAShuttleService();

      private OnGoFirstClassSEAShuttleService() {
      }

      public String toString() {
         return "OnGoFirstClassSEAShuttleService";
      }

      public int hashCode() {
         return 1168105837;
      }

      public boolean equals(Object other) {
         return this != other && !(other instanceof PaymentCompleteAction.OnGoFirstClassSEAShuttleService) ? false : true;
      }
   }

   public final class OnGoFirstClassSFOShuttleService implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoFirstClassSFOShuttleService INSTANCE = new PaymentCompleteAction.OnGoFirstClassSFOShuttleService();

      private OnGoFirstClassSFOShuttleService() {
      }

      public String toString() {
         return "OnGoFirstClassSFOShuttleService";
      }

      public int hashCode() {
         return 288460506;
      }

      public boolean equals(Object other) {
         return this != other && !(other instanceof PaymentCompleteAction.OnGoFirstClassSFOShuttleService) ? false : true;
      }
   }

   public final class OnGoFirstClassSINShuttleService implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoFirstClassSINShuttleService INSTANCE = new PaymentCompleteAction.OnGoFirstClassSINShuttleService();

      private OnGoFirstClassSINShuttleService() {
      }

      public String toString() {
         return "OnGoFirstClassSINShuttleService";
      }

      public int hashCode() {
         return 1544273462;
      }

      public boolean equals(Object other) {
         return this != other && !(other instanceof PaymentCompleteAction.OnGoFirstClassSINShuttleService) ? false : true;
      }
   }

   public final class OnGoFirstClassBKKShuttleService implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoFirstClassBKKShuttleService INSTANCE = new PaymentCompleteAction.OnGoFirstClassBKKShuttleService();

      private OnGoFirstClassBKKShuttleService() {
      }

      public String toString() {
         return "OnGoFirstClassBKKShuttleService";
      }

      public int hashCode() {
         return -1235911392;
      }

      public boolean equals(Object other) {
         return this != other && !(other instanceof PaymentCompleteAction.OnGoFirstClassBKKShuttleService) ? false : true;
      }
   }

   /**
    * Named LaxService, without "Shuttle" and in mixed case; its toString text follows the class
    * name, not the pattern of the five shuttle classes above.
    */
   public final class OnGoFirstClassLaxService implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoFirstClassLaxService INSTANCE = new PaymentCompleteAction.OnGoFirstClassLaxService();

      private OnGoFirstClassLaxService() {
      }

      public String toString() {
         return "OnGoFirstClassLaxService";
      }

      public int hashCode() {
         return -693232048;
      }

      public boolean equals(Object other) {
         return this != other && !(other instanceof PaymentCompleteAction.OnGoFirstClassLaxService) ? false : true;
      }
   }

   public final class OnGoTHSR implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoTHSR INSTANCE = new PaymentCompleteAction.OnGoTHSR();

      private OnGoTHSR() {
      }

      public String toString() {
         return "OnGoTHSR";
      }

      /**
       * Hash constants play no part in equality: if two actions shared one, equals would still
       * tell them apart by class.
       */
      public int hashCode() {
         return -1559154775;
      }

      public boolean equals(Object other) {
         return this != other && !(other instanceof PaymentCompleteAction.OnGoTHSR) ? false : true;
      }
   }

   /**
    * Outside code cannot call the private constructor, so INSTANCE is the value to pass around.
    */
   public final class OnGoMyTrip implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnGoMyTrip INSTANCE = new PaymentCompleteAction.OnGoMyTrip();

      private OnGoMyTrip() {
      }

      public String toString() {
         return "OnGoMyTrip";
      }

      public int hashCode() {
         return 440759911;
      }

      public boolean equals(Object other) {
         return this != other && !(other instanceof PaymentCompleteAction.OnGoMyTrip) ? false : true;
      }
   }

   /**
    * The only variant named for showing something rather than going somewhere; otherwise its shape
    * matches the others.
    */
   public final class OnShowCheckedBaggageInfoBottomSheet implements PaymentCompleteAction {
      public static final PaymentCompleteAction.OnShowCheckedBaggageInfoBottomSheet INSTANCE = new PaymentCompleteAction.OnShowCheckedBaggageInfoBottomSheet();

      private OnShowCheckedBaggageInfoBottomSheet() {
      }

      public String toString() {
         return "OnShowCheckedBaggageInfoBottomSheet";
      }

      public int hashCode() {
         return -1934811166;
      }

      public boolean equals(Object other) {
         // True for OnShowCheckedBaggageInfoBottomSheet.INSTANCE and false for
         // OnGoMyTrip.INSTANCE, since instanceof checks against this final class.
         return this != other && !(other instanceof PaymentCompleteAction.OnShowCheckedBaggageInfoBottomSheet) ? false : true;
      }
   }
}
