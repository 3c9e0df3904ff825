// Stand-in for the app's event-bus wrapper (lib.eventbus, not served): one greenrobot EventBus
// whose subscriber index finds the methods annotated with lib.eventbus.Subscribe.
package lib.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusManager {
    private static final EventBusManager DEFAULT = new EventBusManager();

    private final EventBus bus = EventBus.builder().addIndex(EventBusManager::findSubscriberInfo).build();

    public static EventBusManager getDefault() {
        return DEFAULT;
    }

    /** Registers the subscriber unless it is registered already. */
    public void register(Object subscriber) {
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }

    /**
     * The annotated methods a class declares itself; null when it has none, so EventBus goes on
     * with its superclasses.
     */
    private static SubscriberInfo findSubscriberInfo(Class<?> subscriberClass) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe != null && Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 1) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscribe.threadMode()));
            }
        }
        return methods.isEmpty() ? null : new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
    }
}
