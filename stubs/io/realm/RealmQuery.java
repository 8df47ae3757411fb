// Stand-in for Realm Java's io.realm.RealmQuery (Realm's native core can't run here): filters and
// sorts the in-memory rows of one model class by column name (RealmField name, else field name).
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> modelClass;
    private final List<String> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
    }

    /**
     * Only String and Boolean overloads here, unlike Realm's equalTo, which also takes numbers,
     * dates and a case option.
     */
    public RealmQuery<E> equalTo(String column, String value) {
        return condition(column, value);
    }

    public RealmQuery<E> equalTo(String column, Boolean value) {
        return condition(column, value);
    }

    private RealmQuery<E> condition(String column, Object value) {
        RealmFile.column(modelClass, column);
        columns.add(column);
        values.add(value);
        return this;
    }

    /** Sorts by the column, descending when asked (null values count as the smallest). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String column, Sort sortOrder) {
        RealmFile.column(modelClass, column);
        Comparator<Object> byColumn = Comparator.comparing(row -> (Comparable) RealmFile.get(row, column),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byColumn.reversed() : byColumn;
        return this;
    }

    /**
     * Unlike Realm's live, auto-updating results, this fills a fixed list once from the rows
     * stored at call time, so later writes never show in it.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkOpen();
        RealmResults<E> results = new RealmResults<>(realm, modelClass);
        synchronized (realm.file) {
            for (Object row : realm.file.table(modelClass)) {
                if (matches(row)) {
                    results.add((E) row);
                }
            }
        }
        if (order != null) {
            results.sort((Comparator<? super E>) order);
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(Object row) {
        for (int i = 0; i < columns.size(); i++) {
            if (!Objects.equals(RealmFile.get(row, columns.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
