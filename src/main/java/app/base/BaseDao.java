package app.base;

/**
 * Common parent of the app's hand-written DAO classes (app.compat.CompatCarDao). It declares no
 * members: Room's generated DAOs (app.dao) do the work.
 */
public abstract class BaseDao {
}
