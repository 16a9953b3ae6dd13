/*
 * A callback that exposes its context and is resumed with one result object.
 */
package coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();
    void resumeWith(Object result);
}
