// Stand-in for android.arch.lifecycle (not served): a LiveData that follows other LiveData while it is active.
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, Source<?>> sources = new HashMap<>();

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Source<S> entry = new Source<>(source, onChanged);
        // A source already added with another observer is ignored here; the library throws
        // IllegalArgumentException.
        if (sources.containsKey(source)) return;
        sources.put(source, entry);
        if (hasActiveObservers()) entry.plug();
    }

    public <S> void removeSource(LiveData<S> toRemove) {
        Source<?> source = sources.remove(toRemove);
        if (source != null) source.unplug();
    }

    @Override
    protected void onActive() {
        for (Source<?> source : sources.values()) source.plug();
    }

    @Override
    protected void onInactive() {
        for (Source<?> source : sources.values()) source.unplug();
    }

    private static class Source<V> implements Observer<V> {
        final LiveData<V> liveData;
        final Observer<? super V> observer;

        Source(LiveData<V> liveData, Observer<? super V> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        void plug() {
            liveData.observeForever(this);
        }

        void unplug() {
            liveData.removeObserver(this);
        }

        @Override
        public void onChanged(V v) {
            observer.onChanged(v);
        }
    }
}
