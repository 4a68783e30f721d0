// Stand-in for the 3-D Secure SDK (the card-authentication SDK whose internals are in com.solretix.core),
// which no registry serves: the challenge screens the app allows.
package com.solretix.cardinalmobilesdk.enums;

public enum CardinalRenderType { OTP, SINGLE_SELECT, MULTI_SELECT, OOB, HTML }
