// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.util;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Binds a request to the lifecycle of an activity or fragment.
 */
public class RxLifecycleUtil {

    /**
     * A transformer that ends the stream when the activity/fragment reaches the event (ActivityEvent or FragmentEvent
     * named like the lifecycle event: CREATE, START, RESUME, PAUSE, STOP, DESTROY). The activities and fragments are
     * not Rx lifecycle providers: their support-library Lifecycle is followed. Anything else never ends the stream.
     * To be called on the main thread.
     */
    public static <T, E> LifecycleTransformer<T> bindUntilEvent(Object lifecycleObject, E event) {
        Observable<E> lifecycle = lifecycleObject instanceof LifecycleOwner
                ? lifecycleEvents((LifecycleOwner) lifecycleObject, event)
                : Observable.<E>never();
        return RxLifecycle.bindUntilEvent(lifecycle, event);
    }

    private static <E> Observable<E> lifecycleEvents(final LifecycleOwner owner, final E event) {
        return Observable.create(new ObservableOnSubscribe<E>() {
            @Override
            public void subscribe(final ObservableEmitter<E> emitter) {
                final GenericLifecycleObserver observer = new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event lifecycleEvent) {
                        E mapped = map(lifecycleEvent, event);
                        if (mapped != null) {
                            emitter.onNext(mapped);
                        }
                    }
                };
                owner.getLifecycle().addObserver(observer);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        owner.getLifecycle().removeObserver(observer);
                    }
                });
            }
        });
    }

    /**
     * ON_DESTROY -> the constant DESTROY of the event's enum, and so on; null when the enum has none.
     */
    @SuppressWarnings("unchecked")
    private static <E> E map(Lifecycle.Event lifecycleEvent, E event) {
        if (!(event instanceof Enum)) {
            return null;
        }
        String name = lifecycleEvent.name().substring("ON_".length());
        for (Object constant : ((Enum<?>) event).getDeclaringClass().getEnumConstants()) {
            if (((Enum<?>) constant).name().equals(name)) {
                return (E) constant;
            }
        }
        return null;
    }
}
