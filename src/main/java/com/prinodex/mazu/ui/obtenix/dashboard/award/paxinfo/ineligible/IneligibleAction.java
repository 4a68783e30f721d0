/*
 * A single action, PopToRedemptionHome, kept as a singleton: a final class with a private
 * constructor, a shared INSTANCE, a fixed hashCode and class-based equals.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.ineligible;

public interface IneligibleAction {
   public final class PopToRedemptionHome implements IneligibleAction {
      public static final IneligibleAction.PopToRedemptionHome INSTANCE = new IneligibleAction.PopToRedemptionHome();

      private PopToRedemptionHome() {
      }

      public String toString() {
         return "PopToRedemptionHome";
      }

      public int hashCode() {
         return 1160577871;
      }

      public boolean equals(Object other) {
         // True when other is this object or any PopToRedemptionHome, and false otherwise,
         // including for null.
         return this != other && !(other instanceof IneligibleAction.PopToRedemptionHome) ? false : true;
      }
   }
}
