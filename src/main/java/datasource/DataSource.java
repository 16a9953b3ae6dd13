/*
 * A generic view of one server answer: its data plus the total count of items on the server.
 */
package datasource;

/**
 * One page of data as an answer gives it: the data and the total count on the server.
 */
public interface DataSource<T> {
    T getData();

    int getCount();
}
