/*
 * An untyped two-argument function, where callers cast the arguments and result.
 */
package function;

public interface BiFunction {
    Object apply(Object first, Object second);
}
