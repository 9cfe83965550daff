// Stand-in, not Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

/** Calls the listeners, and the static @SubscribeEvent methods that take the event's type. */
public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /**
     * Each listener gets every posted object here; Forge delivers only the listener's event type.
     */
    public void addListener(Consumer<Object> listener) { listeners.add(listener); }

    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                addListener(event -> {
                    try {
                        if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e instanceof InvocationTargetException t ? t.getCause() : e);
                    }
                });
    }

    public <T> T post(T event) {
        for (Consumer<Object> listener : List.copyOf(listeners)) listener.accept(event);
        return event;
    }
}
