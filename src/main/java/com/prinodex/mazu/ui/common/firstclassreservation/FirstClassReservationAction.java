/*
 * Two singleton actions for the first-class reservation flow, OnConfirmPressed and OnBackPressed.
 * Each is a final class with a private constructor, a shared INSTANCE, a fixed hashCode and
 * equality by class.
 */
package com.prinodex.mazu.ui.common.firstclassreservation;

public interface FirstClassReservationAction {
   public final class OnConfirmPressed implements FirstClassReservationAction {
      public static final FirstClassReservationAction.OnConfirmPressed INSTANCE = new FirstClassReservationAction.OnConfirmPressed();

      private OnConfirmPressed() {
      }

      public String toString() {
         return "OnConfirmPressed";
      }

      public int hashCode() {
         return -1671918695;
      }

      public boolean equals(Object other) {
         return this == other || other instanceof FirstClassReservationAction.OnConfirmPressed;
      }
   }

   public final class OnBackPressed implements FirstClassReservationAction {
      public static final FirstClassReservationAction.OnBackPressed INSTANCE = new FirstClassReservationAction.OnBackPressed();

      private OnBackPressed() {
      }

      public String toString() {
         return "OnBackPressed";
      }

      public int hashCode() {
         return 661220932;
      }

      public boolean equals(Object other) {
         // This negated conditional gives the same result as this == other || instanceof. It is
         // false only when other is neither this object nor an OnBackPressed, so null gives false.
         return this != other && !(other instanceof FirstClassReservationAction.OnBackPressed) ? false : true;
      }
   }
}
