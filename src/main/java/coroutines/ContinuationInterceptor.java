/*
 * An interceptor is a context element stored under the single Key instance, so get(KEY) on a
 * CoroutineContext finds it. It wraps continuations and takes them back for release.
 */
package coroutines;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    Key KEY = Key.INSTANCE;

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);
}
