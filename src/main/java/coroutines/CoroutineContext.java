/*
 * Typed lookup: each Key<E> fetches the Element of type E. Elements are contexts themselves.
 */
package coroutines;

public interface CoroutineContext {

    <E extends Element> E get(Key<E> key);

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {
    }
}
