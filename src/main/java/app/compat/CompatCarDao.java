/*
 * Deprecated, empty subclass that takes all of its behavior from BaseDao unchanged.
 */
package app.compat;

import app.base.BaseDao;

@Deprecated
public class CompatCarDao extends BaseDao {
}
