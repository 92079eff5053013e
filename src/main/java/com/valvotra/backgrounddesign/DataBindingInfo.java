/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvotra.backgrounddesign;

public class DataBindingInfo {
}
