// Stand-in for the 3-D Secure SDK (Cardinal mobile SDK; its internals are in com.solretix.core),
// which no registry serves: the challenge screens the app allows.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalRenderType { OTP, SINGLE_SELECT, MULTI_SELECT, OOB, HTML }
