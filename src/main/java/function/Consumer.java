package function;

/**
 * Indicates something consumes an object.
 */
public interface Consumer {
    /**
     * Used for side effects only, since accept returns no value.
     */
    void accept(Object t);
}
