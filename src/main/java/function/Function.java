package function;

/**
 * Indicates something that takes an object and returns an object.
 */
public interface Function {
    /**
     * One Object argument gives an Object result, and implementations cast.
     */
    Object apply(Object variable);
}
