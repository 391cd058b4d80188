// Stand-in for Realm Java 2.x, written for this project (in-memory, only the members the app calls).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Conditions on the stored objects of one class, all of which must hold. Fields are read by
 * reflection, so a query names the Java field.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<Field>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = field(fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was STRING, expected "
                    + field.getType().getSimpleName() + ".");
        }
        return add(field, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(integerField(fieldName), value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(integerField(fieldName), value);
    }

    /**
     * @return the first match in insertion order, or null
     */
    public E findFirst() {
        synchronized (store) {
            for (RealmObject row : store.rows(clazz)) {
                if (matches(row)) {
                    return clazz.cast(row);
                }
            }
        }
        return null;
    }

    /**
     * @return the matches in insertion order
     */
    public RealmResults<E> findAll() {
        // The matches are copied into a fresh list under the store lock, so the results stay as
        // they were when the query ran. Realm's own RealmResults differ: on a looper thread they
        // update live as the Realm changes.
        return new RealmResults<E>(matches());
    }

    /**
     * @return the matches ordered by the field's values (nulls first when ascending); equal values
     * keep insertion order
     */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        final Field field = field(fieldName);
        Class<?> type = field.getType();
        if (!type.isPrimitive() && !Comparable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' cannot be sorted on.");
        }
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E left, E right) {
                Comparable<Object> a = (Comparable<Object>) Realm.Store.read(field, left);
                Object b = Realm.Store.read(field, right);
                if (a == null) {
                    return b == null ? 0 : -1;
                }
                return b == null ? 1 : a.compareTo(b);
            }
        };
        if (sortOrder == Sort.DESCENDING) {
            comparator = Collections.reverseOrder(comparator);
        }
        List<E> rows = matches();
        Collections.sort(rows, comparator);
        return new RealmResults<E>(rows);
    }

    private List<E> matches() {
        List<E> result = new ArrayList<E>();
        synchronized (store) {
            for (RealmObject row : store.rows(clazz)) {
                if (matches(row)) {
                    result.add(clazz.cast(row));
                }
            }
        }
        return result;
    }

    private boolean matches(RealmObject row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.Store.read(fields.get(i), row);
            Object expected = values.get(i);
            if (expected instanceof Number && actual instanceof Number) {
                if (((Number) expected).longValue() != ((Number) actual).longValue()) {
                    return false;
                }
            } else if (!Objects.equals(expected, actual)) {
                return false;
            }
        }
        return true;
    }

    private RealmQuery<E> add(Field field, Object value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    private Field field(String fieldName) {
        Field field = Realm.Store.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName() + ".");
        }
        return field;
    }

    private Field integerField(String fieldName) {
        Field field = field(fieldName);
        Class<?> type = field.getType();
        if (type != int.class && type != long.class && type != short.class && type != byte.class
                && type != Integer.class && type != Long.class && type != Short.class && type != Byte.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was INTEGER, expected "
                    + type.getSimpleName() + ".");
        }
        return field;
    }
}
