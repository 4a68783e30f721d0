// Stand-in for the 3-D Secure SDK (Cardinal mobile SDK; its internals are in com.solretix.core),
// which no registry serves: the outcome of a setup or challenge.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalActionCode { SUCCESS, NOACTION, FAILURE, ERROR, CANCEL, TIMEOUT }
