package resources;

import com.solsabex.rescue.R;

/**
 * The libmvvm module's binding layouts (its R.layout).
 */
public class Layouts {
  public static final int activity_base_list = R.layout.activity_base_list;

  public static final int item_dummy = R.layout.item_dummy;
}
