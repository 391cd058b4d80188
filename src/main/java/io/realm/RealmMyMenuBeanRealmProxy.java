/*
 * Maps the RealmMyMenuBean model onto a table keyed by the string column cookBookId, with 14 other
 * columns: strings, ints, a long, a boolean, a list of RealmString links and one UserBean link.
 * Static methods build and check the stored schema (createRealmObjectSchema, initTable,
 * validateTable), turn JSON into managed rows, and copy, insert, update or detach objects, calling
 * the matching RealmStringRealmProxy and UserBeanRealmProxy methods for linked objects. Each proxy
 * instance reads and writes one row through a ProxyState taken from the thread-local
 * BaseRealm.objectContext. Callers must set that context before constructing a proxy and clear it
 * afterwards. Column positions come from RealmMyMenuBeanColumnInfo, which validateTable returns
 * once the stored table matches.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garretix.fathercook.beans.RealmMyMenuBean;
import com.garretix.fathercook.beans.RealmString;
import com.garretix.fathercook.beans.UserBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of RealmMyMenuBean: every realmGet$/realmSet$ override reads or writes the backing
 * row instead of a Java field. Each accessor first injects the object context if proxyState is
 * still null, then checks that the Realm is valid, then uses the column index from columnInfo.
 * Setters follow one of two paths. While the proxy is under construction they write defaults
 * straight to the table. Afterwards they write through the Row.
 */
public class RealmMyMenuBeanRealmProxy extends RealmMyMenuBean
        implements RealmObjectProxy, RealmMyMenuBeanRealmProxyInterface {

    /**
     * Holds the column position of every persisted field for one opened table. Proxies index rows
     * with these longs instead of looking up names on each access. It can be copied from another
     * instance or cloned, so a fresh set of positions can replace the current one without changing
     * the object proxies refer to.
     */
    static final class RealmMyMenuBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each of these fifteen fields holds the position of the column with the matching name.
         * They are read by name in the constructor, so they stay right even when the stored column
         * order differs from FIELD_NAMES.
         */
        public long cookBookIdIndex;
        public long cookBookNameIndex;
        public long cookBookBriefIndex;
        public long cookbookPhotoListIndex;
        public long cookPhotoUrlIndex;
        public long cookBookMovieIndex;
        public long introduceIndex;
        public long languageIndex;
        public long checkStatusIndex;
        public long deleteFlagIndex;
        public long myTypeIndex;
        public long createuserIndex;
        public long fileNameIndex;
        public long editTimeIndex;
        public long isShowDelIndex;

        /**
         * Looks up each column position by field name in the given table and records it both in
         * the typed field and in a name-to-index map. The path and the "RealmMyMenuBean" class
         * name are passed with each lookup, and getValidColumnIndex receives them for each column.
         * validateTable builds this object before running its own per-field checks.
         */
        RealmMyMenuBeanColumnInfo(String path, Table table) {
            // The initial capacity of 15 matches the fifteen entries put below, so the map gets
            // its final size up front.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.cookBookIdIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "cookBookId");
            indicesMap.put("cookBookId", this.cookBookIdIndex);

            this.cookBookNameIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "cookBookName");
            indicesMap.put("cookBookName", this.cookBookNameIndex);

            this.cookBookBriefIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "cookBookBrief");
            indicesMap.put("cookBookBrief", this.cookBookBriefIndex);

            this.cookbookPhotoListIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "cookbookPhotoList");
            indicesMap.put("cookbookPhotoList", this.cookbookPhotoListIndex);

            this.cookPhotoUrlIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "cookPhotoUrl");
            indicesMap.put("cookPhotoUrl", this.cookPhotoUrlIndex);

            this.cookBookMovieIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "cookBookMovie");
            indicesMap.put("cookBookMovie", this.cookBookMovieIndex);

            this.introduceIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "introduce");
            indicesMap.put("introduce", this.introduceIndex);

            this.languageIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "language");
            indicesMap.put("language", this.languageIndex);

            this.checkStatusIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "checkStatus");
            indicesMap.put("checkStatus", this.checkStatusIndex);

            this.deleteFlagIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "deleteFlag");
            indicesMap.put("deleteFlag", this.deleteFlagIndex);

            this.myTypeIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "myType");
            indicesMap.put("myType", this.myTypeIndex);

            this.createuserIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "createuser");
            indicesMap.put("createuser", this.createuserIndex);

            this.fileNameIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "fileName");
            indicesMap.put("fileName", this.fileNameIndex);

            this.editTimeIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "editTime");
            indicesMap.put("editTime", this.editTimeIndex);

            this.isShowDelIndex = getValidColumnIndex(path, table, "RealmMyMenuBean", "isShowDel");
            indicesMap.put("isShowDel", this.isShowDelIndex);

            // Registers the name-to-index map on the base ColumnInfo, so code that knows only a
            // field name, rather than one of these typed fields, can find its column.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all fifteen indices with those of another instance, then takes over its
         * indices map. The cast requires other to be a RealmMyMenuBeanColumnInfo. Any other
         * ColumnInfo subclass fails with ClassCastException before anything is changed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RealmMyMenuBeanColumnInfo otherInfo = (RealmMyMenuBeanColumnInfo) other;
            this.cookBookIdIndex = otherInfo.cookBookIdIndex;
            this.cookBookNameIndex = otherInfo.cookBookNameIndex;
            this.cookBookBriefIndex = otherInfo.cookBookBriefIndex;
            this.cookbookPhotoListIndex = otherInfo.cookbookPhotoListIndex;
            this.cookPhotoUrlIndex = otherInfo.cookPhotoUrlIndex;
            this.cookBookMovieIndex = otherInfo.cookBookMovieIndex;
            this.introduceIndex = otherInfo.introduceIndex;
            this.languageIndex = otherInfo.languageIndex;
            this.checkStatusIndex = otherInfo.checkStatusIndex;
            this.deleteFlagIndex = otherInfo.deleteFlagIndex;
            this.myTypeIndex = otherInfo.myTypeIndex;
            this.createuserIndex = otherInfo.createuserIndex;
            this.fileNameIndex = otherInfo.fileNameIndex;
            this.editTimeIndex = otherInfo.editTimeIndex;
            this.isShowDelIndex = otherInfo.isShowDelIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo.clone, so callers get a RealmMyMenuBeanColumnInfo
         * without a cast of their own.
         */
        @Override
        public final RealmMyMenuBeanColumnInfo clone() {
            return (RealmMyMenuBeanColumnInfo) super.clone();
        }

    }

    /**
     * Set only by injectObjectContext from the object context. Every accessor reads its column
     * positions from here, so it must be present before any row access.
     */
    private RealmMyMenuBeanColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs, and each accessor tests for that. The field has
     * no initializer. Because of that, a value set while the superclass constructor runs is kept
     * when this class's own initialization follows. An initializer would reset it to null.
     */
    private ProxyState proxyState;
    /**
     * The RealmList wrapper around this row's photo link list. It is built on the first
     * realmGet$cookbookPhotoList call and returned on every later call, so all callers share one
     * instance.
     */
    private RealmList<RealmString> cookbookPhotoListRealmList;
    /**
     * Persisted field names in schema order. The static block fills the list once, and
     * getFieldNames hands it out.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cookBookId");
        fieldNames.add("cookBookName");
        fieldNames.add("cookBookBrief");
        fieldNames.add("cookbookPhotoList");
        fieldNames.add("cookPhotoUrl");
        fieldNames.add("cookBookMovie");
        fieldNames.add("introduce");
        fieldNames.add("language");
        fieldNames.add("checkStatus");
        fieldNames.add("deleteFlag");
        fieldNames.add("myType");
        fieldNames.add("createuser");
        fieldNames.add("fileName");
        fieldNames.add("editTime");
        fieldNames.add("isShowDel");
        // Wrapped as unmodifiable, so code that gets the list through getFieldNames cannot add,
        // remove or reorder names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Must be called while BaseRealm.objectContext holds the realm, row and column info for the
     * target row. The creation paths below set that context just before construction and clear it
     * in a finally block. The proxyState null check covers the case where the superclass
     * constructor has already injected the context through a setter.
     */
    RealmMyMenuBeanRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the under-construction phase. From here on, setters take the normal path that
        // checks validity and writes through the Row, and the primary-key setter starts throwing.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, accept-default flag and excluded-field list from the thread's current
     * object context into a new ProxyState. The column info is also taken from the context and
     * cast to this model's type. If the context was not set for this class, the cast or later row
     * access fails.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmMyMenuBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmMyMenuBean>(RealmMyMenuBean.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the stored key string. The string column is created nullable, so this can return
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // checkIfValid stops reads on a closed Realm or from the wrong thread before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookIdIndex);
    }

    /**
     * The primary key is passed to createObjectInternal when the row is made. So during
     * construction this setter stores nothing and simply returns. Once construction has finished,
     * every call throws, whatever the value.
     */
    public void realmSet$cookBookId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // This is a primary key. Only allow it to be changed when the object is first created.
        if (!proxyState.isUnderConstruction()) {
            // The validity check comes first, so a closed Realm or deleted object reports that
            // problem rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'cookBookId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the cookBookName column, which may be null because the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookNameIndex);
    }

    /**
     * Template for every scalar setter below. During construction it writes only when the context
     * accepts default values, so values assigned by the model's field initializers land in a fresh
     * row but are ignored when wrapping an existing row. After construction it checks validity,
     * then writes through the Row.
     */
    public void realmSet$cookBookName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when a proxy wraps an existing row (copyOrUpdate, the
            // update path of the JSON import). Returning here keeps initializer values from
            // overwriting the stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes go through the Table with the row index and a trailing true. That form is
                // used only for values set while the object is still being built, unlike the plain
                // Row setters used afterwards.
                row.getTable().setNull(columnInfo.cookBookNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookBookNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, checkIfValid throws for a closed Realm or a deleted row. Writing
        // also needs an open write transaction, which this method does not check itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookBookNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cookBookNameIndex, value);
        }
    }

    /**
     * Returns the cookBookBrief column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookBrief() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookBriefIndex);
    }

    /**
     * Same two-path write as realmSet$cookBookName, applied to the cookBookBrief column. Null
     * becomes a stored null.
     */
    public void realmSet$cookBookBrief(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookBookBriefIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookBookBriefIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookBookBriefIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cookBookBriefIndex, value);
        }
    }

    /**
     * Returns a live list backed by the row's LinkView. Because the wrapper is cached in
     * cookbookPhotoListRealmList, repeated calls hand back the same instance. Changes made through
     * it are written to the link list in the database.
     */
    public RealmList<RealmString> realmGet$cookbookPhotoList() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cookbookPhotoListRealmList != null) {
            return cookbookPhotoListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.cookbookPhotoListIndex);
            cookbookPhotoListRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
            return cookbookPhotoListRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction it returns early when defaults are not
     * accepted or when this field is excluded. It also first copies any unmanaged list into the
     * Realm. It then clears the stored links and adds each element's row index. A null or empty
     * value leaves the list empty.
     */
    public void realmSet$cookbookPhotoList(RealmList<RealmString> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import lists this field in excludeFields when the JSON carries it. The
            // importer fills the list itself afterwards, so a default from the model's initializer
            // must not be written first.
            if (proxyState.getExcludeFields$realm().contains("cookbookPhotoList")) {
                return;
            }
             // An unmanaged list is rebuilt element by element. Null and already-managed items are
             // kept as they are, and each unmanaged item is replaced by its copyToRealm result.
             // For example, [managedA, unmanagedB] becomes [managedA, copyToRealm(unmanagedB)]. A
             // list that is already managed is used as given.
             if (value != null && !value.isManaged()) {
                 final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                     if (item == null || RealmObject.isManaged(item)) {
                         value.add(item);
                     } else {
                         value.add(realm.copyToRealm(item));
                     }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.cookbookPhotoListIndex);
        // Links are cleared before the null test, so passing null empties the stored list rather
        // than keeping the old links.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be managed and still valid, because only such objects have a row
            // index to link to. The first element that fails aborts with IllegalArgumentException.
            // Links added before it stay in place.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by identity, so an object from another instance of the same
            // file is also rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link list stores row indices of the target RealmString table, taken from each
            // element's own proxy state.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the cookPhotoUrl column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookPhotoUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookPhotoUrlIndex);
    }

    /**
     * Same two-path write as realmSet$cookBookName, applied to the cookPhotoUrl column.
     */
    public void realmSet$cookPhotoUrl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookPhotoUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookPhotoUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookPhotoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cookPhotoUrlIndex, value);
        }
    }

    /**
     * Returns the cookBookMovie column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookMovie() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookMovieIndex);
    }

    /**
     * Same two-path write as realmSet$cookBookName, applied to the cookBookMovie column.
     */
    public void realmSet$cookBookMovie(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookBookMovieIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookBookMovieIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookBookMovieIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cookBookMovieIndex, value);
        }
    }

    /**
     * Returns the introduce column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$introduce() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.introduceIndex);
    }

    /**
     * Same two-path write as realmSet$cookBookName, applied to the introduce column.
     */
    public void realmSet$introduce(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.introduceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.introduceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.introduceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.introduceIndex, value);
        }
    }

    /**
     * Returns the language column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$language() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageIndex);
    }

    /**
     * Same two-path write as realmSet$cookBookName, applied to the language column.
     */
    public void realmSet$language(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.languageIndex, value);
        }
    }

    /**
     * Integer columns hold longs, so the value is narrowed to int. A stored value outside the int
     * range keeps only its low 32 bits. For example, 4294967297 reads back as 1.
     */
    public int realmGet$checkStatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.checkStatusIndex);
    }

    /**
     * Primitive setter: there is no null branch because the column is non-nullable and an int
     * cannot be null. The int is widened to long for storage.
     */
    public void realmSet$checkStatus(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.checkStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.checkStatusIndex, (long) value);
    }

    /**
     * Reads deleteFlag with the same long-to-int narrowing as realmGet$checkStatus.
     */
    public int realmGet$deleteFlag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deleteFlagIndex);
    }

    /**
     * Writes deleteFlag through the same two paths as realmSet$checkStatus.
     */
    public void realmSet$deleteFlag(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deleteFlagIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deleteFlagIndex, (long) value);
    }

    /**
     * Reads myType with the same long-to-int narrowing as realmGet$checkStatus.
     */
    public int realmGet$myType() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.myTypeIndex);
    }

    /**
     * Writes myType through the same two paths as realmSet$checkStatus.
     */
    public void realmSet$myType(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.myTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.myTypeIndex, (long) value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a UserBean bound
     * to the linked row index, with defaults off and no excluded fields. Each call goes through
     * realm.get and does not cache the object.
     */
    public UserBean realmGet$createuser() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createuserIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserBean.class, proxyState.getRow$realm().getLink(columnInfo.createuserIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single UserBean link. During construction an unmanaged value is copied
     * into the Realm first, then checked. After construction the value must already be managed,
     * valid and from the same Realm instance, or IllegalArgumentException is thrown. Null always
     * clears the link.
     */
    public void realmSet$createuser(UserBean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("createuser")) {
                return;
            }
            // Only the construction path copies unmanaged objects in. This lets model initializers
            // assign a new UserBean that becomes a real linked row.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm$realm = (Realm) proxyState.getRealm$realm();
                value = realm$realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createuserIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target's row index, using the Table form with a trailing true like the
            // other construction-time writes.
            row.getTable().setLink(columnInfo.createuserIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createuserIndex);
            return;
        }
        // The normal path requires managed and valid objects and does not copy. Unmanaged objects
        // must be copied into the Realm by the caller first.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.createuserIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the fileName column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNameIndex);
    }

    /**
     * Same two-path write as realmSet$cookBookName, applied to the fileName column.
     */
    public void realmSet$fileName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fileNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fileNameIndex, value);
        }
    }

    /**
     * Reads the full long, so there is no narrowing as there is for the int columns.
     */
    public long realmGet$editTime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.editTimeIndex);
    }

    /**
     * Same two-path write as the int setters, with the long stored unchanged.
     */
    public void realmSet$editTime(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.editTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.editTimeIndex, (long) value);
    }

    /**
     * Reads the non-nullable boolean column isShowDel.
     */
    public boolean realmGet$isShowDel() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowDelIndex);
    }

    /**
     * Writes isShowDel through the same construction and normal paths as the other primitive
     * setters.
     */
    public void realmSet$isShowDel(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShowDelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShowDelIndex, (boolean) value);
    }

    /**
     * Adds the RealmMyMenuBean class to the schema if it is absent, otherwise returns the existing
     * entry unchanged. cookBookId is declared as an indexed, non-required primary key, so a null
     * key is allowed. Every int, long and boolean field is required. Linked classes are registered
     * first when missing, because a link property needs the target's schema entry from
     * realmSchema.get.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RealmMyMenuBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RealmMyMenuBean");
            realmObjectSchema.add(new Property("cookBookId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookBrief", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RealmString")) {
                RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // RealmString must exist in the schema before this line; the check just above
            // guarantees it.
            realmObjectSchema.add(new Property("cookbookPhotoList", RealmFieldType.LIST, realmSchema.get("RealmString")));
            realmObjectSchema.add(new Property("cookPhotoUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookMovie", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("introduce", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("language", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("checkStatus", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("deleteFlag", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("myType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            if (!realmSchema.contains("UserBean")) {
                UserBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // UserBean must exist in the schema before this line; the check just above guarantees
            // it.
            realmObjectSchema.add(new Property("createuser", RealmFieldType.OBJECT, realmSchema.get("UserBean")));
            realmObjectSchema.add(new Property("fileName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("editTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isShowDel", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("RealmMyMenuBean");
    }

    /**
     * Creates the backing table with all fifteen columns if it does not exist yet; an existing
     * table is returned without checks. String columns are created nullable and primitive columns
     * non-nullable. Target tables are created before their link columns. The search index and
     * primary key are set on cookBookId after all columns exist.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RealmMyMenuBean")) {
            Table table = sharedRealm.getTable("class_RealmMyMenuBean");
            table.addColumn(RealmFieldType.STRING, "cookBookId", true);
            table.addColumn(RealmFieldType.STRING, "cookBookName", true);
            table.addColumn(RealmFieldType.STRING, "cookBookBrief", true);
            if (!sharedRealm.hasTable("class_RealmString")) {
                RealmStringRealmProxy.initTable(sharedRealm);
            }
            // A link column needs its target table to exist, which the hasTable check just above
            // ensures.
            table.addColumnLink(RealmFieldType.LIST, "cookbookPhotoList", sharedRealm.getTable("class_RealmString"));
            table.addColumn(RealmFieldType.STRING, "cookPhotoUrl", true);
            table.addColumn(RealmFieldType.STRING, "cookBookMovie", true);
            table.addColumn(RealmFieldType.STRING, "introduce", true);
            table.addColumn(RealmFieldType.STRING, "language", true);
            table.addColumn(RealmFieldType.INTEGER, "checkStatus", false);
            table.addColumn(RealmFieldType.INTEGER, "deleteFlag", false);
            table.addColumn(RealmFieldType.INTEGER, "myType", false);
            if (!sharedRealm.hasTable("class_UserBean")) {
                UserBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "createuser", sharedRealm.getTable("class_UserBean"));
            table.addColumn(RealmFieldType.STRING, "fileName", true);
            table.addColumn(RealmFieldType.INTEGER, "editTime", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isShowDel", false);
            // The index is added before setPrimaryKey, matching what validateTable later requires
            // for cookBookId: both an index and primary-key status.
            table.addSearchIndex(table.getColumnIndex("cookBookId"));
            table.setPrimaryKey("cookBookId");
            return table;
        }
        return sharedRealm.getTable("class_RealmMyMenuBean");
    }

    /**
     * Checks that an existing table matches this model and returns the column positions proxies
     * will use. Every mismatch throws RealmMigrationNeededException naming the field. Checks cover
     * missing fields, wrong types, wrong nullability, primary key and index on cookBookId, and
     * link targets. Extra columns are tolerated only when allowExtraColumns is true.
     */
    public static RealmMyMenuBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmMyMenuBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmMyMenuBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmMyMenuBean");
        final long columnCount = table.getColumnCount();
        // Fewer than fifteen columns always fails. More is logged and accepted when
        // allowExtraColumns is true, and rejected otherwise. For example, 16 columns with the flag
        // set logs "expected 15 but was 16" and continues, while 14 columns throws either way.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column position is read into the type map, extra columns included.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the per-field checks, because the nullability and
        // link-target checks below read indices from columnInfo.
        final RealmMyMenuBeanColumnInfo columnInfo = new RealmMyMenuBeanColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("cookBookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookBookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cookBookId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookBookId' in existing Realm file.");
        }
        // The primary key must be a nullable string column, as initTable creates it. A
        // non-nullable column is rejected.
        if (!table.isColumnNullable(columnInfo.cookBookIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'cookBookId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The stored primary key must be exactly the cookBookId column. A table keyed on another
        // column, or with none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("cookBookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'cookBookId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("cookBookId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'cookBookId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("cookBookName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookBookName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cookBookName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookBookName' in existing Realm file.");
        }
        // Nullable-string fields must be stored as nullable columns. A column created as required
        // fails this check.
        if (!table.isColumnNullable(columnInfo.cookBookNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookBookName' is required. Either set @Required to field 'cookBookName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cookBookBrief")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookBookBrief' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cookBookBrief") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookBookBrief' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cookBookBriefIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookBookBrief' is required. Either set @Required to field 'cookBookBrief' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cookbookPhotoList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookPhotoList'");
        }
        if (columnTypes.get("cookbookPhotoList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'cookbookPhotoList'");
        }
        // Besides the column type, a list field needs its target class table in the file. That
        // table must also have the same schema as the column's actual link target.
        if (!sharedRealm.hasTable("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'cookbookPhotoList'");
        }
        Table table_3 = sharedRealm.getTable("class_RealmString");
        if (!table.getLinkTarget(columnInfo.cookbookPhotoListIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'cookbookPhotoList': '" + table.getLinkTarget(columnInfo.cookbookPhotoListIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("cookPhotoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookPhotoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cookPhotoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookPhotoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cookPhotoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookPhotoUrl' is required. Either set @Required to field 'cookPhotoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cookBookMovie")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookBookMovie' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cookBookMovie") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookBookMovie' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cookBookMovieIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookBookMovie' is required. Either set @Required to field 'cookBookMovie' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("introduce")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'introduce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("introduce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'introduce' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.introduceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'introduce' is required. Either set @Required to field 'introduce' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("language")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'language' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("language") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'language' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.languageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'language' is required. Either set @Required to field 'language' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("checkStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'checkStatus' in existing Realm file.");
        }
        // Primitive fields cannot hold null, so a nullable stored column is rejected. This check
        // is the mirror of the one for strings.
        if (table.isColumnNullable(columnInfo.checkStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checkStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'checkStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deleteFlag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deleteFlag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleteFlag") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'deleteFlag' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.deleteFlagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deleteFlag' does support null values in the existing Realm file. Use corresponding boxed type for field 'deleteFlag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("myType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'myType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("myType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'myType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.myTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'myType' does support null values in the existing Realm file. Use corresponding boxed type for field 'myType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createuser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createuser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createuser") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'UserBean' for field 'createuser'");
        }
        if (!sharedRealm.hasTable("class_UserBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_UserBean' for field 'createuser'");
        }
        Table table_11 = sharedRealm.getTable("class_UserBean");
        // The createuser link must point to a table with the same schema as class_UserBean.
        // Otherwise the field type has changed.
        if (!table.getLinkTarget(columnInfo.createuserIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'createuser': '" + table.getLinkTarget(columnInfo.createuserIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }
        if (!columnTypes.containsKey("fileName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fileName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fileNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileName' is required. Either set @Required to field 'fileName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("editTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'editTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("editTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'editTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.editTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'editTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'editTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isShowDel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isShowDel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShowDel") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isShowDel' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isShowDelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isShowDel' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShowDel' or migrate using RealmObjectSchema.setNullable().");
        }
        // Every field has passed. The returned positions are what proxies will index rows with.
        return columnInfo;
    }

    /**
     * The stored table name is the model name with a class_ prefix. It must match the names used
     * by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RealmMyMenuBean";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update true, the row whose key
     * matches cookBookId is wrapped and edited in place. Otherwise a new row is made with that
     * key. Only keys present in the JSON are written. Absent keys leave existing values, or the
     * new row's defaults, unchanged. A JSON null for a primitive field throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static RealmMyMenuBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the two link fields the JSON may supply, hence the capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        RealmMyMenuBean obj = null;
        if (update) {
            Table table = realm.getTable(RealmMyMenuBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for an absent key. So with
            // update true, JSON lacking cookBookId looks up the row whose key is null.
            if (json.isNull("cookBookId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("cookBookId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with defaults off, so the model's field
                    // initializers cannot overwrite stored values. The finally block clears the
                    // context, so it is not picked up by the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmMyMenuBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmMyMenuBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields that the JSON provides are excluded from default writes during
            // construction. They are filled from the JSON below instead, so initializer values are
            // never written for them.
            if (json.has("cookbookPhotoList")) {
                excludeFields.add("cookbookPhotoList");
            }
            if (json.has("createuser")) {
                excludeFields.add("createuser");
            }
            // A new row needs the primary key at creation. A present-but-null cookBookId creates a
            // row with a null key, and a missing key is rejected.
            if (json.has("cookBookId")) {
                if (json.isNull("cookBookId")) {
                    obj = (io.realm.RealmMyMenuBeanRealmProxy) realm.createObjectInternal(RealmMyMenuBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmMyMenuBeanRealmProxy) realm.createObjectInternal(RealmMyMenuBean.class, json.getString("cookBookId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cookBookId'.");
            }
        }
        if (json.has("cookBookName")) {
            if (json.isNull("cookBookName")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookName(null);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookName((String) json.getString("cookBookName"));
            }
        }
        if (json.has("cookBookBrief")) {
            if (json.isNull("cookBookBrief")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookBrief(null);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookBrief((String) json.getString("cookBookBrief"));
            }
        }
        if (json.has("cookbookPhotoList")) {
            if (json.isNull("cookbookPhotoList")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookbookPhotoList(null);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmGet$cookbookPhotoList().clear();
                JSONArray array = json.getJSONArray("cookbookPhotoList");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmGet$cookbookPhotoList().add(item);
                }
            }
        }
        if (json.has("cookPhotoUrl")) {
            if (json.isNull("cookPhotoUrl")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookPhotoUrl(null);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookPhotoUrl((String) json.getString("cookPhotoUrl"));
            }
        }
        if (json.has("cookBookMovie")) {
            if (json.isNull("cookBookMovie")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookMovie(null);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookMovie((String) json.getString("cookBookMovie"));
            }
        }
        if (json.has("introduce")) {
            if (json.isNull("introduce")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$introduce(null);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$introduce((String) json.getString("introduce"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$language(null);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("checkStatus")) {
            if (json.isNull("checkStatus")) {
                // By the time this throws, the row already exists and any earlier fields have been
                // written. Whether they persist depends on the caller's transaction handling.
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkStatus' to null.");
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$checkStatus((int) json.getInt("checkStatus"));
            }
        }
        if (json.has("deleteFlag")) {
            if (json.isNull("deleteFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteFlag' to null.");
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$deleteFlag((int) json.getInt("deleteFlag"));
            }
        }
        if (json.has("myType")) {
            if (json.isNull("myType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myType' to null.");
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$myType((int) json.getInt("myType"));
            }
        }
        if (json.has("createuser")) {
            if (json.isNull("createuser")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$createuser(null);
            } else {
                // The nested UserBean is created or updated first, so a managed object is
                // available to link.
                UserBean createuserObj = UserBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createuser"), update);
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$createuser(createuserObj);
            }
        }
        if (json.has("fileName")) {
            if (json.isNull("fileName")) {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$fileName(null);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$fileName((String) json.getString("fileName"));
            }
        }
        if (json.has("editTime")) {
            if (json.isNull("editTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editTime' to null.");
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$editTime((long) json.getLong("editTime"));
            }
        }
        if (json.has("isShowDel")) {
            if (json.isNull("isShowDel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowDel' to null.");
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$isShowDel((boolean) json.getBoolean("isShowDel"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RealmMyMenuBean, then copies it into the Realm in
     * one step. Fields may come in any order, and unknown names are skipped. Primitive fields
     * given as JSON null throw. The primary key must appear, possibly as null, or
     * IllegalArgumentException is thrown after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmMyMenuBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain RealmMyMenuBean, not a proxy. The setters below therefore keep values in
        // memory, and nothing reaches the database until copyToRealm.
        RealmMyMenuBean obj = new RealmMyMenuBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cookBookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token, so the reader stays positioned on the
                    // next name.
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookId(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookId((String) reader.nextString());
                }
                // An explicit JSON null still counts as having the primary key, and it produces a
                // null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cookBookName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookName(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookName((String) reader.nextString());
                }
            } else if (name.equals("cookBookBrief")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookBrief(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookBrief((String) reader.nextString());
                }
            } else if (name.equals("cookbookPhotoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookbookPhotoList(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookbookPhotoList(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmMyMenuBeanRealmProxyInterface) obj).realmGet$cookbookPhotoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cookPhotoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookPhotoUrl(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookPhotoUrl((String) reader.nextString());
                }
            } else if (name.equals("cookBookMovie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookMovie(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$cookBookMovie((String) reader.nextString());
                }
            } else if (name.equals("introduce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$introduce(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$introduce((String) reader.nextString());
                }
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$language(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$language((String) reader.nextString());
                }
            } else if (name.equals("checkStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the import stops here and nothing
                    // is copied into the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkStatus' to null.");
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$checkStatus((int) reader.nextInt());
                }
            } else if (name.equals("deleteFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleteFlag' to null.");
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$deleteFlag((int) reader.nextInt());
                }
            } else if (name.equals("myType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myType' to null.");
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$myType((int) reader.nextInt());
                }
            } else if (name.equals("createuser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$createuser(null);
                } else {
                    UserBean createuserObj = UserBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$createuser(createuserObj);
                }
            } else if (name.equals("fileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$fileName(null);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$fileName((String) reader.nextString());
                }
            } else if (name.equals("editTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editTime' to null.");
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$editTime((long) reader.nextLong());
                }
            } else if (name.equals("isShowDel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowDel' to null.");
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) obj).realmSet$isShowDel((boolean) reader.nextBoolean());
                }
            } else {
                // Names that match no field are skipped together with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after endObject, so the reader has consumed the full object even
        // when it fails.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cookBookId'.");
        }
        // Returns the managed copy made by copyToRealm, not the unmanaged object built above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. Objects already managed by a Realm with
     * the same path are returned as they are. With update true, an existing row with the same key
     * is overwritten through update. In every other case a new row is made through copy. For
     * example, update true with no row keyed "a" sets canUpdate to false and falls back to copy.
     */
    public static RealmMyMenuBean copyOrUpdate(Realm realm, RealmMyMenuBean object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected before any access, since its
        // row cannot be read from here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object reached twice in
        // one graph, or through a cycle, is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMyMenuBean) cachedRealmObject;
        } else {
            RealmMyMenuBean realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmMyMenuBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RealmMyMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmMyMenuBean.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RealmMyMenuBeanRealmProxy();
                        // The wrapped row is cached before update runs. Nested references back to
                        // this source object then resolve to it instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source object's cookBookId, with defaults off, then copies
     * every other field across. Linked RealmString and UserBean objects are reused from the cache
     * or passed to their own copyOrUpdate with the same update flag. A source list of null leaves
     * the new list empty, and a null createuser clears the link.
     */
    public static RealmMyMenuBean copy(Realm realm, RealmMyMenuBean newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmMyMenuBean) cachedRealmObject;
        } else {
            RealmMyMenuBean realmObject = realm.createObjectInternal(RealmMyMenuBean.class, ((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookBookId(), false, Collections.<String>emptyList());
            // Cached right after creation, before any links are followed, so cycles that lead back
            // to newObject get this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookName(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookBookName());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookBrief(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookBookBrief());
            RealmList<RealmString> cookbookPhotoListList = ((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookbookPhotoList();
            if (cookbookPhotoListList != null) {
                RealmList<RealmString> cookbookPhotoListRealmList = ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
                for (int i = 0; i < cookbookPhotoListList.size(); i++) {
                    RealmString cookbookPhotoListItem = cookbookPhotoListList.get(i);
                    RealmString cachecookbookPhotoList = (RealmString) cache.get(cookbookPhotoListItem);
                    if (cachecookbookPhotoList != null) {
                        cookbookPhotoListRealmList.add(cachecookbookPhotoList);
                    } else {
                        cookbookPhotoListRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, cookbookPhotoListList.get(i), update, cache));
                    }
                }
            }
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$cookPhotoUrl(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookPhotoUrl());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookMovie(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookBookMovie());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$introduce(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$introduce());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$language(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$language());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$checkStatus(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$checkStatus());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$deleteFlag(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$deleteFlag());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$myType(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$myType());
            UserBean createuserObj = ((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$createuser();
            if (createuserObj != null) {
                UserBean cachecreateuser = (UserBean) cache.get(createuserObj);
                if (cachecreateuser != null) {
                    ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(cachecreateuser);
                } else {
                    ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(UserBeanRealmProxy.copyOrUpdate(realm, createuserObj, update, cache));
                }
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(null);
            }
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$fileName(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$fileName());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$editTime(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$editTime());
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$isShowDel(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$isShowDel());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table with native calls and returns its row index,
     * without building proxies. Objects already managed by a Realm with the same path return their
     * current row index. A key that already exists throws through
     * throwDuplicatePrimaryKeyException, so insert never overwrites. Null strings and a null
     * createuser are not written, so those columns keep whatever the new empty row holds.
     */
    public static long insert(Realm realm, RealmMyMenuBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmMyMenuBean.class);
        // The native table pointer lets the static Table.native* calls below write without going
        // through Row objects.
        long tableNativePtr = table.getNativeTablePointer();
        RealmMyMenuBeanColumnInfo columnInfo = (RealmMyMenuBeanColumnInfo) realm.schema.getColumnInfo(RealmMyMenuBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((RealmMyMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are followed, so any reference back to this object
        // resolves to the row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$cookBookName = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookName();
        if (realmGet$cookBookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, realmGet$cookBookName, false);
        }
        String realmGet$cookBookBrief = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookBrief();
        if (realmGet$cookBookBrief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, realmGet$cookBookBrief, false);
        }
        RealmList<RealmString> cookbookPhotoListList = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookbookPhotoList();
        if (cookbookPhotoListList != null) {
            // A native link-view handle is opened for the new row's list and closed with
            // nativeClose after all items have been added.
            long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
            for (RealmString cookbookPhotoListItem : cookbookPhotoListList) {
                // Items already in the cache are linked by their stored row index. Others are
                // inserted first through RealmStringRealmProxy.insert.
                Long cacheItemIndexcookbookPhotoList = cache.get(cookbookPhotoListItem);
                if (cacheItemIndexcookbookPhotoList == null) {
                    cacheItemIndexcookbookPhotoList = RealmStringRealmProxy.insert(realm, cookbookPhotoListItem, cache);
                }
                LinkView.nativeAdd(cookbookPhotoListNativeLinkViewPtr, cacheItemIndexcookbookPhotoList);
            }
            LinkView.nativeClose(cookbookPhotoListNativeLinkViewPtr);
        }
        String realmGet$cookPhotoUrl = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookPhotoUrl();
        if (realmGet$cookPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, realmGet$cookPhotoUrl, false);
        }
        String realmGet$cookBookMovie = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookMovie();
        if (realmGet$cookBookMovie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, realmGet$cookBookMovie, false);
        }
        String realmGet$introduce = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$introduce();
        if (realmGet$introduce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
        }
        String realmGet$language = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        }
        // Primitive fields are always written, including zero and false, since they have no null
        // state.
        Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, (long) ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$checkStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, (long) ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$deleteFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTypeIndex, rowIndex, (long) ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$myType(), false);
        UserBean createuserObj = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$createuser();
        if (createuserObj != null) {
            Long cachecreateuser = cache.get(createuserObj);
            if (cachecreateuser == null) {
                // An uncached UserBean is inserted first so its row index can be linked. A
                // duplicate key there throws from within this call.
                cachecreateuser = UserBeanRealmProxy.insert(realm, createuserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
        }
        String realmGet$fileName = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$editTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowDelIndex, rowIndex, ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$isShowDel(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are looked up
     * once for all objects. Objects already in the cache are skipped. Objects already managed by a
     * Realm with the same path are only recorded in the cache. Every other object goes through the
     * same steps as the single insert, including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmMyMenuBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmMyMenuBeanColumnInfo columnInfo = (RealmMyMenuBeanColumnInfo) realm.schema.getColumnInfo(RealmMyMenuBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmMyMenuBean object = (RealmMyMenuBean) objects.next();
            // The cache check also skips objects that an earlier item in this batch has already
            // inserted through a link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RealmMyMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$cookBookName = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookName();
                if (realmGet$cookBookName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, realmGet$cookBookName, false);
                }
                String realmGet$cookBookBrief = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookBrief();
                if (realmGet$cookBookBrief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, realmGet$cookBookBrief, false);
                }
                RealmList<RealmString> cookbookPhotoListList = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookbookPhotoList();
                if (cookbookPhotoListList != null) {
                    long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
                    for (RealmString cookbookPhotoListItem : cookbookPhotoListList) {
                        Long cacheItemIndexcookbookPhotoList = cache.get(cookbookPhotoListItem);
                        if (cacheItemIndexcookbookPhotoList == null) {
                            cacheItemIndexcookbookPhotoList = RealmStringRealmProxy.insert(realm, cookbookPhotoListItem, cache);
                        }
                        LinkView.nativeAdd(cookbookPhotoListNativeLinkViewPtr, cacheItemIndexcookbookPhotoList);
                    }
                    LinkView.nativeClose(cookbookPhotoListNativeLinkViewPtr);
                }
                String realmGet$cookPhotoUrl = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookPhotoUrl();
                if (realmGet$cookPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, realmGet$cookPhotoUrl, false);
                }
                String realmGet$cookBookMovie = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookMovie();
                if (realmGet$cookBookMovie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, realmGet$cookBookMovie, false);
                }
                String realmGet$introduce = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$introduce();
                if (realmGet$introduce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
                }
                String realmGet$language = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, (long) ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$checkStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, (long) ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$deleteFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTypeIndex, rowIndex, (long) ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$myType(), false);
                UserBean createuserObj = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$createuser();
                if (createuserObj != null) {
                    Long cachecreateuser = cache.get(createuserObj);
                    if (cachecreateuser == null) {
                        cachecreateuser = UserBeanRealmProxy.insert(realm, createuserObj, cache);
                    }
                    table.setLink(columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
                }
                String realmGet$fileName = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$editTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowDelIndex, rowIndex, ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$isShowDel(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected, and every
     * column is overwritten. Nulls are written as nulls, the photo list is cleared before
     * refilling, and a null createuser clears the link. The row ends up matching the object
     * exactly. For example, a stored language of "en" becomes null when the object's language is
     * null.
     */
    public static long insertOrUpdate(Realm realm, RealmMyMenuBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmMyMenuBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmMyMenuBeanColumnInfo columnInfo = (RealmMyMenuBeanColumnInfo) realm.schema.getColumnInfo(RealmMyMenuBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((RealmMyMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here. A found row is simply written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$cookBookName = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookName();
        if (realmGet$cookBookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, realmGet$cookBookName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, false);
        }
        String realmGet$cookBookBrief = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookBrief();
        if (realmGet$cookBookBrief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, realmGet$cookBookBrief, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, false);
        }
        // The stored list is fetched and cleared even when the object's list is null, so null
        // leaves the row with an empty list.
        long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
        LinkView.nativeClear(cookbookPhotoListNativeLinkViewPtr);
        RealmList<RealmString> cookbookPhotoListList = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookbookPhotoList();
        if (cookbookPhotoListList != null) {
            for (RealmString cookbookPhotoListItem : cookbookPhotoListList) {
                Long cacheItemIndexcookbookPhotoList = cache.get(cookbookPhotoListItem);
                if (cacheItemIndexcookbookPhotoList == null) {
                    // Uncached list items go through RealmStringRealmProxy.insertOrUpdate, so
                    // linked rows are also updated rather than rejected.
                    cacheItemIndexcookbookPhotoList = RealmStringRealmProxy.insertOrUpdate(realm, cookbookPhotoListItem, cache);
                }
                LinkView.nativeAdd(cookbookPhotoListNativeLinkViewPtr, cacheItemIndexcookbookPhotoList);
            }
        }
        LinkView.nativeClose(cookbookPhotoListNativeLinkViewPtr);
        String realmGet$cookPhotoUrl = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookPhotoUrl();
        if (realmGet$cookPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, realmGet$cookPhotoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, false);
        }
        String realmGet$cookBookMovie = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookMovie();
        if (realmGet$cookBookMovie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, realmGet$cookBookMovie, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, false);
        }
        String realmGet$introduce = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$introduce();
        if (realmGet$introduce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introduceIndex, rowIndex, false);
        }
        String realmGet$language = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, (long)((RealmMyMenuBeanRealmProxyInterface)object).realmGet$checkStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, (long)((RealmMyMenuBeanRealmProxyInterface)object).realmGet$deleteFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTypeIndex, rowIndex, (long)((RealmMyMenuBeanRealmProxyInterface)object).realmGet$myType(), false);
        UserBean createuserObj = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$createuser();
        if (createuserObj != null) {
            Long cachecreateuser = cache.get(createuserObj);
            if (cachecreateuser == null) {
                cachecreateuser = UserBeanRealmProxy.insertOrUpdate(realm, createuserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
        } else {
            // A null createuser removes any existing link, which insert leaves untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createuserIndex, rowIndex);
        }
        String realmGet$fileName = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$editTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowDelIndex, rowIndex, ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$isShowDel(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The lookups are shared across objects, cached objects are
     * skipped, and managed objects from the same path are only recorded. Every other object has
     * all its columns overwritten as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmMyMenuBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmMyMenuBeanColumnInfo columnInfo = (RealmMyMenuBeanColumnInfo) realm.schema.getColumnInfo(RealmMyMenuBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmMyMenuBean object = (RealmMyMenuBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RealmMyMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$cookBookName = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookName();
                if (realmGet$cookBookName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, realmGet$cookBookName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, false);
                }
                String realmGet$cookBookBrief = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookBrief();
                if (realmGet$cookBookBrief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, realmGet$cookBookBrief, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, false);
                }
                long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
                LinkView.nativeClear(cookbookPhotoListNativeLinkViewPtr);
                RealmList<RealmString> cookbookPhotoListList = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookbookPhotoList();
                if (cookbookPhotoListList != null) {
                    for (RealmString cookbookPhotoListItem : cookbookPhotoListList) {
                        Long cacheItemIndexcookbookPhotoList = cache.get(cookbookPhotoListItem);
                        if (cacheItemIndexcookbookPhotoList == null) {
                            cacheItemIndexcookbookPhotoList = RealmStringRealmProxy.insertOrUpdate(realm, cookbookPhotoListItem, cache);
                        }
                        LinkView.nativeAdd(cookbookPhotoListNativeLinkViewPtr, cacheItemIndexcookbookPhotoList);
                    }
                }
                LinkView.nativeClose(cookbookPhotoListNativeLinkViewPtr);
                String realmGet$cookPhotoUrl = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookPhotoUrl();
                if (realmGet$cookPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, realmGet$cookPhotoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, false);
                }
                String realmGet$cookBookMovie = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$cookBookMovie();
                if (realmGet$cookBookMovie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, realmGet$cookBookMovie, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, false);
                }
                String realmGet$introduce = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$introduce();
                if (realmGet$introduce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.introduceIndex, rowIndex, false);
                }
                String realmGet$language = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, (long)((RealmMyMenuBeanRealmProxyInterface)object).realmGet$checkStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, (long)((RealmMyMenuBeanRealmProxyInterface)object).realmGet$deleteFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTypeIndex, rowIndex, (long)((RealmMyMenuBeanRealmProxyInterface)object).realmGet$myType(), false);
                UserBean createuserObj = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$createuser();
                if (createuserObj != null) {
                    Long cachecreateuser = cache.get(createuserObj);
                    if (cachecreateuser == null) {
                        cachecreateuser = UserBeanRealmProxy.insertOrUpdate(realm, createuserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createuserIndex, rowIndex);
                }
                String realmGet$fileName = ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$editTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowDelIndex, rowIndex, ((RealmMyMenuBeanRealmProxyInterface)object).realmGet$isShowDel(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth. At maxDepth the photo list
     * is set to null, and the createuser call receives currentDepth + 1, so it returns null too.
     * For example, with maxDepth 0 only this object's own columns are copied.
     */
    public static RealmMyMenuBean createDetachedCopy(RealmMyMenuBean realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmMyMenuBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMyMenuBean)cachedObject.object;
            }
            unmanagedObject = (RealmMyMenuBean)cachedObject.object;
            // Recording the smaller depth and refilling lets links that were cut off earlier be
            // followed further. For example, an object first reached at depth 2 with maxDepth 2
            // gets a null list. When reached again at depth 1, it is refilled with list items at
            // depth 2.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmMyMenuBean();
            // Cached before any link is followed, so a cycle back to realmObject returns this same
            // unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookBookId(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$cookBookId());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookBookName(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$cookBookName());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookBookBrief(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$cookBookBrief());
        // Deep copy of cookbookPhotoList
        if (currentDepth == maxDepth) {
            ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookPhotoList(null);
        } else {
            // The source list is read only below maxDepth. Each element is detached at nextDepth,
            // so a shared element is built once through the cache.
            RealmList<RealmString> managedcookbookPhotoListList = ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
            RealmList<RealmString> unmanagedcookbookPhotoListList = new RealmList<RealmString>();
            ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookPhotoList(unmanagedcookbookPhotoListList);
            int nextDepth = currentDepth + 1;
            int size = managedcookbookPhotoListList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedcookbookPhotoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcookbookPhotoListList.add(item);
            }
        }
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookPhotoUrl(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$cookPhotoUrl());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookBookMovie(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$cookBookMovie());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$introduce(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$introduce());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$language(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$language());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$checkStatus(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$checkStatus());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$deleteFlag(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$deleteFlag());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$myType(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$myType());

        // Deep copy of createuser
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$createuser(UserBeanRealmProxy.createDetachedCopy(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$createuser(), currentDepth + 1, maxDepth, cache));
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$fileName(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$fileName());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$editTime(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$editTime());
        ((RealmMyMenuBeanRealmProxyInterface) unmanagedObject).realmSet$isShowDel(((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$isShowDel());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed object with values from newObject,
     * then returns that same object. The photo list is rebuilt from scratch. Linked objects come
     * from the cache or from copyOrUpdate with update forced to true. A null createuser clears the
     * link. The primary key is not touched, since it is what matched the row.
     */
    static RealmMyMenuBean update(Realm realm, RealmMyMenuBean realmObject, RealmMyMenuBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookName(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookBookName());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookBrief(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookBookBrief());
        RealmList<RealmString> cookbookPhotoListList = ((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookbookPhotoList();
        RealmList<RealmString> cookbookPhotoListRealmList = ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
        // Clearing before adding makes the new list replace the old one instead of merging. A null
        // source list leaves it empty.
        cookbookPhotoListRealmList.clear();
        if (cookbookPhotoListList != null) {
            for (int i = 0; i < cookbookPhotoListList.size(); i++) {
                RealmString cookbookPhotoListItem = cookbookPhotoListList.get(i);
                RealmString cachecookbookPhotoList = (RealmString) cache.get(cookbookPhotoListItem);
                if (cachecookbookPhotoList != null) {
                    cookbookPhotoListRealmList.add(cachecookbookPhotoList);
                } else {
                    cookbookPhotoListRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, cookbookPhotoListList.get(i), true, cache));
                }
            }
        }
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$cookPhotoUrl(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookPhotoUrl());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookMovie(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$cookBookMovie());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$introduce(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$introduce());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$language(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$language());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$checkStatus(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$checkStatus());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$deleteFlag(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$deleteFlag());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$myType(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$myType());
        UserBean createuserObj = ((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$createuser();
        if (createuserObj != null) {
            UserBean cachecreateuser = (UserBean) cache.get(createuserObj);
            if (cachecreateuser != null) {
                ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(cachecreateuser);
            } else {
                ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(UserBeanRealmProxy.copyOrUpdate(realm, createuserObj, true, cache));
            }
        } else {
            ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(null);
        }
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$fileName(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$fileName());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$editTime(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$editTime());
        ((RealmMyMenuBeanRealmProxyInterface) realmObject).realmSet$isShowDel(((RealmMyMenuBeanRealmProxyInterface) newObject).realmGet$isShowDel());
        return realmObject;
    }

    /**
     * Exposes the realm and row of this proxy. Other proxies and the static helpers use it to
     * compare Realms and read row indices.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row index, the same three values equals
     * compares. Two proxies for one row therefore hash alike. The fold keeps the hash stable for
     * row indices above 32 bits.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, rowIndex 2^32 + 3 gives (2^32 + 3) ^ 1
        // = 2^32 + 2, which casts to 2. A small index such as 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. This holds even when they are distinct Java objects.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged RealmMyMenuBean never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmMyMenuBeanRealmProxy aRealmMyMenuBean = (RealmMyMenuBeanRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aRealmMyMenuBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aRealmMyMenuBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmMyMenuBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
