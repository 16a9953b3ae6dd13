/*
 * Has no setters, so rows and total are set only by reflection, as a JSON parser does; when unset,
 * rows is null and total is 0.
 */
package app.rescue;

import java.util.List;

/**
 * One page of a list reply: the rows of this page and the total over all pages.
 */
public class PageData<T> {

    private List<T> rows;
    private int total;

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
