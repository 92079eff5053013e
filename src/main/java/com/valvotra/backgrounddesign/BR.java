/*
 * Integer ids for bindable properties; DataBinderMapperImpl names them as 0 "_all" and 1
 * "viewModel".
 */
package com.valvotra.backgrounddesign;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
