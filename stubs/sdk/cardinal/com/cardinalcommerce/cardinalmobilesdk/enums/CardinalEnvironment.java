// Stand-in for the 3-D Secure SDK (Cardinal mobile SDK; its internals are in com.solretix.core),
// which no registry serves: the environments the app configures.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment { STAGING, PRODUCTION }
