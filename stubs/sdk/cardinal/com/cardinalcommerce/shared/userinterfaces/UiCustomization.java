// Stand-in for the 3-D Secure SDK (Cardinal mobile SDK; its internals are in com.solretix.core),
// which no registry serves: the challenge-screen styling object (the app sets the default one).
package com.cardinalcommerce.shared.userinterfaces;

public class UiCustomization {
}
