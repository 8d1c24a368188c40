// Stand-in for AndroidEventBus (not served): delivers a posted event to the registered objects'
// @Subscriber methods with the same tag whose parameter type fits the event, on the main thread
// (the only ThreadMode the app names).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
    static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registering an object twice has no further effect. */
    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        Map<Object, List<Method>> snapshot;
        synchronized (this) {
            snapshot = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : snapshot.entrySet()) {
            for (Method method : entry.getValue()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation.tag().equals(tag) && boxed(method.getParameterTypes()[0]).isInstance(event)) {
                    deliver(entry.getKey(), method, event);
                }
            }
        }
    }

    private void deliver(final Object subscriber, final Method method, final Object event) {
        Runnable call = () -> {
            try {
                method.invoke(subscriber, event);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        };
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            call.run();
        }
    }

    /** The wrapper class of a primitive type (from its boxed default value), else the type itself. */
    private static Class<?> boxed(Class<?> type) {
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
    }
}
