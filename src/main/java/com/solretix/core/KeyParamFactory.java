/*
 * Returns one shared default SpecParams when the input size is zero or negative, otherwise a new
 * one built from the input.
 */
package com.solretix.core;

final class KeyParamFactory {
    private static SpecParams DEFAULT = new SpecParams();

    static SpecParams createParams(ParamsInput paramsInput) {
        if (paramsInput.size <= 0) {
            return DEFAULT;
        }
        return new SpecParams(paramsInput);
    }

    static {
        new ParamRegistry();
    }
}
