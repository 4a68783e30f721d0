// Stand-in for the 3-D Secure SDK (the card-authentication SDK whose internals are in com.solretix.core),
// which no registry serves: the challenge-screen styling object (the app sets the default one).
package com.solretix.shared.userinterfaces;

public class UiCustomization {
}
