// Stand-in for android.arch.lifecycle (not served): walks an owner's states and tells its observers,
// through a generated *_LifecycleAdapter where one exists, else through @OnLifecycleEvent methods.
package android.arch.lifecycle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private final WeakReference<LifecycleOwner> owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = new WeakReference<>(provider);
    }

    public void markState(State next) {
        moveToState(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(getStateAfter(event));
    }

    private void moveToState(State next) {
        state = next;
        // The stub tells observers in the order they were added, in both directions. The library's
        // registry tells them in reverse order when moving down, and it defers a move that starts
        // during dispatch.
        for (ObserverWithState observer : new ArrayList<>(observers.values())) {
            if (observers.containsValue(observer)) observer.moveTo(state);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        ObserverWithState withState = new ObserverWithState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, withState);
        withState.moveTo(state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    static State getStateAfter(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
    }

    private static Event upEvent(State state) {
        switch (state) {
            case INITIALIZED:
            case DESTROYED:
                return Event.ON_CREATE;
            case CREATED:
                return Event.ON_START;
            case STARTED:
                return Event.ON_RESUME;
            default:
                throw new IllegalArgumentException("Unexpected state value " + state);
        }
    }

    private static Event downEvent(State state) {
        switch (state) {
            case CREATED:
                return Event.ON_DESTROY;
            case STARTED:
                return Event.ON_STOP;
            case RESUMED:
                return Event.ON_PAUSE;
            default:
                throw new IllegalArgumentException("Unexpected state value " + state);
        }
    }

    private class ObserverWithState {
        final GenericLifecycleObserver observer;
        State state;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = adapt(observer);
            this.state = initial;
        }

        void moveTo(State target) {
            LifecycleOwner lifecycleOwner = owner.get();
            if (lifecycleOwner == null) return;
            while (state.compareTo(target) < 0) {
                Event event = upEvent(state);
                state = getStateAfter(event);
                observer.onStateChanged(lifecycleOwner, event);
            }
            if (state == State.INITIALIZED && target == State.DESTROYED) state = State.DESTROYED;
            while (state.compareTo(target) > 0) {
                Event event = downEvent(state);
                state = getStateAfter(event);
                observer.onStateChanged(lifecycleOwner, event);
            }
        }
    }

    static GenericLifecycleObserver adapt(final LifecycleObserver observer) {
        if (observer instanceof GenericLifecycleObserver) return (GenericLifecycleObserver) observer;
        try {
            Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            Constructor<?> constructor = adapterClass.getDeclaredConstructor(observer.getClass());
            constructor.setAccessible(true);
            final GeneratedAdapter adapter = (GeneratedAdapter) constructor.newInstance(observer);
            return (source, event) -> {
                MethodCallsLogger logger = new MethodCallsLogger();
                adapter.callMethods(source, event, false, logger);
                adapter.callMethods(source, event, true, logger);
            };
        } catch (ReflectiveOperationException ignored) {
            // no generated adapter: find the annotated methods
        }
        final List<Method> methods = new ArrayList<>();
        for (Class<?> type = observer.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return (source, event) -> {
            for (Method method : methods) {
                Event wanted = method.getAnnotation(OnLifecycleEvent.class).value();
                if (wanted != event && wanted != Event.ON_ANY) continue;
                try {
                    // The stub picks arguments by parameter count alone. The library rejects, when
                    // the observer is added, a first parameter that is not a LifecycleOwner, a
                    // second parameter that is not an Event, and two parameters on anything but
                    // ON_ANY.
                    int count = method.getParameterTypes().length;
                    if (count == 0) method.invoke(observer);
                    else if (count == 1) method.invoke(observer, source);
                    else method.invoke(observer, source, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause() != null ? e.getCause() : e);
                }
            }
        };
    }
}
