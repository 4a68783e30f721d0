// Stand-in for the 3-D Secure SDK (the card-authentication SDK whose internals are in com.solretix.core),
// which no registry serves: the environments the app configures.
package com.solretix.cardinalmobilesdk.enums;

public enum CardinalEnvironment { STAGING, PRODUCTION }
