/*
 * Checks that SerializedObserver never lets two threads run the downstream at once. A call made on
 * another thread while an onNext is being delivered is queued and returns at once; the thread that
 * is already delivering then emits the queued items in order after its current call ends. The
 * downstream records each event with its nesting depth and the thread it ran on.
 */
package app.rx.serialized;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SerializedObserverTest {

    @Test
    public void callsWhileDeliveringAreQueuedAndDeliveredInOrderOnTheDeliveringThread() throws Exception {
        List<String> events = new ArrayList<>();
        // A one-element list lets the anonymous downstream reach the wrapper, which is built after
        // the downstream.
        List<SerializedObserver<Integer>> self = new ArrayList<>();
        Thread first = Thread.currentThread();
        Observer<Integer> downstream = new Observer<Integer>() {
            // Counts onNext calls in progress; a value above 1 would mean a re-entrant delivery,
            // which the expected list rules out.
            int depth;

            @Override public void onSubscribe(Disposable d) { }

            @Override public void onNext(Integer v) {
                depth++;
                events.add(v + (depth > 1 ? " nested" : "") + (Thread.currentThread() == first ? " on first" : " on other"));
                if (v == 1) {
                    // another thread emits while 1 is being delivered: its call returns at once
                    Thread other = new Thread(() -> {
                        self.get(0).onNext(2);
                        self.get(0).onComplete();
                    }, "other");
                    other.start();
                    try {
                        // Joining cannot deadlock, because the other thread's calls are queued
                        // instead of waiting for the delivery to finish.
                        other.join();
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                    events.add("other returned");
                }
                depth--;
            }

            @Override public void onError(Throwable e) { events.add("error"); }

            @Override public void onComplete() { events.add(Thread.currentThread() == first ? "complete on first" : "complete on other"); }
        };
        SerializedObserver<Integer> observer = new SerializedObserver<>(downstream);
        self.add(observer);
        observer.onSubscribe(Disposable.empty());

        observer.onNext(1);
        // 3 arrives after the queued onComplete has been delivered, and the expected list shows it
        // is dropped.
        observer.onNext(3);

        // 2 and the completion both run on the first thread, after "other returned", and neither
        // is nested.
        assertEquals(List.of("1 on first", "other returned", "2 on first", "complete on first"), events);
    }
}
