/*
 * Backs MenuDetailsBean with a row of the class_MenuDetailsBean table. The proxy overrides each
 * realmGet$/realmSet$ accessor to read or write its row through ProxyState, at column positions
 * held by MenuDetailsBeanColumnInfo. Static methods declare and create the schema and table,
 * validate an existing file, import JSON, copy or upsert unmanaged objects, bulk insert through
 * native calls, and make detached unmanaged copies. A proxy must be constructed while
 * BaseRealm.objectContext holds its realm, row and column info, so callers set that context before
 * new and clear it in a finally block. The copy, insert and detach methods share a caller-supplied
 * cache so that linked objects are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.RealmString;
import com.garretix.fathercook.beans.StepBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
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

public class MenuDetailsBeanRealmProxy extends MenuDetailsBean
        implements RealmObjectProxy, MenuDetailsBeanRealmProxyInterface {

    /**
     * Resolves the 18 MenuDetailsBean field names to column positions in one concrete table. Each
     * proxy reads its columns through these longs rather than by name, so an instance is only
     * correct for the table it was built from. copyColumnInfoFrom re-targets an existing instance
     * in place, and clone gives a second holder that starts with the same positions.
     */
    static final class MenuDetailsBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions, one per persisted field, in the same order as FIELD_NAMES. They are
         * plain public longs with no checks of their own: whatever the constructor or
         * copyColumnInfoFrom stored is what every accessor passes to Row and Table.
         */
        public long cookbookIdIndex;
        public long cookbookNameIndex;
        public long cookbookNameZHIndex;
        public long cookbookNameENIndex;
        public long cookbookBriefIndex;
        public long introduceIndex;
        public long clickGoodFlagIndex;
        public long clickgoodNumIndex;
        public long checkStatusIndex;
        public long cookbookMakeListIndex;
        public long cookbookMovieIndex;
        public long cookbookPhotoListIndex;
        public long favouriteFlagIndex;
        public long originalMaterialNameIndex;
        public long styleOfCookingNameIndex;
        public long pointIndex;
        public long editTimeIndex;
        public long hasHistoryIndex;

        /**
         * Looks up each field by name in the given table through getValidColumnIndex, along with
         * the Realm path and the class name. Every result is recorded twice: in its own field for
         * direct access, and in a name-to-position map handed to setIndicesMap. The 18 lookups
         * follow schema order, and the map keys are exactly the names in FIELD_NAMES.
         */
        MenuDetailsBeanColumnInfo(String path, Table table) {
            // Initial capacity 18 is a sizing hint for the 18 entries. HashMap rounds it up to 32
            // buckets, whose resize threshold at the default 0.75 load factor is 24, so filling
            // the map never rehashes.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            this.cookbookIdIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "cookbookId");
            indicesMap.put("cookbookId", this.cookbookIdIndex);

            this.cookbookNameIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "cookbookName");
            indicesMap.put("cookbookName", this.cookbookNameIndex);

            this.cookbookNameZHIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "cookbookNameZH");
            indicesMap.put("cookbookNameZH", this.cookbookNameZHIndex);

            this.cookbookNameENIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "cookbookNameEN");
            indicesMap.put("cookbookNameEN", this.cookbookNameENIndex);

            this.cookbookBriefIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "cookbookBrief");
            indicesMap.put("cookbookBrief", this.cookbookBriefIndex);

            this.introduceIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "introduce");
            indicesMap.put("introduce", this.introduceIndex);

            this.clickGoodFlagIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "clickGoodFlag");
            indicesMap.put("clickGoodFlag", this.clickGoodFlagIndex);

            this.clickgoodNumIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "clickgoodNum");
            indicesMap.put("clickgoodNum", this.clickgoodNumIndex);

            this.checkStatusIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "checkStatus");
            indicesMap.put("checkStatus", this.checkStatusIndex);

            this.cookbookMakeListIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "cookbookMakeList");
            indicesMap.put("cookbookMakeList", this.cookbookMakeListIndex);

            this.cookbookMovieIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "cookbookMovie");
            indicesMap.put("cookbookMovie", this.cookbookMovieIndex);

            this.cookbookPhotoListIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "cookbookPhotoList");
            indicesMap.put("cookbookPhotoList", this.cookbookPhotoListIndex);

            this.favouriteFlagIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "favouriteFlag");
            indicesMap.put("favouriteFlag", this.favouriteFlagIndex);

            this.originalMaterialNameIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "originalMaterialName");
            indicesMap.put("originalMaterialName", this.originalMaterialNameIndex);

            this.styleOfCookingNameIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "styleOfCookingName");
            indicesMap.put("styleOfCookingName", this.styleOfCookingNameIndex);

            this.pointIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "point");
            indicesMap.put("point", this.pointIndex);

            this.editTimeIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "editTime");
            indicesMap.put("editTime", this.editTimeIndex);

            this.hasHistoryIndex = getValidColumnIndex(path, table, "MenuDetailsBean", "hasHistory");
            indicesMap.put("hasHistory", this.hasHistoryIndex);

            // The map is handed over only after all 18 entries have been added.
            setIndicesMap(indicesMap);
        }

        /**
         * Re-targets this holder to another table layout by taking every position from another
         * instance of the same class. Proxies that hold a reference to this object read the new
         * positions from then on.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Passing a ColumnInfo of any other subclass fails here with ClassCastException,
            // before any field has changed.
            final MenuDetailsBeanColumnInfo otherInfo = (MenuDetailsBeanColumnInfo) other;
            this.cookbookIdIndex = otherInfo.cookbookIdIndex;
            this.cookbookNameIndex = otherInfo.cookbookNameIndex;
            this.cookbookNameZHIndex = otherInfo.cookbookNameZHIndex;
            this.cookbookNameENIndex = otherInfo.cookbookNameENIndex;
            this.cookbookBriefIndex = otherInfo.cookbookBriefIndex;
            this.introduceIndex = otherInfo.introduceIndex;
            this.clickGoodFlagIndex = otherInfo.clickGoodFlagIndex;
            this.clickgoodNumIndex = otherInfo.clickgoodNumIndex;
            this.checkStatusIndex = otherInfo.checkStatusIndex;
            this.cookbookMakeListIndex = otherInfo.cookbookMakeListIndex;
            this.cookbookMovieIndex = otherInfo.cookbookMovieIndex;
            this.cookbookPhotoListIndex = otherInfo.cookbookPhotoListIndex;
            this.favouriteFlagIndex = otherInfo.favouriteFlagIndex;
            this.originalMaterialNameIndex = otherInfo.originalMaterialNameIndex;
            this.styleOfCookingNameIndex = otherInfo.styleOfCookingNameIndex;
            this.pointIndex = otherInfo.pointIndex;
            this.editTimeIndex = otherInfo.editTimeIndex;
            this.hasHistoryIndex = otherInfo.hasHistoryIndex;

            // The name map is taken from the other instance as getIndicesMap returns it, so both
            // holders answer name lookups the same way afterwards.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Overrides clone only to narrow the return type, so callers get the typed index fields
         * without a cast. The copying itself is whatever ColumnInfo.clone does.
         */
        @Override
        public final MenuDetailsBeanColumnInfo clone() {
            return (MenuDetailsBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this proxy's table, taken from the object context in
     * injectObjectContext. Every getter and setter indexes into the row with it.
     */
    private MenuDetailsBeanColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded field names for this
     * object. It is null only until injectObjectContext runs, either in the constructor or earlier
     * if the superclass construction already called an accessor.
     */
    private ProxyState proxyState;
    /**
     * Lazily created wrappers around the two link lists of this row. Each is built on the first
     * realmGet$ call and returned by every later call. Nothing in this class resets them, so each
     * stays tied to the row for the lifetime of the proxy.
     */
    private RealmList<StepBean> cookbookMakeListRealmList;
    private RealmList<RealmString> cookbookPhotoListRealmList;

    /**
     * The 18 persisted field names, in the same order as the columns created by initTable, wrapped
     * as unmodifiable. getFieldNames hands out this one shared instance, so callers cannot alter
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cookbookId");
        fieldNames.add("cookbookName");
        fieldNames.add("cookbookNameZH");
        fieldNames.add("cookbookNameEN");
        fieldNames.add("cookbookBrief");
        fieldNames.add("introduce");
        fieldNames.add("clickGoodFlag");
        fieldNames.add("clickgoodNum");
        fieldNames.add("checkStatus");
        fieldNames.add("cookbookMakeList");
        fieldNames.add("cookbookMovie");
        fieldNames.add("cookbookPhotoList");
        fieldNames.add("favouriteFlag");
        fieldNames.add("originalMaterialName");
        fieldNames.add("styleOfCookingName");
        fieldNames.add("point");
        fieldNames.add("editTime");
        fieldNames.add("hasHistory");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Runs only while BaseRealm.objectContext holds the data for this object, as the factory
     * methods below arrange. None of this class's fields has an initializer, so any state injected
     * by an accessor during the MenuDetailsBean constructor survives. An initializer such as =
     * null would run after that constructor and wipe the injected state.
     */
    MenuDetailsBeanRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on, setters check validity and write through Row,
        // and the primary key setter throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded field names out of the
     * thread-local context into this proxy. The values are read once, at construction, which is
     * why callers can clear the context in a finally block right after new returns. The ColumnInfo
     * cast assumes the context was set for MenuDetailsBean; a holder for another class fails here
     * with ClassCastException.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuDetailsBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MenuDetailsBean>(MenuDetailsBean.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows one pattern. First it injects the context if the call arrives before
     * construction has set it. Then it runs checkIfValid on the realm and reads the column
     * straight from the row. The proxy keeps no copy of the value, so each call reads the row
     * again, and a null string column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookbookId() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookbookIdIndex);
    }

    /**
     * The primary key can only come from row creation, where createObjectInternal receives the
     * key. While the object is under construction, any assignment is silently dropped, including
     * one made by the bean's own initialization. After construction, every call throws
     * RealmException, even when the value equals the stored key.
     */
    public void realmSet$cookbookId(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before throwing, so an invalid realm is reported by checkIfValid
        // rather than by the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'cookbookId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$cookbookName() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookbookNameIndex);
    }

    /**
     * String setters have two paths. During construction they obey the accept-default flag and
     * write through Table with the row's index. Afterwards they run checkIfValid and write through
     * Row. In both paths null goes to setNull and any other value to setString, which the nullable
     * column made by initTable accepts.
     */
    public void realmSet$cookbookName(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When a proxy is built over an existing row with acceptDefaultValue false, as
            // copyOrUpdate and the JSON update path do, values assigned during the bean's
            // construction are dropped here. This keeps them from overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookbookNameIndex, row.getIndex(), true);
            } else {
                // The trailing true marks this write as a default value; the Row path used after
                // construction has no such flag.
                row.getTable().setString(columnInfo.cookbookNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookbookNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookbookNameIndex, value);
    }

    /**
     * Reads the nullable ZH name column as stored; a value cleared through the setter comes back
     * as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookbookNameZH() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookbookNameZHIndex);
    }

    /**
     * Same two-phase write as the other string setters, aimed at cookbookNameZHIndex. copy and
     * update call it on fully constructed proxies, so for them it always takes the Row path.
     */
    public void realmSet$cookbookNameZH(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookbookNameZHIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookbookNameZHIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookbookNameZHIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookbookNameZHIndex, value);
    }

    /**
     * Returns whatever copy, update or the JSON importer last stored. A key absent from imported
     * JSON leaves the previous value, so an updated row can keep an older English name.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookbookNameEN() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookbookNameENIndex);
    }

    /**
     * A null value clears the column in both phases. Nothing here rejects null, which matches the
     * non-required STRING property declared for this field.
     */
    public void realmSet$cookbookNameEN(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookbookNameENIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookbookNameENIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookbookNameENIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookbookNameENIndex, value);
    }

    /**
     * Reads cookbookBriefIndex from the row on each call; the proxy holds no copy of the text.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookbookBrief() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookbookBriefIndex);
    }

    /**
     * When defaults are refused during construction, the value is dropped and the column keeps
     * what the row already held. Otherwise it is written at once.
     */
    public void realmSet$cookbookBrief(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookbookBriefIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookbookBriefIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookbookBriefIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookbookBriefIndex, value);
    }

    /**
     * Reads the introduce column. Like the other strings it is declared non-required, so callers
     * must allow for null.
     */
    @SuppressWarnings("cast")
    public String realmGet$introduce() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.introduceIndex);
    }

    /**
     * Writes introduce with the same rules. copy, update and the JSON importer all pass values
     * straight through to here, so no trimming or length limit is applied.
     */
    public void realmSet$introduce(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.introduceIndex, value);
    }

    /**
     * Integer fields are stored as 64-bit longs and narrowed to int on read. A value beyond int
     * range written by another path would wrap: a stored 4294967297 (2^32 + 1) reads back as 1.
     * Values written through realmSet$clickGoodFlag always fit, because that setter takes an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$clickGoodFlag() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clickGoodFlagIndex);
    }

    /**
     * Primitive setters have no null branch: the int widens to long for setLong, and the column is
     * created non-nullable. Under construction, the same accept-default rule as for the string
     * setters applies.
     */
    public void realmSet$clickGoodFlag(int value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clickGoodFlagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clickGoodFlagIndex, value);
    }

    /**
     * Read like clickGoodFlag: a long column narrowed to int. There is no null case, because
     * validateTable requires the column to be non-nullable.
     */
    @SuppressWarnings("cast")
    public int realmGet$clickgoodNum() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clickgoodNumIndex);
    }

    /**
     * Both JSON importers reject null for this field before reaching the setter, so every call
     * here carries a concrete int.
     */
    public void realmSet$clickgoodNum(int value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clickgoodNumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clickgoodNumIndex, value);
    }

    /**
     * Narrowed from the stored long like the other int fields; the code attaches no meaning to
     * particular values.
     */
    @SuppressWarnings("cast")
    public int realmGet$checkStatus() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.checkStatusIndex);
    }

    /**
     * Any int is stored as given; nothing in this class limits it to a set of status values.
     */
    public void realmSet$checkStatus(int value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.checkStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.checkStatusIndex, value);
    }

    /**
     * Returns a RealmList view over the row's link list of StepBean rows. The first call builds it
     * from the LinkView and caches it. Later calls still run checkIfValid, then return that same
     * instance, so every caller shares one wrapper.
     */
    public RealmList<StepBean> realmGet$cookbookMakeList() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cookbookMakeListRealmList != null) {
            return cookbookMakeListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.cookbookMakeListIndex);
            cookbookMakeListRealmList = new RealmList<StepBean>(StepBean.class, linkView, proxyState.getRealm$realm());
            return cookbookMakeListRealmList;
        }
    }

    /**
     * Replaces the whole StepBean link list. During construction the call is ignored when defaults
     * are refused or the field is in the exclude list. An unmanaged list is first rebuilt, with
     * every unmanaged item copied into this Realm by copyToRealm and null or managed items kept as
     * they are. Both phases then share one write: clear the links, stop if value is null, and link
     * each element by row index.
     */
    public void realmSet$cookbookMakeList(RealmList<StepBean> value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes the list fields present in its JSON. This way
            // a default list from the bean's construction is not written here only to be cleared
            // again when the JSON array is applied.
            if (proxyState.getExcludeFields$realm().contains("cookbookMakeList")) {
                return;
            }
            // Lists are rebuilt only when unmanaged and only during construction. After
            // construction an unmanaged list is not copied, so its unmanaged items fail the
            // managed check below with IllegalArgumentException.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StepBean> original = value;
                value = new RealmList<StepBean>();
                for (StepBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.cookbookMakeListIndex);
        // Clearing comes before any element is checked. If the third element fails validation, the
        // list is left holding only the first two.
        links.clear();
        // A null value therefore leaves the list empty rather than removing the column.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be managed and still valid. An unmanaged or deleted object raises
            // IllegalArgumentException at its position in the loop.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by identity, so an object from another instance of the same
            // file is rejected even though the rows share a table.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links store row indices into the target table, which is why only managed objects of
            // this Realm are accepted.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the stored string unchanged; the code imposes no format on it.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookbookMovie() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookbookMovieIndex);
    }

    /**
     * Same write rules as the other nullable string fields, aimed at cookbookMovieIndex, with null
     * clearing the column.
     */
    public void realmSet$cookbookMovie(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookbookMovieIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookbookMovieIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookbookMovieIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookbookMovieIndex, value);
    }

    /**
     * Same lazy caching as realmGet$cookbookMakeList, over the RealmString link list.
     */
    public RealmList<RealmString> realmGet$cookbookPhotoList() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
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
     * Mirror of realmSet$cookbookMakeList for RealmString items. The exclude entry checked is
     * cookbookPhotoList, and elements are copied, validated and linked by row index the same way.
     */
    public void realmSet$cookbookPhotoList(RealmList<RealmString> value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cookbookPhotoList")) {
                return;
            }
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
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returned as stored after narrowing from long; no particular values carry meaning in this
     * code.
     */
    @SuppressWarnings("cast")
    public int realmGet$favouriteFlag() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.favouriteFlagIndex);
    }

    /**
     * Accepts any int; nothing here restricts it to flag values.
     */
    public void realmSet$favouriteFlag(int value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.favouriteFlagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.favouriteFlagIndex, value);
    }

    /**
     * Nullable string, read like the other text fields.
     */
    @SuppressWarnings("cast")
    public String realmGet$originalMaterialName() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalMaterialNameIndex);
    }

    /**
     * Same null-to-setNull rule as the other string setters, targeting originalMaterialNameIndex.
     */
    public void realmSet$originalMaterialName(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalMaterialNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originalMaterialNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalMaterialNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalMaterialNameIndex, value);
    }

    /**
     * Reads styleOfCookingNameIndex on each call after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$styleOfCookingName() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.styleOfCookingNameIndex);
    }

    /**
     * Same two-phase write. After construction, checkIfValid runs before each write, so a call on
     * an invalid realm fails before the row is touched.
     */
    public void realmSet$styleOfCookingName(String value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.styleOfCookingNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.styleOfCookingNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.styleOfCookingNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.styleOfCookingNameIndex, value);
    }

    /**
     * An int narrowed from the stored long, like the other int fields.
     */
    @SuppressWarnings("cast")
    public int realmGet$point() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointIndex);
    }

    /**
     * Any int is stored; the JSON importers reject only null for this field.
     */
    public void realmSet$point(int value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pointIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pointIndex, value);
    }

    /**
     * Unlike the int fields, editTime is a full long, so the read needs no narrowing and any
     * 64-bit value round-trips.
     */
    @SuppressWarnings("cast")
    public long realmGet$editTime() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.editTimeIndex);
    }

    /**
     * Written as a long in both phases; the JSON importers read it with getLong or nextLong for
     * the same reason.
     */
    public void realmSet$editTime(long value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.editTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.editTimeIndex, value);
    }

    /**
     * Boolean column read directly. validateTable requires it to be non-nullable, so there is no
     * null case.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasHistory() {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasHistoryIndex);
    }

    /**
     * Writes through setBoolean. During construction the Table path carries the default marker, as
     * the other setters do.
     */
    public void realmSet$hasHistory(boolean value) {
        if (proxyState == null) {
            // Called from constructor, make sure columnInfo is set up
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasHistoryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasHistoryIndex, value);
    }

    /**
     * Declares the MenuDetailsBean class in a RealmSchema when it is not there yet, with 18
     * properties in the same order as FIELD_NAMES. If the class already exists, it is returned
     * without comparing its properties to these definitions.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("MenuDetailsBean")) {
            realmObjectSchema = realmSchema.create("MenuDetailsBean");
            // cookbookId is the primary key and is indexed but not required, so a null key is
            // allowed. That is why key lookups elsewhere in this class use findFirstNull for a
            // null key.
            realmObjectSchema.add(new Property("cookbookId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookbookName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookbookNameZH", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookbookNameEN", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookbookBrief", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("introduce", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // Primitive int, long and boolean fields are REQUIRED because their Java types cannot
            // hold null; the string fields are not.
            realmObjectSchema.add(new Property("clickGoodFlag", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("clickgoodNum", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("checkStatus", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // A list property needs its target class in the schema before realmSchema.get can
            // return it. StepBean is therefore created first when missing, and RealmString the
            // same way below.
            if (!realmSchema.contains("StepBean")) {
                StepBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("cookbookMakeList", RealmFieldType.LIST, realmSchema.get("StepBean")));
            realmObjectSchema.add(new Property("cookbookMovie", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            if (!realmSchema.contains("RealmString")) {
                RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("cookbookPhotoList", RealmFieldType.LIST, realmSchema.get("RealmString")));
            realmObjectSchema.add(new Property("favouriteFlag", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("originalMaterialName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("styleOfCookingName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("point", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("editTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("hasHistory", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
        } else {
            // An existing class is returned as is, so a call on a schema that already has it
            // changes nothing.
            realmObjectSchema = realmSchema.get("MenuDetailsBean");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the class_MenuDetailsBean table with its 18 columns when the Realm lacks it, and
     * otherwise returns the existing table untouched. Column positions follow the order of the
     * addColumn calls, which is the order of FIELD_NAMES.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        final Table table;
        if (!sharedRealm.hasTable("class_MenuDetailsBean")) {
            table = sharedRealm.getTable("class_MenuDetailsBean");
            // The boolean says whether the column is nullable: true for every string column, false
            // for the integer and boolean ones, matching createRealmObjectSchema.
            table.addColumn(RealmFieldType.STRING, "cookbookId", true);
            table.addColumn(RealmFieldType.STRING, "cookbookName", true);
            table.addColumn(RealmFieldType.STRING, "cookbookNameZH", true);
            table.addColumn(RealmFieldType.STRING, "cookbookNameEN", true);
            table.addColumn(RealmFieldType.STRING, "cookbookBrief", true);
            table.addColumn(RealmFieldType.STRING, "introduce", true);
            table.addColumn(RealmFieldType.INTEGER, "clickGoodFlag", false);
            table.addColumn(RealmFieldType.INTEGER, "clickgoodNum", false);
            table.addColumn(RealmFieldType.INTEGER, "checkStatus", false);
            // A link column needs its target table to exist, so the StepBean table is initialized
            // first when absent; RealmString is handled the same way below.
            if (!sharedRealm.hasTable("class_StepBean")) {
                StepBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "cookbookMakeList", sharedRealm.getTable("class_StepBean"));
            table.addColumn(RealmFieldType.STRING, "cookbookMovie", true);
            if (!sharedRealm.hasTable("class_RealmString")) {
                RealmStringRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "cookbookPhotoList", sharedRealm.getTable("class_RealmString"));
            table.addColumn(RealmFieldType.INTEGER, "favouriteFlag", false);
            table.addColumn(RealmFieldType.STRING, "originalMaterialName", true);
            table.addColumn(RealmFieldType.STRING, "styleOfCookingName", true);
            table.addColumn(RealmFieldType.INTEGER, "point", false);
            table.addColumn(RealmFieldType.INTEGER, "editTime", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasHistory", false);
            // The key column gets a search index before being made primary key, and both happen
            // only after all columns exist. validateTable later requires both.
            table.addSearchIndex(table.getColumnIndex("cookbookId"));
            table.setPrimaryKey("cookbookId");
        } else {
            table = sharedRealm.getTable("class_MenuDetailsBean");
        }
        return table;
    }

    /**
     * Checks that an existing class_MenuDetailsBean table matches what this proxy expects, and
     * returns its column positions. Any mismatch throws RealmMigrationNeededException with the
     * Realm path. The checks run in field order and stop at the first failure. A missing table
     * also throws, so this method never returns null.
     */
    public static MenuDetailsBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_MenuDetailsBean")) {
            Table table = sharedRealm.getTable("class_MenuDetailsBean");
            final long columnCount = table.getColumnCount();
            // Fewer than 18 columns always fails. More than 18 is tolerated only with
            // allowExtraColumns: with 20 columns it logs "expected 18 but was 20" at debug level
            // and goes on. Without the flag it throws.
            if (columnCount != 18) {
                if (columnCount < 18) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 18 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 18 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 18 but was " + columnCount);
                }
            }
            // Maps every column name to its type, extra columns included, so each field is found
            // by name whatever its position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Every column position is read into the type map, extra columns included.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the field checks, because the nullability and link checks below address
            // columns by the positions it resolves.
            final MenuDetailsBeanColumnInfo columnInfo = new MenuDetailsBeanColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("cookbookId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cookbookId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookbookId' in existing Realm file.");
            }
            // The key column must be nullable, consistent with the non-required key in
            // createRealmObjectSchema and the true flag in initTable.
            if (!table.isColumnNullable(columnInfo.cookbookIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'cookbookId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The table's primary key must be exactly the cookbookId column, compared by position.
            if (table.getPrimaryKey() != table.getColumnIndex("cookbookId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'cookbookId' in existing Realm file. Add @PrimaryKey.");
            }
            // The search index on cookbookId is required too; initTable adds it before setting the
            // key.
            if (!table.hasSearchIndex(table.getColumnIndex("cookbookId"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'cookbookId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("cookbookName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cookbookName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookbookName' in existing Realm file.");
            }
            // String fields must be nullable, as initTable creates them; a non-nullable column
            // throws.
            if (!table.isColumnNullable(columnInfo.cookbookNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookbookName' is required. Either set @Required to field 'cookbookName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cookbookNameZH")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookNameZH' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cookbookNameZH") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookbookNameZH' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cookbookNameZHIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookbookNameZH' is required. Either set @Required to field 'cookbookNameZH' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cookbookNameEN")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookNameEN' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cookbookNameEN") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookbookNameEN' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cookbookNameENIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookbookNameEN' is required. Either set @Required to field 'cookbookNameEN' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cookbookBrief")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookBrief' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cookbookBrief") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookbookBrief' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cookbookBriefIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookbookBrief' is required. Either set @Required to field 'cookbookBrief' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("clickGoodFlag")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clickGoodFlag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("clickGoodFlag") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'clickGoodFlag' in existing Realm file.");
            }
            // Primitive fields follow the opposite rule: a nullable column throws, since an int
            // field cannot represent null.
            if (table.isColumnNullable(columnInfo.clickGoodFlagIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'clickGoodFlag' does support null values in the existing Realm file. Use corresponding boxed type for field 'clickGoodFlag' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("clickgoodNum")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clickgoodNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("clickgoodNum") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'clickgoodNum' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.clickgoodNumIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'clickgoodNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'clickgoodNum' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("checkStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("checkStatus") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'checkStatus' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.checkStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checkStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'checkStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            // A link list is checked in three steps. The column must exist and be a LIST, the
            // StepBean table must exist, and the column's target must have the same schema as that
            // table.
            if (!columnTypes.containsKey("cookbookMakeList")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookMakeList'");
            }
            if (columnTypes.get("cookbookMakeList") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'StepBean' for field 'cookbookMakeList'");
            }
            if (!sharedRealm.hasTable("class_StepBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_StepBean' for field 'cookbookMakeList'");
            }
            Table table_12 = sharedRealm.getTable("class_StepBean");
            // hasSameSchema compares the link target with class_StepBean; a list pointing at a
            // table of another shape throws.
            if (!table.getLinkTarget(columnInfo.cookbookMakeListIndex).hasSameSchema(table_12)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'cookbookMakeList': '" + table.getLinkTarget(columnInfo.cookbookMakeListIndex).getName() + "' expected - was '" + table_12.getName() + "'");
            }
            if (!columnTypes.containsKey("cookbookMovie")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookMovie' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cookbookMovie") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookbookMovie' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cookbookMovieIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cookbookMovie' is required. Either set @Required to field 'cookbookMovie' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cookbookPhotoList")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookPhotoList'");
            }
            if (columnTypes.get("cookbookPhotoList") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'cookbookPhotoList'");
            }
            if (!sharedRealm.hasTable("class_RealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'cookbookPhotoList'");
            }
            Table table_13 = sharedRealm.getTable("class_RealmString");
            if (!table.getLinkTarget(columnInfo.cookbookPhotoListIndex).hasSameSchema(table_13)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'cookbookPhotoList': '" + table.getLinkTarget(columnInfo.cookbookPhotoListIndex).getName() + "' expected - was '" + table_13.getName() + "'");
            }
            if (!columnTypes.containsKey("favouriteFlag")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'favouriteFlag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("favouriteFlag") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'favouriteFlag' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.favouriteFlagIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'favouriteFlag' does support null values in the existing Realm file. Use corresponding boxed type for field 'favouriteFlag' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("originalMaterialName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originalMaterialName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("originalMaterialName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originalMaterialName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.originalMaterialNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originalMaterialName' is required. Either set @Required to field 'originalMaterialName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("styleOfCookingName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'styleOfCookingName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("styleOfCookingName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'styleOfCookingName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.styleOfCookingNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'styleOfCookingName' is required. Either set @Required to field 'styleOfCookingName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("point")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'point' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("point") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'point' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.pointIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'point' does support null values in the existing Realm file. Use corresponding boxed type for field 'point' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("hasHistory")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hasHistory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hasHistory") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'hasHistory' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hasHistoryIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hasHistory' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasHistory' or migrate using RealmObjectSchema.setNullable().");
            }
            // All 18 fields passed, so the positions resolved earlier are returned for the proxies
            // of this class to use.
            return columnInfo;
        } else {
            // Reached when the Realm has no table for this class at all.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MenuDetailsBean' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The class name with the class_ prefix; initTable and validateTable use the same string.
     */
    public static String getTableName() {
        return "class_MenuDetailsBean";
    }

    /**
     * Returns the shared unmodifiable list, not a new copy per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Imports one JSONObject as a managed MenuDetailsBean. With update set, it first looks for a
     * row whose key equals the JSON cookbookId and edits that row. Otherwise it creates a new
     * object with that key. Only keys present in the JSON are then applied, so absent fields keep
     * their stored or default values. Lists are rebuilt from nested objects through the child
     * proxies, passing the same update flag.
     */
    @SuppressWarnings("cast")
    public static MenuDetailsBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two list fields, the only names ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        MenuDetailsBean obj = null;
        if (update) {
            Table table = realm.getTable(MenuDetailsBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update set, a JSON object lacking cookbookId looks for the row whose key is null. If
            // such a row exists, it is updated and no missing-key error is raised; if not,
            // creation below throws.
            if (json.isNull("cookbookId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("cookbookId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false and no exclusions.
                    // Values assigned during the bean's construction therefore cannot overwrite
                    // stored columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MenuDetailsBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MenuDetailsBeanRealmProxy();
                } finally {
                    // The context is cleared even if construction throws, so a stale row is not
                    // left behind for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List fields present in the JSON are excluded from the new object's default values,
            // because the arrays below replace them anyway.
            if (json.has("cookbookMakeList")) {
                excludeFields.add("cookbookMakeList");
            }
            if (json.has("cookbookPhotoList")) {
                excludeFields.add("cookbookPhotoList");
            }
            if (json.has("cookbookId")) {
                if (json.isNull("cookbookId")) {
                    // An explicit null key creates the object with a null primary key, which the
                    // nullable key column allows.
                    obj = (io.realm.MenuDetailsBeanRealmProxy) realm.createObjectInternal(MenuDetailsBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MenuDetailsBeanRealmProxy) realm.createObjectInternal(MenuDetailsBean.class, json.getString("cookbookId"), true, excludeFields);
                }
            } else {
                // A new object needs a key, so its absence is an error here. This happens only
                // when update is false or no null-key row was found.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cookbookId'.");
            }
        }
        // Each string field is touched only when its key is present. An explicit null clears it
        // through realmSet$, and any other value is stored as getString returns it.
        if (json.has("cookbookName")) {
            if (json.isNull("cookbookName")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookName(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookName((String) json.getString("cookbookName"));
            }
        }
        if (json.has("cookbookNameZH")) {
            if (json.isNull("cookbookNameZH")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookNameZH(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookNameZH((String) json.getString("cookbookNameZH"));
            }
        }
        if (json.has("cookbookNameEN")) {
            if (json.isNull("cookbookNameEN")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookNameEN(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookNameEN((String) json.getString("cookbookNameEN"));
            }
        }
        if (json.has("cookbookBrief")) {
            if (json.isNull("cookbookBrief")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookBrief(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookBrief((String) json.getString("cookbookBrief"));
            }
        }
        if (json.has("introduce")) {
            if (json.isNull("introduce")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$introduce(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$introduce((String) json.getString("introduce"));
            }
        }
        // Null is rejected for primitive fields with IllegalArgumentException. Fields applied
        // before this point stay written on the object, since nothing here undoes them.
        if (json.has("clickGoodFlag")) {
            if (json.isNull("clickGoodFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clickGoodFlag' to null.");
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$clickGoodFlag((int) json.getInt("clickGoodFlag"));
            }
        }
        if (json.has("clickgoodNum")) {
            if (json.isNull("clickgoodNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clickgoodNum' to null.");
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$clickgoodNum((int) json.getInt("clickgoodNum"));
            }
        }
        if (json.has("checkStatus")) {
            if (json.isNull("checkStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkStatus' to null.");
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$checkStatus((int) json.getInt("checkStatus"));
            }
        }
        // A JSON null empties the list through the setter. An array clears the existing links and
        // appends one StepBean per element, in array order. Each element must be a JSON object, or
        // getJSONObject throws JSONException.
        if (json.has("cookbookMakeList")) {
            if (json.isNull("cookbookMakeList")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookMakeList(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmGet$cookbookMakeList().clear();
                JSONArray array = json.getJSONArray("cookbookMakeList");
                for (int i = 0; i < array.length(); i++) {
                    // Each nested object is passed to
                    // StepBeanRealmProxy.createOrUpdateUsingJsonObject with the same update flag,
                    // and the managed result is appended.
                    StepBean item = StepBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmGet$cookbookMakeList().add(item);
                }
            }
        }
        if (json.has("cookbookMovie")) {
            if (json.isNull("cookbookMovie")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookMovie(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookMovie((String) json.getString("cookbookMovie"));
            }
        }
        if (json.has("cookbookPhotoList")) {
            if (json.isNull("cookbookPhotoList")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookPhotoList(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmGet$cookbookPhotoList().clear();
                JSONArray array = json.getJSONArray("cookbookPhotoList");
                for (int i = 0; i < array.length(); i++) {
                    // Same per-element handling for photo entries, through RealmStringRealmProxy
                    // with the same update flag.
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmGet$cookbookPhotoList().add(item);
                }
            }
        }
        if (json.has("favouriteFlag")) {
            if (json.isNull("favouriteFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteFlag' to null.");
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$favouriteFlag((int) json.getInt("favouriteFlag"));
            }
        }
        if (json.has("originalMaterialName")) {
            if (json.isNull("originalMaterialName")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$originalMaterialName(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$originalMaterialName((String) json.getString("originalMaterialName"));
            }
        }
        if (json.has("styleOfCookingName")) {
            if (json.isNull("styleOfCookingName")) {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$styleOfCookingName(null);
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$styleOfCookingName((String) json.getString("styleOfCookingName"));
            }
        }
        if (json.has("point")) {
            if (json.isNull("point")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'point' to null.");
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$point((int) json.getInt("point"));
            }
        }
        // editTime is read with getLong because the field is a 64-bit long.
        if (json.has("editTime")) {
            if (json.isNull("editTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editTime' to null.");
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$editTime((long) json.getLong("editTime"));
            }
        }
        if (json.has("hasHistory")) {
            if (json.isNull("hasHistory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasHistory' to null.");
            } else {
                ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$hasHistory((boolean) json.getBoolean("hasHistory"));
            }
        }
        // Returns the managed proxy: either the row found by key or the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a plain unmanaged MenuDetailsBean, then
     * copies it into the Realm with copyToRealm. Because the intermediate object is not a proxy,
     * the realmSet$ calls here reach the bean's own accessors. Setting cookbookId therefore works,
     * and the order of keys in the JSON does not matter. Unknown names are skipped, and the key
     * must appear, though it may be null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MenuDetailsBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        MenuDetailsBean obj = new MenuDetailsBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cookbookId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookId((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookId((String) reader.nextString());
                }
                // Set for a null key as well, so only a missing key fails the check after the
                // object closes.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cookbookName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookName((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookName((String) reader.nextString());
                }
            } else if (name.equals("cookbookNameZH")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookNameZH((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookNameZH((String) reader.nextString());
                }
            } else if (name.equals("cookbookNameEN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookNameEN((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookNameEN((String) reader.nextString());
                }
            } else if (name.equals("cookbookBrief")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookBrief((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookBrief((String) reader.nextString());
                }
            } else if (name.equals("introduce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$introduce((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$introduce((String) reader.nextString());
                }
            } else if (name.equals("clickGoodFlag")) {
                // The null token is consumed before throwing, leaving the reader positioned after
                // it. This object has not yet been copied into the Realm when the exception
                // leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clickGoodFlag' to null.");
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$clickGoodFlag((int) reader.nextInt());
                }
            } else if (name.equals("clickgoodNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clickgoodNum' to null.");
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$clickgoodNum((int) reader.nextInt());
                }
            } else if (name.equals("checkStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkStatus' to null.");
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$checkStatus((int) reader.nextInt());
                }
            } else if (name.equals("cookbookMakeList")) {
                // A repeated key simply runs its branch again. For a list, the second occurrence
                // installs a fresh empty list and fills it, replacing the first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookMakeList((RealmList<StepBean>) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookMakeList(new RealmList<StepBean>());
                    // Elements are read one at a time by StepBeanRealmProxy.createUsingJsonStream
                    // until the array ends, and endArray then consumes the closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StepBean item = StepBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((MenuDetailsBeanRealmProxyInterface) obj).realmGet$cookbookMakeList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cookbookMovie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookMovie((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookMovie((String) reader.nextString());
                }
            } else if (name.equals("cookbookPhotoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookPhotoList((RealmList<RealmString>) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$cookbookPhotoList(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((MenuDetailsBeanRealmProxyInterface) obj).realmGet$cookbookPhotoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("favouriteFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteFlag' to null.");
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$favouriteFlag((int) reader.nextInt());
                }
            } else if (name.equals("originalMaterialName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$originalMaterialName((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$originalMaterialName((String) reader.nextString());
                }
            } else if (name.equals("styleOfCookingName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$styleOfCookingName((String) null);
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$styleOfCookingName((String) reader.nextString());
                }
            } else if (name.equals("point")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'point' to null.");
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$point((int) reader.nextInt());
                }
            } else if (name.equals("editTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editTime' to null.");
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$editTime((long) reader.nextLong());
                }
            } else if (name.equals("hasHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasHistory' to null.");
                } else {
                    ((MenuDetailsBeanRealmProxyInterface) obj).realmSet$hasHistory((boolean) reader.nextBoolean());
                }
            } else {
                // Values of unknown names are skipped whole, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cookbookId'.");
        }
        // copyToRealm takes the filled unmanaged bean, lists included, and returns the managed
        // object that the caller receives.
        MenuDetailsBean obj1 = realm.copyToRealm(obj);
        return obj1;
    }

    /**
     * Brings an object into this Realm. An object already managed by a Realm file at the same path
     * is returned as it is. Otherwise the cache is consulted first. When update is set, an
     * existing row with the same primary key is wrapped and overwritten by update; in every other
     * case copy creates a new row.
     */
    public static MenuDetailsBean copyOrUpdate(Realm realm, MenuDetailsBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm opened on another thread is refused, compared by the
        // threadId of the two Realm instances.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Only the file path is compared, so an object from another instance of the same file on
        // this thread is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this operation, so an
        // object reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuDetailsBean) cachedRealmObject;
        } else {
            MenuDetailsBean realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row matches the
            // key, which sends the object to copy. copy still receives the caller's update flag
            // for its nested objects.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(MenuDetailsBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Wraps the existing row with acceptDefaultValue false, so values set
                        // during the bean's construction do not overwrite stored data.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MenuDetailsBean.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MenuDetailsBeanRealmProxy();
                        // Cached before update runs, so a link cycle leading back to this object
                        // resolves to this proxy instead of recursing again.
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
     * Creates a new row keyed by the object's cookbookId and copies every other field into it
     * through the proxy setters. Link lists are appended item by item. Cached copies are reused,
     * and other items go to the child proxy's copyOrUpdate with the same update flag.
     */
    public static MenuDetailsBean copy(Realm realm, MenuDetailsBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuDetailsBean) cachedRealmObject;
        } else {
            // With acceptDefaultValue false, values set during the bean's construction are
            // dropped, so only the values copied below end up in the row.
            MenuDetailsBean realmObject = realm.createObjectInternal(MenuDetailsBean.class, ((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookId(), false, Collections.<String>emptyList());
            // Registered before any field or list is copied, so nested objects that link back here
            // get this same proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookName(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookName());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookNameZH(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookNameZH());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookNameEN(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookNameEN());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookBrief(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookBrief());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$introduce(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$introduce());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$clickGoodFlag(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$clickGoodFlag());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$clickgoodNum(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$clickgoodNum());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$checkStatus(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$checkStatus());
            // A null source list leaves the new row's list empty; otherwise each item is added in
            // source order.
            RealmList<StepBean> cookbookMakeListList = ((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookMakeList();
            if (cookbookMakeListList != null) {
                RealmList<StepBean> cookbookMakeListRealmList = ((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookMakeList();
                for (int i = 0; i < cookbookMakeListList.size(); i++) {
                    StepBean cookbookMakeListItem = cookbookMakeListList.get(i);
                    // Items already copied earlier in the same operation, including shared ones,
                    // are linked again rather than copied twice.
                    StepBean cachecookbookMakeList = (StepBean) cache.get(cookbookMakeListItem);
                    if (cachecookbookMakeList != null) {
                        cookbookMakeListRealmList.add(cachecookbookMakeList);
                    } else {
                        // Uncached items are copied or updated by StepBeanRealmProxy.copyOrUpdate,
                        // with the caller's update flag and the same cache.
                        cookbookMakeListRealmList.add(StepBeanRealmProxy.copyOrUpdate(realm, cookbookMakeListList.get(i), update, cache));
                    }
                }
            }
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookMovie(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookMovie());
            RealmList<RealmString> cookbookPhotoListList = ((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookPhotoList();
            if (cookbookPhotoListList != null) {
                RealmList<RealmString> cookbookPhotoListRealmList = ((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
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
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$favouriteFlag(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$favouriteFlag());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$originalMaterialName(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$originalMaterialName());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$styleOfCookingName(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$styleOfCookingName());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$point(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$point());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$editTime(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$editTime());
            ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$hasHistory(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$hasHistory());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy,
     * and returns its row index. Null strings are skipped. List items not yet in the cache are
     * inserted recursively, and every written object is recorded in the cache with its row index.
     */
    public static long insert(Realm realm, MenuDetailsBean object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MenuDetailsBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        MenuDetailsBeanColumnInfo columnInfo = (MenuDetailsBeanColumnInfo) realm.schema.getColumnInfo(MenuDetailsBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookId();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with nativeFindFirstNull, since a null primary key is allowed.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added with the key. An existing row is passed to
        // Table.throwDuplicatePrimaryKeyException instead of being reused, which is the difference
        // from insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists, so a nested item that links back to this object finds its row
        // index here instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$cookbookName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookName();
        // A null string is not written, so the new row keeps the value it was created with for
        // that column.
        if (realmGet$cookbookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameIndex, rowIndex, realmGet$cookbookName, false);
        }
        String realmGet$cookbookNameZH = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookNameZH();
        if (realmGet$cookbookNameZH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameZHIndex, rowIndex, realmGet$cookbookNameZH, false);
        }
        String realmGet$cookbookNameEN = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookNameEN();
        if (realmGet$cookbookNameEN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameENIndex, rowIndex, realmGet$cookbookNameEN, false);
        }
        String realmGet$cookbookBrief = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookBrief();
        if (realmGet$cookbookBrief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookBriefIndex, rowIndex, realmGet$cookbookBrief, false);
        }
        String realmGet$introduce = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$introduce();
        if (realmGet$introduce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
        }
        // Primitives are always written. The final false on every native setter marks these writes
        // as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.clickGoodFlagIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$clickGoodFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clickgoodNumIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$clickgoodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$checkStatus(), false);
        RealmList<StepBean> cookbookMakeListList = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookMakeList();
        if (cookbookMakeListList != null) {
            // The native link view is fetched only when there is a list to copy. Each item's row
            // index comes from the cache or from a recursive StepBeanRealmProxy.insert.
            long cookbookMakeListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookMakeListIndex, rowIndex);
            for (StepBean cookbookMakeListItem : cookbookMakeListList) {
                Long cacheItemIndexcookbookMakeList = cache.get(cookbookMakeListItem);
                if (cacheItemIndexcookbookMakeList == null) {
                    cacheItemIndexcookbookMakeList = StepBeanRealmProxy.insert(realm, cookbookMakeListItem, cache);
                }
                LinkView.nativeAdd(cookbookMakeListNativeLinkViewPtr, cacheItemIndexcookbookMakeList);
            }
            // The native link view opened above is closed once the list is filled.
            LinkView.nativeClose(cookbookMakeListNativeLinkViewPtr);
        }
        String realmGet$cookbookMovie = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookMovie();
        if (realmGet$cookbookMovie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookMovieIndex, rowIndex, realmGet$cookbookMovie, false);
        }
        RealmList<RealmString> cookbookPhotoListList = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookPhotoList();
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
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteFlagIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$favouriteFlag(), false);
        String realmGet$originalMaterialName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$originalMaterialName();
        if (realmGet$originalMaterialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, realmGet$originalMaterialName, false);
        }
        String realmGet$styleOfCookingName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$styleOfCookingName();
        if (realmGet$styleOfCookingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, realmGet$styleOfCookingName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$point(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$editTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHistoryIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$hasHistory(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert for many objects of this class. The table pointer, column info and key
     * column are fetched once for the whole run. Objects already in the cache are skipped, so one
     * that appears twice is written once. Managed objects of this Realm are only cached with their
     * row index. Each remaining object follows the same steps as the single insert, including the
     * duplicate-key handling.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MenuDetailsBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        MenuDetailsBeanColumnInfo columnInfo = (MenuDetailsBeanColumnInfo) realm.schema.getColumnInfo(MenuDetailsBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        MenuDetailsBean object = null;
        while (objects.hasNext()) {
            // Every element must be a MenuDetailsBean; any other model class fails this cast with
            // ClassCastException.
            object = (MenuDetailsBean) objects.next();
            // The cache check covers both earlier elements of this iterator and objects written by
            // nested inserts.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookId();
                long rowIndex = Table.NO_MATCH;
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
                String realmGet$cookbookName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookName();
                if (realmGet$cookbookName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameIndex, rowIndex, realmGet$cookbookName, false);
                }
                String realmGet$cookbookNameZH = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookNameZH();
                if (realmGet$cookbookNameZH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameZHIndex, rowIndex, realmGet$cookbookNameZH, false);
                }
                String realmGet$cookbookNameEN = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookNameEN();
                if (realmGet$cookbookNameEN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameENIndex, rowIndex, realmGet$cookbookNameEN, false);
                }
                String realmGet$cookbookBrief = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookBrief();
                if (realmGet$cookbookBrief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookBriefIndex, rowIndex, realmGet$cookbookBrief, false);
                }
                String realmGet$introduce = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$introduce();
                if (realmGet$introduce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.clickGoodFlagIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$clickGoodFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clickgoodNumIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$clickgoodNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$checkStatus(), false);
                RealmList<StepBean> cookbookMakeListList = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookMakeList();
                if (cookbookMakeListList != null) {
                    long cookbookMakeListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookMakeListIndex, rowIndex);
                    for (StepBean cookbookMakeListItem : cookbookMakeListList) {
                        Long cacheItemIndexcookbookMakeList = cache.get(cookbookMakeListItem);
                        if (cacheItemIndexcookbookMakeList == null) {
                            cacheItemIndexcookbookMakeList = StepBeanRealmProxy.insert(realm, cookbookMakeListItem, cache);
                        }
                        LinkView.nativeAdd(cookbookMakeListNativeLinkViewPtr, cacheItemIndexcookbookMakeList);
                    }
                    LinkView.nativeClose(cookbookMakeListNativeLinkViewPtr);
                }
                String realmGet$cookbookMovie = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookMovie();
                if (realmGet$cookbookMovie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookMovieIndex, rowIndex, realmGet$cookbookMovie, false);
                }
                RealmList<RealmString> cookbookPhotoListList = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookPhotoList();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteFlagIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$favouriteFlag(), false);
                String realmGet$originalMaterialName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$originalMaterialName();
                if (realmGet$originalMaterialName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, realmGet$originalMaterialName, false);
                }
                String realmGet$styleOfCookingName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$styleOfCookingName();
                if (realmGet$styleOfCookingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, realmGet$styleOfCookingName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$point(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$editTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHistoryIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$hasHistory(), false);
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same key is reused and overwritten. Because
     * that row may already hold data, a null string is written as null rather than skipped, and
     * both link lists are cleared before refilling. Example: a stored cookbookName of "Soup" and a
     * source value of null leave the column null here, whereas insert never writes into an
     * existing row.
     */
    public static long insertOrUpdate(Realm realm, MenuDetailsBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MenuDetailsBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        MenuDetailsBeanColumnInfo columnInfo = (MenuDetailsBeanColumnInfo) realm.schema.getColumnInfo(MenuDetailsBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: a found row keeps its index and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$cookbookName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookName();
        if (realmGet$cookbookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameIndex, rowIndex, realmGet$cookbookName, false);
        } else {
            // An explicit null write, so earlier data in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.cookbookNameIndex, rowIndex, false);
        }
        String realmGet$cookbookNameZH = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookNameZH();
        if (realmGet$cookbookNameZH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameZHIndex, rowIndex, realmGet$cookbookNameZH, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookbookNameZHIndex, rowIndex, false);
        }
        String realmGet$cookbookNameEN = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookNameEN();
        if (realmGet$cookbookNameEN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameENIndex, rowIndex, realmGet$cookbookNameEN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookbookNameENIndex, rowIndex, false);
        }
        String realmGet$cookbookBrief = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookBrief();
        if (realmGet$cookbookBrief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookBriefIndex, rowIndex, realmGet$cookbookBrief, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookbookBriefIndex, rowIndex, false);
        }
        String realmGet$introduce = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$introduce();
        if (realmGet$introduce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introduceIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clickGoodFlagIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$clickGoodFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clickgoodNumIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$clickgoodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$checkStatus(), false);
        // The link view is opened and cleared even when the source list is null, so a null list
        // empties the stored links.
        long cookbookMakeListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookMakeListIndex, rowIndex);
        LinkView.nativeClear(cookbookMakeListNativeLinkViewPtr);
        RealmList<StepBean> cookbookMakeListList = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookMakeList();
        if (cookbookMakeListList != null) {
            for (StepBean cookbookMakeListItem : cookbookMakeListList) {
                Long cacheItemIndexcookbookMakeList = cache.get(cookbookMakeListItem);
                if (cacheItemIndexcookbookMakeList == null) {
                    // Nested items go through StepBeanRealmProxy.insertOrUpdate, so they are
                    // upserted as well.
                    cacheItemIndexcookbookMakeList = StepBeanRealmProxy.insertOrUpdate(realm, cookbookMakeListItem, cache);
                }
                LinkView.nativeAdd(cookbookMakeListNativeLinkViewPtr, cacheItemIndexcookbookMakeList);
            }
        }
        // Closed unconditionally, matching the unconditional nativeGetLinkView above.
        LinkView.nativeClose(cookbookMakeListNativeLinkViewPtr);
        String realmGet$cookbookMovie = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookMovie();
        if (realmGet$cookbookMovie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookbookMovieIndex, rowIndex, realmGet$cookbookMovie, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookbookMovieIndex, rowIndex, false);
        }
        long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
        LinkView.nativeClear(cookbookPhotoListNativeLinkViewPtr);
        RealmList<RealmString> cookbookPhotoListList = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookPhotoList();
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
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteFlagIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$favouriteFlag(), false);
        String realmGet$originalMaterialName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$originalMaterialName();
        if (realmGet$originalMaterialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, realmGet$originalMaterialName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, false);
        }
        String realmGet$styleOfCookingName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$styleOfCookingName();
        if (realmGet$styleOfCookingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, realmGet$styleOfCookingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$point(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$editTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHistoryIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$hasHistory(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same once-only table setup and cache skipping as
     * the bulk insert, and applies the overwrite rules of the single insertOrUpdate to each
     * object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MenuDetailsBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        MenuDetailsBeanColumnInfo columnInfo = (MenuDetailsBeanColumnInfo) realm.schema.getColumnInfo(MenuDetailsBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        MenuDetailsBean object = null;
        while (objects.hasNext()) {
            object = (MenuDetailsBean) objects.next();
            // Objects already handled in this call or by a nested upsert are not written a second
            // time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$cookbookName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookName();
                if (realmGet$cookbookName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameIndex, rowIndex, realmGet$cookbookName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookbookNameIndex, rowIndex, false);
                }
                String realmGet$cookbookNameZH = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookNameZH();
                if (realmGet$cookbookNameZH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameZHIndex, rowIndex, realmGet$cookbookNameZH, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookbookNameZHIndex, rowIndex, false);
                }
                String realmGet$cookbookNameEN = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookNameEN();
                if (realmGet$cookbookNameEN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookNameENIndex, rowIndex, realmGet$cookbookNameEN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookbookNameENIndex, rowIndex, false);
                }
                String realmGet$cookbookBrief = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookBrief();
                if (realmGet$cookbookBrief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookBriefIndex, rowIndex, realmGet$cookbookBrief, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookbookBriefIndex, rowIndex, false);
                }
                String realmGet$introduce = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$introduce();
                if (realmGet$introduce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.introduceIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.clickGoodFlagIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$clickGoodFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clickgoodNumIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$clickgoodNum(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$checkStatus(), false);
                // Both lists are reset for each object before refilling, as in the single-object
                // form.
                long cookbookMakeListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookMakeListIndex, rowIndex);
                LinkView.nativeClear(cookbookMakeListNativeLinkViewPtr);
                RealmList<StepBean> cookbookMakeListList = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookMakeList();
                if (cookbookMakeListList != null) {
                    for (StepBean cookbookMakeListItem : cookbookMakeListList) {
                        Long cacheItemIndexcookbookMakeList = cache.get(cookbookMakeListItem);
                        if (cacheItemIndexcookbookMakeList == null) {
                            cacheItemIndexcookbookMakeList = StepBeanRealmProxy.insertOrUpdate(realm, cookbookMakeListItem, cache);
                        }
                        LinkView.nativeAdd(cookbookMakeListNativeLinkViewPtr, cacheItemIndexcookbookMakeList);
                    }
                }
                LinkView.nativeClose(cookbookMakeListNativeLinkViewPtr);
                String realmGet$cookbookMovie = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookMovie();
                if (realmGet$cookbookMovie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookbookMovieIndex, rowIndex, realmGet$cookbookMovie, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookbookMovieIndex, rowIndex, false);
                }
                long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
                LinkView.nativeClear(cookbookPhotoListNativeLinkViewPtr);
                RealmList<RealmString> cookbookPhotoListList = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$cookbookPhotoList();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteFlagIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$favouriteFlag(), false);
                String realmGet$originalMaterialName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$originalMaterialName();
                if (realmGet$originalMaterialName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, realmGet$originalMaterialName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, false);
                }
                String realmGet$styleOfCookingName = ((MenuDetailsBeanRealmProxyInterface) object).realmGet$styleOfCookingName();
                if (realmGet$styleOfCookingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, realmGet$styleOfCookingName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$point(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$editTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHistoryIndex, rowIndex, ((MenuDetailsBeanRealmProxyInterface) object).realmGet$hasHistory(), false);
            }
        }
    }

    /**
     * Builds an unmanaged MenuDetailsBean from a managed one, following links down to maxDepth.
     * The cache maps each managed object to its copy and to the shallowest depth at which it was
     * filled, so shared or cyclic links reuse copies.
     */
    public static MenuDetailsBean createDetachedCopy(MenuDetailsBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input yields null, and so does any object reached beyond maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        MenuDetailsBean unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        // Example with maxDepth 2: object X, first reached at depth 2, is filled with its lists
        // set to null. Reached again at depth 1, its minDepth of 2 is greater than 1, so the same
        // copy is refilled and now gets its lists, with children at depth 2. Any later visit at
        // depth 1 or deeper returns it as it is.
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when reached again at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MenuDetailsBean)cachedObject.object;
            }
            unmanagedObject = (MenuDetailsBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new MenuDetailsBean();
            // Cached before filling, so a cycle back to this object returns the copy under
            // construction instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookId(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookId());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookName(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookName());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookNameZH(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookNameZH());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookNameEN(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookNameEN());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookBrief(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookBrief());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$introduce(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$introduce());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$clickGoodFlag(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$clickGoodFlag());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$clickgoodNum(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$clickgoodNum());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$checkStatus(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$checkStatus());
        // At maxDepth the list is set to null rather than to an empty list, so a cut-off list can
        // be told apart from an empty one.
        if (currentDepth == maxDepth) {
            ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookMakeList(null);
        } else {
            RealmList<StepBean> managedcookbookMakeListList = ((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookMakeList();
            RealmList<StepBean> unmanagedcookbookMakeListList = new RealmList<StepBean>();
            ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookMakeList(unmanagedcookbookMakeListList);
            // Children are copied at currentDepth + 1 into a fresh unmanaged list, in the managed
            // list's order.
            int nextDepth = currentDepth + 1;
            int size = managedcookbookMakeListList.size();
            for (int i = 0; i < size; i++) {
                StepBean item = StepBeanRealmProxy.createDetachedCopy(managedcookbookMakeListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcookbookMakeListList.add(item);
            }
        }
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookMovie(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookMovie());
        if (currentDepth == maxDepth) {
            ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookPhotoList(null);
        } else {
            RealmList<RealmString> managedcookbookPhotoListList = ((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
            RealmList<RealmString> unmanagedcookbookPhotoListList = new RealmList<RealmString>();
            ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$cookbookPhotoList(unmanagedcookbookPhotoListList);
            int nextDepth = currentDepth + 1;
            int size = managedcookbookPhotoListList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedcookbookPhotoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcookbookPhotoListList.add(item);
            }
        }
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$favouriteFlag(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$favouriteFlag());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$originalMaterialName(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$originalMaterialName());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$styleOfCookingName(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$styleOfCookingName());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$point(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$point());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$editTime(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$editTime());
        ((MenuDetailsBeanRealmProxyInterface) unmanagedObject).realmSet$hasHistory(((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$hasHistory());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on the managed realmObject with the values of
     * newObject. Each link list is cleared and rebuilt from the source. Cached objects are reused,
     * and other items go to the child copyOrUpdate with update always true. A null source list
     * leaves the managed list empty.
     */
    static MenuDetailsBean update(Realm realm, MenuDetailsBean realmObject, MenuDetailsBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookName(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookName());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookNameZH(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookNameZH());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookNameEN(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookNameEN());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookBrief(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookBrief());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$introduce(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$introduce());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$clickGoodFlag(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$clickGoodFlag());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$clickgoodNum(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$clickgoodNum());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$checkStatus(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$checkStatus());
        RealmList<StepBean> cookbookMakeListList = ((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookMakeList();
        RealmList<StepBean> cookbookMakeListRealmList = ((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookMakeList();
        // Cleared before the loop, so links to items absent from the source are removed.
        cookbookMakeListRealmList.clear();
        if (cookbookMakeListList != null) {
            for (int i = 0; i < cookbookMakeListList.size(); i++) {
                StepBean cookbookMakeListItem = cookbookMakeListList.get(i);
                StepBean cachecookbookMakeList = (StepBean) cache.get(cookbookMakeListItem);
                if (cachecookbookMakeList != null) {
                    cookbookMakeListRealmList.add(cachecookbookMakeList);
                } else {
                    // Update is passed as true regardless of how this method was reached, so
                    // nested items are also matched by key.
                    cookbookMakeListRealmList.add(StepBeanRealmProxy.copyOrUpdate(realm, cookbookMakeListList.get(i), true, cache));
                }
            }
        }
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$cookbookMovie(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookMovie());
        RealmList<RealmString> cookbookPhotoListList = ((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$cookbookPhotoList();
        RealmList<RealmString> cookbookPhotoListRealmList = ((MenuDetailsBeanRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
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
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$favouriteFlag(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$favouriteFlag());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$originalMaterialName(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$originalMaterialName());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$styleOfCookingName(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$styleOfCookingName());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$point(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$point());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$editTime(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$editTime());
        ((MenuDetailsBeanRealmProxyInterface) realmObject).realmSet$hasHistory(((MenuDetailsBeanRealmProxyInterface) newObject).realmGet$hasHistory());
        return realmObject;
    }

    /**
     * Gives Realm internals access to this object's realm and row. After construction this value
     * is never null.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes by location in storage, not by field values: the Realm path, table name and row
     * index, combined in the 17/31 pattern. Two proxies of the same row hash alike even when
     * created separately, which is consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its two halves: index 5 gives 5, and index
        // 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal when both are proxies of this class pointing at the same row index of
     * the same table, in a Realm file with the same path. Field values are not compared. A plain
     * MenuDetailsBean is never equal to a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MenuDetailsBeanRealmProxy aMenuDetailsBean = (MenuDetailsBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMenuDetailsBean.proxyState.getRealm$realm().getPath();
        // Null-safe string comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuDetailsBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the final test, so two proxies of one row opened through different
        // instances of the same file compare equal.
        if (proxyState.getRow$realm().getIndex() != aMenuDetailsBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
