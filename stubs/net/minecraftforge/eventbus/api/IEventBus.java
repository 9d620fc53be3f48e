// Stand-in for Forge's event bus, not Forge: calls each listener whose event type, and for a generic event its type argument, fits the posted event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    /** A Class gives its static @SubscribeEvent methods, any other object its non-static ones. */
    public void register(Object target) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == (target instanceof Class)) {
                Type parameter = method.getGenericParameterTypes()[0];
                Class<?> generic = null;
                if (parameter instanceof ParameterizedType) {
                    Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
                    generic = (Class<?>) (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument);
                }
                listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> {
                    try {
                        method.invoke(target instanceof Class ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        // Forge rethrows a listener's exception as it is, whereas this stub wraps
                        // it in an IllegalStateException.
                        throw new IllegalStateException(e.getCause() == null ? e : e.getCause());
                    }
                }));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, event -> consumer.accept((T) event)));
    }

    /** Returns whether the event was canceled. */
    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            // Unlike Forge, listeners run in registration order with no priorities, and a canceled
            // event still reaches later listeners, which Forge skips unless they receive canceled
            // events.
            if (listener.type.isInstance(event) && (listener.generic == null || listener.generic == event.getGenericType())) {
                listener.call.accept(event);
            }
        }
        return event.isCanceled();
    }

    private static class Listener {
        final Class<?> type, generic;
        final Consumer<Event> call;

        Listener(Class<?> type, Class<?> generic, Consumer<Event> call) {
            this.type = type;
            this.generic = generic;
            this.call = call;
        }
    }
}
