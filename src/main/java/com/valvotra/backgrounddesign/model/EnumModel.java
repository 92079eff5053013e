/*
 * Four categories a CommonModel can carry in enumModel.
 */
package com.valvotra.backgrounddesign.model;

public enum EnumModel {
    VERSION,
    RATE,
    APP,
    OTHER
}
