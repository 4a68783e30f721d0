/*
 * An untyped eight-argument function, where callers cast the arguments and result.
 */
package function;

public interface OctaFunction {
    Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8);
}
