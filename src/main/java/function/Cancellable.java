package function;

/**
 * Indicates something that can be cancelled.
 */
public interface Cancellable {
    /**
     * Takes no argument and returns nothing. Implementations define what stops.
     */
    void cancel();
}
