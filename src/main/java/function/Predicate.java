/*
 * An untyped one-argument boolean test, where callers cast the argument.
 */
package function;

public interface Predicate {
    boolean test(Object variable);
}
