/*
 * Checks that RxBus delivers each post only to subscribers of the posted type, and that a disposed
 * subscriber gets nothing more.
 */
package bus;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

public class RxBusTest {

    @Test
    public void postReachesTheSubscribersOfItsTypeOnly() {
        TestObserver<String> strings = RxBus.getDefault().toObservable(String.class).test();
        TestObserver<Integer> numbers = RxBus.getDefault().toObservable(Integer.class).test();

        RxBus.getDefault().post("paid");
        RxBus.getDefault().post(7);
        strings.dispose();
        // Posted after strings was disposed, so it must not appear among that observer's values.
        RxBus.getDefault().post("late");

        strings.assertValuesOnly("paid");
        numbers.assertValuesOnly(7);
        assertEquals(1, numbers.values().size());
    }
}
