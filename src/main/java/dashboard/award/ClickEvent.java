/*
 * Defines two click events as singleton implementations of a marker interface. Each has a
 * type-based equals, a fixed hashCode and its class name as toString.
 */
package dashboard.award;

public interface ClickEvent {

    final class OnDetailsClick implements  ClickEvent {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Any OnDetailsClick equals any other. The constructor is private, so only INSTANCE
            // exists and this test matches identity.
            if (!(o instanceof  ClickEvent.OnDetailsClick)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with the type-only equals.
            return -2072719914;
        }

        @Override
        public String toString() {
            return "OnDetailsClick";
        }
        public static final  ClickEvent.OnDetailsClick INSTANCE = new  ClickEvent.OnDetailsClick();

        private OnDetailsClick() {
        }
    }
    final class OnSubmitClick implements  ClickEvent {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof  ClickEvent.OnSubmitClick)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1054399264;
        }

        @Override
        public String toString() {
            return "OnSubmitClick";
        }
        public static final  ClickEvent.OnSubmitClick INSTANCE = new  ClickEvent.OnSubmitClick();

        private OnSubmitClick() {
        }
    }

}
