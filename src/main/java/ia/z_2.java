/*
 * Declares one static method that takes an okio Source and is typed to return f_2.
 */
package ia;

import okio.Source;

public final class z_2 {
    public static f_2 a(Source source) {
        return null;
    }
}
