// Stands in for Firebase Realtime Database: one in-process tree; value listeners hear of each change on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    // Firebase orders integer keys numerically before all other keys, which sort as strings.
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = index(a), y = index(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };
    private static FirebaseDatabase instance;

    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private final int[] lastRandom = new int[12];
    private long lastPushTime;
    /**
     * The whole tree lives only in this field and is shared by every reference in the process;
     * nothing is kept on disk or synced with a server.
     */
    private Object root;

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys;
    }

    static Integer index(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    synchronized void register(Query query, ValueEventListener listener) {
        Registration registration = new Registration(query, listener);
        registration.last = query.view(root);
        registrations.add(registration);
        deliver(registration, registration.last);
    }

    // Removing through a plain reference removes the listener from every query at that location, as in Firebase.
    synchronized void unregister(Query query, ValueEventListener listener) {
        Set<Integer> removed = new HashSet<>();
        registrations.removeIf(registration -> registration.listener == listener && registration.query.path.equals(query.path)
                && (query.limitToLast == 0 || registration.query.limitToLast == query.limitToLast)
                && removed.add(registration.query.limitToLast));
    }

    synchronized void write(List<String> path, Object value) {
        root = with(root, path, 0, normalize(value));
        for (Registration registration : new ArrayList<>(registrations)) {
            Object view = registration.query.view(root);
            if (!Objects.equals(view, registration.last)) {
                registration.last = view;
                deliver(registration, view);
            }
        }
    }

    synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean duplicateTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!duplicateTime) {
            for (int i = 0; i < 12; i++) lastRandom[i] = random.nextInt(64);
        } else {
            int i = 11;
            for (; i >= 0 && lastRandom[i] == 63; i--) lastRandom[i] = 0;
            lastRandom[i]++;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(id);
    }

    private void deliver(Registration registration, Object view) {
        DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, registration.query.path), view);
        Runnable event = () -> {
            synchronized (this) {
                if (!registrations.contains(registration)) return;
            }
            registration.listener.onDataChange(snapshot);
        };
        Looper main = Looper.getMainLooper();
        // Without a main looper, as on a plain JVM, the listener runs at once on the writing
        // thread while the database lock is held; on Android, Firebase posts events to the main
        // thread.
        if (main != null) {
            new Handler(main).post(event);
        } else {
            event.run();
        }
    }

    // Nodes are never changed in place: a write copies the maps along its path, so snapshots stay as they were.
    @SuppressWarnings("unchecked")
    private static Object with(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) return value;
        TreeMap<String, Object> map = node instanceof TreeMap ? new TreeMap<>((SortedMap<String, Object>) node) : new TreeMap<>(KEY_ORDER);
        Object child = with(map.get(path.get(depth)), path, depth + 1, value);
        if (child == null) map.remove(path.get(depth));
        else map.put(path.get(depth), child);
        return map.isEmpty() ? null : map;
    }

    // Values are kept as Firebase keeps them: maps, Long, Double, String, Boolean; lists and objects become maps.
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            boolean integral = value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte
                    || (number == Math.rint(number) && Math.abs(number) < 0x1p63);
            return integral ? (Object) ((Number) value).longValue() : (Object) number;
        }
        if (value instanceof Enum) return ((Enum<?>) value).name();
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
        } else if (value instanceof Collection || value instanceof Object[]) {
            int i = 0;
            for (Object item : value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value)) {
                map.put(String.valueOf(i++), normalize(item));
            }
        } else {
            // Annotations such as @Exclude and @PropertyName are not read here, unlike in
            // Firebase's class mapping, so every public getter and field is stored under its own
            // name.
            try {
                for (Method getter : value.getClass().getMethods()) {
                    String name = getter.getName();
                    int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                    if (prefix > 0 && name.length() > prefix && getter.getParameterCount() == 0
                            && !Modifier.isStatic(getter.getModifiers()) && getter.getDeclaringClass() != Object.class) {
                        map.put(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), normalize(getter.invoke(value)));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) map.put(field.getName(), normalize(field.get(value)));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot store " + value.getClass() + " in the database", e);
            }
        }
        map.values().removeIf(Objects::isNull);
        return map.isEmpty() ? null : map;
    }
}
