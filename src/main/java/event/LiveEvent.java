/*
 * A MutableLiveData that delivers each set value at most once. Every observer is wrapped, and the
 * wrapper passes a value on only while the pending flag is set. Flipping the flag stops repeats on
 * resubscription or configuration change.
 */
package event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A one-shot MutableLiveData: each value set is delivered once, so an event (open a screen, show a
 * message) is not repeated when an observer subscribes again later.
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag for the whole object, so when several observers are registered, only the first one
     * notified gets each value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // compareAndSet both checks and clears the flag in one atomic step, so one value
                // cannot be handed on twice.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be set before super.setValue, because that call notifies the observers
        // right away.
        pending.set(true);
        super.setValue(value);
    }
}
