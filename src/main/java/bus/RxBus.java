/*
 * Routes events between parts of the app through one process-wide subject: post pushes into it and
 * toObservable filters it by class for each subscriber. The subject is serialized, so posts from
 * different threads are delivered one at a time.
 */
package bus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * App-wide event bus: what is posted reaches the subscribers of its type at that moment (push
 * messages from the receiver, the WeChat pay result).
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * A PublishSubject replays nothing, so an event posted before a subscriber subscribes never
     * reaches it.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also lets through subclasses of eventType.
        return bus.ofType(eventType);
    }
}
