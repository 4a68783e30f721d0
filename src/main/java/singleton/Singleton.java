/*
 * An enum with one constant, so the JVM creates exactly one INSTANCE, even across serialization.
 */
package singleton;

public enum Singleton {

    INSTANCE;
}
