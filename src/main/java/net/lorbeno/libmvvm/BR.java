/*
 * Integer ids of data binding variables, used by generated bindings to route setVariable calls.
 */
package net.lorbeno.libmvvm;

/**
 * Data binding variable ids. The bindings' setVariable switches take these numbers: item 1,
 * items 2, and 3 for the row's or screen's view model.
 */
public class BR {
  /**
   * In data binding, id 0 stands for all variables at once.
   */
  public static final int _all = 0;

  public static final int item = 1;

  public static final int items = 2;

  public static final int viewModel = 3;
}
