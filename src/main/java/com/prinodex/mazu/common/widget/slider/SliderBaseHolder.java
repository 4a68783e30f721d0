/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.prinodex.mazu.common.widget.slider;

public abstract class SliderBaseHolder {}
