/*
 * A callback taking any number of untyped arguments, each of which the implementation must cast
 * itself.
 */
package app.socket;

public interface Listener {
    void call(Object... args);
}
