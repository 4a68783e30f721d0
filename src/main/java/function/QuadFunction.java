/*
 * An untyped four-argument function, where callers cast the arguments and result.
 */
package function;

public interface QuadFunction {
    Object apply(Object arg1, Object arg2, Object arg3, Object arg4);
}
