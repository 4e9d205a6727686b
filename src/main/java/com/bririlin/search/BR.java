/*
 * Holds nine integer constants, 0 through 8, that name bindable variables, with _all at 0.
 */
package com.bririlin.search;

public class BR {
  public static final int _all = 0;

  public static final int mainProxy = 1;

  public static final int searchProxy = 2;

  public static final int menuProxy = 3;

  public static final int modelTypeProxy = 4;

  public static final int model = 5;

  public static final int modelType = 6;

  public static final int keyword = 7;

  public static final int history = 8;
}
