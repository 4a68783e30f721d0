/*
 * Two resource identifiers, assigned in a static block so they are not compile-time constants.
 */
package resources;

/**
 * Resource identifiers.
 */
public abstract class ResourceIds {
    public static final int RESOURCE_ID_ONE;

    public static final int RESOURCE_ID_TWO;

    static {
        RESOURCE_ID_ONE = 0x7F130817;
        RESOURCE_ID_TWO = 0x7F130818;
    }
}
