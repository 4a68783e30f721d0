// Stand-in for the 3-D Secure SDK (the card-authentication SDK whose internals are in com.solretix.core),
// which no registry serves: the challenge interface kinds.
package com.solretix.cardinalmobilesdk.enums;

public enum CardinalUiType { NATIVE, HTML, BOTH }
