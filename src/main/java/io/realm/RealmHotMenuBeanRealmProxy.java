/*
 * Maps a RealmHotMenuBean onto rows of the table "class_RealmHotMenuBean" by subclassing the bean
 * and replacing its realmGet$/realmSet$ accessors with reads and writes on a table row, using
 * column positions held in RealmHotMenuBeanColumnInfo. Per-instance state lives in proxyState
 * (realm, row, default-value flag, excluded fields), injected from BaseRealm.objectContext while
 * the proxy is constructed. Static methods create or check the schema and table, then move data in
 * from JSON objects, JSON streams and unmanaged beans, or write rows directly by primary key;
 * createDetachedCopy moves data back out into plain beans. The string primary key cookBookId
 * decides whether an existing row is reused or a new one is made, and cannot be changed once a row
 * exists. The createuser link is handed to UserBeanRealmProxy at every step, with identity caches
 * passed along so a UserBean reached twice is processed once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garretix.fathercook.beans.RealmHotMenuBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy is only usable once proxyState holds a realm and a row; every accessor injects the
 * thread's object context if that has not happened yet and checks the realm before touching the
 * row, so a closed or invalid realm fails on the first read or write rather than returning stale
 * data.
 */
public class RealmHotMenuBeanRealmProxy extends com.garretix.fathercook.beans.RealmHotMenuBean
    implements RealmObjectProxy, RealmHotMenuBeanRealmProxyInterface {

    /**
     * Holds, for one table, the column position of each of the 14 fields so that accessors and the
     * static writers address columns by number instead of by name; validateTable builds it, and
     * copyColumnInfoFrom and clone let an existing instance be refreshed or duplicated when the
     * table layout changes.
     */
    static final class RealmHotMenuBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field holds whatever position the table reports for the column of that name,
         * so the numbers need not follow the declaration order of this class; code should always
         * read them from the instance in use rather than assume fixed values.
         */
        public long cookBookIdIndex;
        public long cookBookNameIndex;
        public long cookBookBriefIndex;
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
         * Resolves every field name against the given table through getValidColumnIndex, passing
         * the file path and class name with each lookup, and records the same name-to-position
         * pairs in a map sized for the 14 entries so callers can also find a column by name.
         */
        RealmHotMenuBeanColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.cookBookIdIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "cookBookId");
            indicesMap.put("cookBookId", this.cookBookIdIndex);
            this.cookBookNameIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "cookBookName");
            indicesMap.put("cookBookName", this.cookBookNameIndex);
            this.cookBookBriefIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "cookBookBrief");
            indicesMap.put("cookBookBrief", this.cookBookBriefIndex);
            this.cookPhotoUrlIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "cookPhotoUrl");
            indicesMap.put("cookPhotoUrl", this.cookPhotoUrlIndex);
            this.cookBookMovieIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "cookBookMovie");
            indicesMap.put("cookBookMovie", this.cookBookMovieIndex);
            this.introduceIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "introduce");
            indicesMap.put("introduce", this.introduceIndex);
            this.languageIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "language");
            indicesMap.put("language", this.languageIndex);
            this.checkStatusIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "checkStatus");
            indicesMap.put("checkStatus", this.checkStatusIndex);
            this.deleteFlagIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "deleteFlag");
            indicesMap.put("deleteFlag", this.deleteFlagIndex);
            this.myTypeIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "myType");
            indicesMap.put("myType", this.myTypeIndex);
            this.createuserIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "createuser");
            indicesMap.put("createuser", this.createuserIndex);
            this.fileNameIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "fileName");
            indicesMap.put("fileName", this.fileNameIndex);
            this.editTimeIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "editTime");
            indicesMap.put("editTime", this.editTimeIndex);
            this.isShowDelIndex = getValidColumnIndex(path, table, "RealmHotMenuBean", "isShowDel");
            indicesMap.put("isShowDel", this.isShowDelIndex);

            // The map is handed over only after all 14 entries are present, so it never exposes a
            // half-filled set of columns.
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over every column position and the name map from another instance of the same
         * class, leaving this object's identity unchanged so holders of a reference to it see the
         * new layout.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast fails with ClassCastException if the argument was built for a different
            // model class; callers must pass column info from this same proxy type.
            final RealmHotMenuBeanColumnInfo otherInfo = (RealmHotMenuBeanColumnInfo) other;
            this.cookBookIdIndex = otherInfo.cookBookIdIndex;
            this.cookBookNameIndex = otherInfo.cookBookNameIndex;
            this.cookBookBriefIndex = otherInfo.cookBookBriefIndex;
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

            // The name map is taken from the other instance as getIndicesMap returns it, so the
            // indices fields and the map stay in agreement.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to ColumnInfo.clone and only narrows the return type, so the copy carries the
         * same 14 positions and can later be updated independently through copyColumnInfoFrom.
         */
        @Override
        public final RealmHotMenuBeanColumnInfo clone() {
            return (RealmHotMenuBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor of this proxy, taken from the object context at
     * injection time; a wrong or stale instance here makes reads and writes hit the wrong columns.
     */
    private RealmHotMenuBeanColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; afterwards it carries the realm, the row, the
     * accept-default flag and the excluded field names that the setters consult, and it is what
     * realmGet$proxyState exposes to the static methods.
     */
    private ProxyState proxyState;
    /**
     * Field names in the same order as the properties in createRealmObjectSchema and the columns
     * in initTable; getFieldNames returns this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cookBookId");
        fieldNames.add("cookBookName");
        fieldNames.add("cookBookBrief");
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
        // Wrapping the list means callers of getFieldNames get UnsupportedOperationException on
        // any attempt to change it, so the shared list stays the same for every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The bean's own constructor runs before this body and may already reach a realmSet$ method,
     * which injects the context itself; the null check keeps that state instead of building a
     * second one, and setConstructionFinished then switches every setter from the construction
     * path to ordinary validated writes.
     */
    RealmHotMenuBeanRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction flags out of BaseRealm.objectContext,
     * which callers such as createOrUpdateUsingJsonObject and copyOrUpdate set just before
     * constructing a proxy and clear right after; constructing a proxy without that preparation
     * leaves these values as the context happens to hold them.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws if the context was prepared with column info for another model class.
        this.columnInfo = (RealmHotMenuBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmHotMenuBean>(RealmHotMenuBean.class, this);
        // The realm and row come straight from the context, so the new proxy is bound to the row
        // the caller selected, for example the row found by primary key in copyOrUpdate.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field list only matter while the proxy is still
        // under construction; the setters read them to decide whether values assigned during
        // construction reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads follow the same three steps for every field: inject the context if needed,
     * checkIfValid on the realm, then read the row at the cached column position; for this
     * nullable string column a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Checking the realm first means a read on a closed realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookIdIndex);
    }

    /**
     * Writes to the primary key are never applied: during construction the call returns at once,
     * because the key is given to createObjectInternal or addEmptyRowWithPrimaryKey when the row
     * is made, and after construction every call ends in a RealmException once the realm has been
     * checked.
     */
    public void realmSet$cookBookId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Values assigned to cookBookId while the proxy is being built are dropped here, so the
        // row keeps the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the exception, so a closed realm reports that problem
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'cookBookId' cannot be changed after object was created.");
    }

    /**
     * Same read path as cookBookId; any string, including an empty one, or null may be returned
     * since the column was created nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookNameIndex);
    }

    /**
     * String setters have two paths: while under construction, values are written only if the
     * context accepted default values, going through the table with a trailing true argument;
     * afterwards the realm is checked and the value is written through the row, with null turned
     * into setNull because the column allows it.
     */
    public void realmSet$cookBookName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction this branch is taken for values assigned by the bean's own
        // constructor or field initialisers, which is how a bean default can reach a newly created
        // row.
        if (proxyState.isUnderConstruction()) {
            // When the context was prepared with accept-default false, as copyOrUpdate and
            // createOrUpdateUsingJsonObject do for an existing row, construction-time values are
            // ignored so the stored data is not overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row's table and index are used here because the proxy is not yet marked
            // finished; after construction the row's own setters are used instead.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookBookNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cookBookNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction a write needs a valid realm; on a closed or invalid realm the check
        // fails before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        // Null is written with setNull rather than passed to setString, keeping the null case
        // explicit for this nullable column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookBookNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cookBookNameIndex, value);
        }
    }

    /**
     * Reads the nullable brief column through the same validated path as the other strings.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookBrief() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookBriefIndex);
    }

    /**
     * Identical two-path logic to realmSet$cookBookName, applied to the brief column; keep the
     * construction branch and the normal branch in step when changing either.
     */
    public void realmSet$cookBookBrief(String value) {
        if (proxyState == null) {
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
     * Returns the stored photo string unchanged, null included; nothing here checks its format.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookPhotoUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookPhotoUrlIndex);
    }

    /**
     * Stores any string or null; during construction the write depends on the accept-default flag
     * exactly as for the other string fields.
     */
    public void realmSet$cookPhotoUrl(String value) {
        if (proxyState == null) {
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
     * Reads the movie column as a nullable string through the checked row.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookMovie() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookMovieIndex);
    }

    /**
     * Same construction and normal paths as the other string setters, targeting the movie column.
     */
    public void realmSet$cookBookMovie(String value) {
        if (proxyState == null) {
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
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.introduceIndex);
    }

    /**
     * Writes or clears the introduce column; construction-time values are kept only when defaults
     * are accepted.
     */
    public void realmSet$introduce(String value) {
        if (proxyState == null) {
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
     * Returns the language column as stored, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$language() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageIndex);
    }

    /**
     * Writes or clears the language column following the shared string-setter rules.
     */
    public void realmSet$language(String value) {
        if (proxyState == null) {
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
     * The column is stored as a long and narrowed to int here, so only the low 32 bits survive; a
     * stored 4294967297 (2^32 + 1) reads back as 1.
     */
    public int realmGet$checkStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The validity check above guarantees the row is read from an open realm.
        return (int) proxyState.getRow$realm().getLong(columnInfo.checkStatusIndex);
    }

    /**
     * Integer setters have no null case because the field is a primitive; the int is widened to
     * long for storage, so every int value round-trips exactly through realmGet$checkStatus.
     */
    public void realmSet$checkStatus(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write through the table, used only when the context accepts
            // default values.
            row.getTable().setLong(columnInfo.checkStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal write through the row after the realm check.
        proxyState.getRow$realm().setLong(columnInfo.checkStatusIndex, value);
    }

    /**
     * Same narrowing read as checkStatus: the long column is cast to int.
     */
    public int realmGet$deleteFlag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deleteFlagIndex);
    }

    /**
     * Writes deleteFlag as a long; like the other primitives it cannot be cleared, only
     * overwritten.
     */
    public void realmSet$deleteFlag(int value) {
        if (proxyState == null) {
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
        proxyState.getRow$realm().setLong(columnInfo.deleteFlagIndex, value);
    }

    /**
     * Reads myType with the same long-to-int narrowing as the other int fields.
     */
    public int realmGet$myType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.myTypeIndex);
    }

    /**
     * Writes myType through the construction or normal path; there is no null branch.
     */
    public void realmSet$myType(int value) {
        if (proxyState == null) {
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
        proxyState.getRow$realm().setLong(columnInfo.myTypeIndex, value);
    }

    /**
     * Follows the createuser link: a null link yields null, otherwise the realm builds a UserBean
     * object for the target row, with default values not accepted and no excluded fields.
     */
    public com.garretix.fathercook.beans.UserBean realmGet$createuser() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null-link check must come first, since getLink has no target row to return when the
        // link is empty.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createuserIndex)) {
            return null;
        }
        // The realm's get call is given the target row index from getLink, so the result reflects
        // that row at the moment of the read.
        return (com.garretix.fathercook.beans.UserBean) proxyState.getRealm$realm().get(com.garretix.fathercook.beans.UserBean.class, proxyState.getRow$realm().getLink(columnInfo.createuserIndex), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the plain setters, the construction path here also honours the excluded field list
     * and copies an unmanaged UserBean into the realm before linking, while the normal path
     * accepts only a managed, valid UserBean from this same realm instance.
     */
    public void realmSet$createuser(com.garretix.fathercook.beans.UserBean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts createuser in this list when the JSON carries
            // that key, so a default assigned by the bean constructor is not copied into the realm
            // before the JSON value is set.
            if (proxyState.getExcludeFields$realm().contains("createuser")) {
                return;
            }
            // An unmanaged UserBean assigned during construction is copied with copyToRealm first;
            // the cast assumes the proxy's realm is a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createuserIndex);
            } else {
                // After copyToRealm the value must still be valid; a deleted or invalidated object
                // is rejected with IllegalArgumentException.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The realms are compared by identity, so a UserBean managed by another realm
                // instance is rejected even if both point to the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index, so the UserBean must already have a row
                // in this realm, which the checks above ensure.
                row.getTable().setLink(columnInfo.createuserIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Outside construction, null clears the link and anything else must pass the managed and
        // validity checks before the link is set.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createuserIndex);
        } else {
            // Here an unmanaged value is an error rather than being copied, so callers such as
            // copy and update first turn a UserBean into a managed one through UserBeanRealmProxy.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Same identity check as in the construction path: only a UserBean from this exact
            // realm instance can be linked.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links by the target's row index, read from the value's own proxy state.
            proxyState.getRow$realm().setLink(columnInfo.createuserIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the nullable fileName column.
     */
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNameIndex);
    }

    /**
     * Writes or clears fileName following the shared string-setter rules.
     */
    public void realmSet$fileName(String value) {
        if (proxyState == null) {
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
     * editTime is stored and returned as a full long, so no narrowing happens, unlike the int
     * fields.
     */
    public long realmGet$editTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast to long is a no-op kept for symmetry with the other getters.
        return (long) proxyState.getRow$realm().getLong(columnInfo.editTimeIndex);
    }

    /**
     * Writes editTime unchanged as a long through the construction or normal path.
     */
    public void realmSet$editTime(long value) {
        if (proxyState == null) {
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
        proxyState.getRow$realm().setLong(columnInfo.editTimeIndex, value);
    }

    /**
     * Reads the boolean column; there is no null case because validateTable requires it to be
     * non-nullable.
     */
    public boolean realmGet$isShowDel() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShowDelIndex);
    }

    /**
     * Writes the boolean through the table during construction when defaults are accepted,
     * otherwise through the row after the realm check.
     */
    public void realmSet$isShowDel(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write for isShowDel, reached only when the accept-default flag is
            // true.
            row.getTable().setBoolean(columnInfo.isShowDelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShowDelIndex, value);
    }

    /**
     * Adds the RealmHotMenuBean class to the schema if it is missing and returns it; if the schema
     * already has it, the existing entry is returned unchanged, so calling this twice is harmless.
     * The properties mirror the columns made by initTable: cookBookId as an indexed, nullable
     * primary key, the other strings nullable, and the primitives required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Only the missing-class case builds properties; an existing class is never checked here,
        // that is validateTable's job.
        if (!realmSchema.contains("RealmHotMenuBean")) {
            realmObjectSchema = realmSchema.create("RealmHotMenuBean");
            // The primary key is a string that is not required, so a null key is allowed and later
            // looked up with findFirstNull.
            realmObjectSchema.add(new Property("cookBookId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookBrief", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookPhotoUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookMovie", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("introduce", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("language", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            // Primitive fields are marked required because a Java int, long or boolean cannot hold
            // null.
            realmObjectSchema.add(new Property("checkStatus", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("deleteFlag", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("myType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // The UserBean class must exist before the createuser property is added, because the
            // property needs realmSchema.get("UserBean") as its target.
            if (!realmSchema.contains("UserBean")) {
                UserBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Link properties take the target class instead of the primary-key, index and required
            // flags.
            realmObjectSchema.add(new Property("createuser", RealmFieldType.OBJECT, realmSchema.get("UserBean")));
            realmObjectSchema.add(new Property("fileName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("editTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isShowDel", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        // Existing class: returned as found, even if its properties differ from those listed
        // above.
        return realmSchema.get("RealmHotMenuBean");
    }

    /**
     * Creates the backing table with 14 columns in declaration order if it does not exist yet,
     * otherwise returns the existing table untouched; the third addColumn argument is the nullable
     * flag, true for every string and false for every primitive.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // Table names carry the "class_" prefix, matching getTableName and the lookups in
        // validateTable.
        if (!sharedRealm.hasTable("class_RealmHotMenuBean")) {
            Table table = sharedRealm.getTable("class_RealmHotMenuBean");
            table.addColumn(RealmFieldType.STRING, "cookBookId", true);
            table.addColumn(RealmFieldType.STRING, "cookBookName", true);
            table.addColumn(RealmFieldType.STRING, "cookBookBrief", true);
            table.addColumn(RealmFieldType.STRING, "cookPhotoUrl", true);
            table.addColumn(RealmFieldType.STRING, "cookBookMovie", true);
            table.addColumn(RealmFieldType.STRING, "introduce", true);
            table.addColumn(RealmFieldType.STRING, "language", true);
            table.addColumn(RealmFieldType.INTEGER, "checkStatus", false);
            table.addColumn(RealmFieldType.INTEGER, "deleteFlag", false);
            table.addColumn(RealmFieldType.INTEGER, "myType", false);
            // The UserBean table is created first because addColumnLink needs an existing target
            // table for createuser.
            if (!sharedRealm.hasTable("class_UserBean")) {
                UserBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "createuser", sharedRealm.getTable("class_UserBean"));
            table.addColumn(RealmFieldType.STRING, "fileName", true);
            table.addColumn(RealmFieldType.INTEGER, "editTime", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isShowDel", false);
            // The search index and primary key are set after all columns exist; validateTable
            // later requires both on cookBookId.
            table.addSearchIndex(table.getColumnIndex("cookBookId"));
            table.setPrimaryKey("cookBookId");
            return table;
        }
        // For an existing table nothing is added or checked here.
        return sharedRealm.getTable("class_RealmHotMenuBean");
    }

    /**
     * Checks that an existing table matches this model and returns fresh column positions for it,
     * throwing RealmMigrationNeededException on the first mismatch. The order is: table present,
     * column count, then per field presence, type and nullability, plus primary key and index for
     * cookBookId and the link target for createuser. Strings must be nullable and primitives must
     * not be.
     */
    public static RealmHotMenuBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmHotMenuBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmHotMenuBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmHotMenuBean");
        final long columnCount = table.getColumnCount();
        // Fewer than 14 columns always fails; more than 14 fails unless extra columns are allowed,
        // in which case it is only logged. With 15 columns and allowExtraColumns true, the debug
        // line is written and checks go on.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Lookups below go by column name, so the field checks do not depend on where each column
        // sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column position is read into the type map, extra columns included.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks because the nullability and link checks
        // need the resolved positions.
        final RealmHotMenuBeanColumnInfo columnInfo = new RealmHotMenuBeanColumnInfo(sharedRealm.getPath(), table);

        // Each field is checked for presence first, so the type lookup after it never sees a
        // missing key.
        if (!columnTypes.containsKey("cookBookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookBookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cookBookId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookBookId' in existing Realm file.");
        }
        // The primary key column must allow null, because the model field is not required.
        if (!table.isColumnNullable(columnInfo.cookBookIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'cookBookId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the table's primary key column position with the position of cookBookId; any
        // other key column, or none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("cookBookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'cookBookId' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key must also carry a search index, matching the addSearchIndex call in
        // initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("cookBookId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'cookBookId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("cookBookName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookBookName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cookBookName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookBookName' in existing Realm file.");
        }
        // For optional string fields a non-nullable column is rejected, since a null value from
        // the bean could not be stored.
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
        // Integer fields accept only INTEGER columns; the accessors then narrow the stored long to
        // int on read.
        if (!columnTypes.containsKey("checkStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'checkStatus' in existing Realm file.");
        }
        // The rule is reversed for primitives: a nullable column fails because a null could not be
        // returned as an int.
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
        // The link field needs both an OBJECT column and an existing UserBean table.
        if (!columnTypes.containsKey("createuser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createuser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createuser") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'UserBean' for field 'createuser'");
        }
        // Checked separately from the column, because a link column can only be compared against a
        // target table that exists.
        if (!sharedRealm.hasTable("class_UserBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_UserBean' for field 'createuser'");
        }
        Table table_6 = sharedRealm.getTable("class_UserBean");
        // The link must point at a table whose schema matches the UserBean table; the message
        // prints the link target's name before the UserBean table's name.
        if (!table.getLinkTarget(columnInfo.createuserIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'createuser': '" + table.getLinkTarget(columnInfo.createuserIndex).getName() + "' expected - was '" + table_6.getName() + "'");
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
        // Every field passed its checks; the caller keeps this instance for the proxies of this
        // table.
        return columnInfo;
    }

    /**
     * Same name used by initTable and validateTable: the class name with the "class_" prefix.
     */
    public static String getTableName() {
        return "class_RealmHotMenuBean";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, in declaration order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSON object into a managed RealmHotMenuBean. With update true, an existing row
     * with the same cookBookId is reused; otherwise, or if none matches, a new object is created
     * and the JSON must carry cookBookId. Only keys present in the JSON are applied, so absent
     * keys leave values as they are; for example update true with
     * {"cookBookId":"a","checkStatus":2} and an existing row "a" changes only checkStatus. A JSON
     * null on a primitive field raises IllegalArgumentException after earlier fields have already
     * been set.
     */
    @SuppressWarnings("cast")
    public static com.garretix.fathercook.beans.RealmHotMenuBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because createuser is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.garretix.fathercook.beans.RealmHotMenuBean obj = null;
        // The row lookup only happens in update mode; without it a new object is always created.
        if (update) {
            Table table = realm.getTable(com.garretix.fathercook.beans.RealmHotMenuBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is searched with findFirstNull, matching the nullable primary key
            // column.
            if (json.isNull("cookBookId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("cookBookId"));
            }
            // Table.NO_MATCH means no row carries this key, so obj stays null and the create path
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-default is false here, so values the bean constructor assigns while
                    // the proxy is built are dropped and the existing row keeps its data until the
                    // JSON keys below overwrite it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.garretix.fathercook.beans.RealmHotMenuBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmHotMenuBeanRealmProxy();
                } finally {
                    // Clearing in finally keeps a failure in the constructor from leaving this row
                    // in the context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // With createuser excluded, the construction path of realmSet$createuser skips it, so
            // a bean default cannot be copied in before the JSON value is applied below.
            if (json.has("createuser")) {
                excludeFields.add("createuser");
            }
            // The key has to be present even when it is null; a missing key is rejected below.
            if (json.has("cookBookId")) {
                if (json.isNull("cookBookId")) {
                    // A null key creates the row with a null primary key; the true argument lets
                    // construction-time defaults be written to the new row.
                    obj = (io.realm.RealmHotMenuBeanRealmProxy) realm.createObjectInternal(com.garretix.fathercook.beans.RealmHotMenuBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmHotMenuBeanRealmProxy) realm.createObjectInternal(com.garretix.fathercook.beans.RealmHotMenuBean.class, json.getString("cookBookId"), true, excludeFields);
                }
            } else {
                // Without cookBookId there is no way to decide which row to create, so the call
                // fails before any row exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cookBookId'.");
            }
        }
        // Each optional string follows the same rule: key absent leaves the field alone, JSON null
        // clears it, any other value is read as a string and stored.
        if (json.has("cookBookName")) {
            if (json.isNull("cookBookName")) {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookName(null);
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookName((String) json.getString("cookBookName"));
            }
        }
        if (json.has("cookBookBrief")) {
            if (json.isNull("cookBookBrief")) {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookBrief(null);
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookBrief((String) json.getString("cookBookBrief"));
            }
        }
        if (json.has("cookPhotoUrl")) {
            if (json.isNull("cookPhotoUrl")) {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookPhotoUrl(null);
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookPhotoUrl((String) json.getString("cookPhotoUrl"));
            }
        }
        if (json.has("cookBookMovie")) {
            if (json.isNull("cookBookMovie")) {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookMovie(null);
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookMovie((String) json.getString("cookBookMovie"));
            }
        }
        if (json.has("introduce")) {
            if (json.isNull("introduce")) {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$introduce(null);
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$introduce((String) json.getString("introduce"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$language(null);
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$language((String) json.getString("language"));
            }
        }
        // A JSON null for a primitive field is refused; fields set before this point stay set on
        // the object.
        if (json.has("checkStatus")) {
            if (json.isNull("checkStatus")) {
                // The message names the field, so a caller can tell which JSON key held the null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkStatus' to null.");
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$checkStatus((int) json.getInt("checkStatus"));
            }
        }
        if (json.has("deleteFlag")) {
            if (json.isNull("deleteFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteFlag' to null.");
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$deleteFlag((int) json.getInt("deleteFlag"));
            }
        }
        if (json.has("myType")) {
            if (json.isNull("myType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myType' to null.");
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$myType((int) json.getInt("myType"));
            }
        }
        // A null createuser clears the link; an object is created or updated through
        // UserBeanRealmProxy with the same update flag and then linked, which needs a managed
        // UserBean from this realm.
        if (json.has("createuser")) {
            if (json.isNull("createuser")) {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$createuser(null);
            } else {
                // The nested call returns a managed UserBean, which is what the post-construction
                // setter requires.
                com.garretix.fathercook.beans.UserBean createuserObj = UserBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createuser"), update);
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$createuser(createuserObj);
            }
        }
        if (json.has("fileName")) {
            if (json.isNull("fileName")) {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$fileName(null);
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$fileName((String) json.getString("fileName"));
            }
        }
        // editTime is read with getLong so the full long range is kept.
        if (json.has("editTime")) {
            if (json.isNull("editTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editTime' to null.");
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$editTime((long) json.getLong("editTime"));
            }
        }
        // Booleans follow the same rule as the other primitives: null is refused, any other value
        // goes through getBoolean.
        if (json.has("isShowDel")) {
            if (json.isNull("isShowDel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowDel' to null.");
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$isShowDel((boolean) json.getBoolean("isShowDel"));
            }
        }
        // The returned object is managed, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged bean, accepting keys in any order
     * and skipping unknown ones, then persists it with copyToRealm. There is no update mode here,
     * and the primary key must appear as a key, though its value may be null.
     */
    @TargetApi(11)
    public static com.garretix.fathercook.beans.RealmHotMenuBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain bean, so the realmSet$ calls below run the bean's own accessors, not this
        // proxy's; setting cookBookId is allowed at this stage.
        final com.garretix.fathercook.beans.RealmHotMenuBean obj = new com.garretix.fathercook.beans.RealmHotMenuBean();
        // The reader must be positioned at the start of an object; beginObject consumes that
        // token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared one by one, so each key costs at most 14 comparisons before
            // falling through to the skip branch.
            if (name.equals("cookBookId")) {
                // A null token has to be consumed with skipValue before moving on, otherwise the
                // reader would stay on it and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookId(null);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookId((String) reader.nextString());
                }
                // Set whether the key held a string or null, since only the key's presence is
                // checked after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cookBookName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookName(null);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookName((String) reader.nextString());
                }
            } else if (name.equals("cookBookBrief")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookBrief(null);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookBrief((String) reader.nextString());
                }
            } else if (name.equals("cookPhotoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookPhotoUrl(null);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookPhotoUrl((String) reader.nextString());
                }
            } else if (name.equals("cookBookMovie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookMovie(null);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$cookBookMovie((String) reader.nextString());
                }
            } else if (name.equals("introduce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$introduce(null);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$introduce((String) reader.nextString());
                }
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$language(null);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$language((String) reader.nextString());
                }
            } else if (name.equals("checkStatus")) {
                // Primitive fields refuse null in the stream as well; the null is consumed first
                // so the reader is not left on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Throwing here stops the method before copyToRealm, so the bean read so far
                    // is not stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkStatus' to null.");
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$checkStatus((int) reader.nextInt());
                }
            } else if (name.equals("deleteFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleteFlag' to null.");
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$deleteFlag((int) reader.nextInt());
                }
            } else if (name.equals("myType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myType' to null.");
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$myType((int) reader.nextInt());
                }
            } else if (name.equals("createuser")) {
                // A null createuser leaves the bean without a link; otherwise the nested object is
                // read in place from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$createuser(null);
                } else {
                    // UserBeanRealmProxy consumes the nested object's tokens itself and returns a
                    // UserBean, which is assigned to the unmanaged bean and handled again when
                    // copyToRealm runs.
                    com.garretix.fathercook.beans.UserBean createuserObj = UserBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$createuser(createuserObj);
                }
            } else if (name.equals("fileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$fileName(null);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$fileName((String) reader.nextString());
                }
            } else if (name.equals("editTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editTime' to null.");
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$editTime((long) reader.nextLong());
                }
            } else if (name.equals("isShowDel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowDel' to null.");
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) obj).realmSet$isShowDel((boolean) reader.nextBoolean());
                }
            } else {
                // skipValue consumes the whole value of an unknown key, nested objects and arrays
                // included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        reader.endObject();
        // Checked only after the whole object is read, so {"cookBookName":"x"} is consumed fully
        // and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cookBookId'.");
        }
        // copyToRealm persists the bean and returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object. A managed object from the same file is returned
     * as is; one from another thread is refused; an object already in the cache returns its cached
     * copy. Otherwise, with update true and a row carrying the same cookBookId, that row is
     * wrapped and overwritten through update; in every other case copy creates a new row.
     */
    public static com.garretix.fathercook.beans.RealmHotMenuBean copyOrUpdate(Realm realm, com.garretix.fathercook.beans.RealmHotMenuBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects whose realm belongs to a different thread id are rejected before any lookup or
        // write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching by file path, not realm identity, means an object already stored in this file
        // is returned without a copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Fetched once here and used only if a matching row must be wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one operation, so an object
        // reached twice, as the same UserBean linked from several beans, is copied only once.
        RealmModel cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garretix.fathercook.beans.RealmHotMenuBean) cachedRealmObject;
        } else {
            com.garretix.fathercook.beans.RealmHotMenuBean realmObject = null;
            // canUpdate starts as the caller's flag and is cleared when no row matches, sending
            // the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.garretix.fathercook.beans.RealmHotMenuBean.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                String value = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
                // The source's key may be null; a null key is looked up with findFirstNull, as in
                // the JSON path.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // A matching row exists, so it is wrapped in a proxy rather than inserting a
                // duplicate key.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Accept-default false keeps the bean constructor's values out of the
                        // existing row; update then writes the real values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.garretix.fathercook.beans.RealmHotMenuBean.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RealmHotMenuBeanRealmProxy();
                        // Caching before update lets any later reference to the same source object
                        // within this operation resolve to this proxy instead of starting another
                        // copy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row carries this key, so the object is copied as a new row even though
                    // update was requested.
                    canUpdate = false;
                }
            }

            // update overwrites the found row; copy creates a row and fills it.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row for newObject and copies every field into it, returning the cached copy
     * instead if newObject was already copied in this operation. The key goes straight to
     * createObjectInternal, because realmSet$cookBookId on a finished proxy throws. createuser is
     * resolved through the cache first, then through UserBeanRealmProxy.copyOrUpdate with the same
     * update flag.
     */
    public static com.garretix.fathercook.beans.RealmHotMenuBean copy(Realm realm, com.garretix.fathercook.beans.RealmHotMenuBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit means this source object already has a managed copy from earlier in the same
        // operation.
        RealmModel cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garretix.fathercook.beans.RealmHotMenuBean) cachedRealmObject;
        } else {
            // Accept-default false and no excluded fields: the row starts with only its key, and
            // the setters below fill every other column.
            com.garretix.fathercook.beans.RealmHotMenuBean realmObject = realm.createObjectInternal(com.garretix.fathercook.beans.RealmHotMenuBean.class, ((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookBookId(), false, Collections.<String>emptyList());
            // Registered before the link is followed, so a graph that leads back to newObject
            // finds this copy in the cache.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookName(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookBookName());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookBrief(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookBookBrief());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$cookPhotoUrl(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookPhotoUrl());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookMovie(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookBookMovie());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$introduce(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$introduce());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$language(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$language());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$checkStatus(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$checkStatus());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$deleteFlag(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$deleteFlag());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$myType(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$myType());

            // Null clears the link on the new object; otherwise a cached managed UserBean is
            // linked directly, or one is produced by UserBeanRealmProxy.copyOrUpdate.
            com.garretix.fathercook.beans.UserBean createuserObj = ((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$createuser();
            if (createuserObj != null) {
                // The cache value is the managed UserBean made for this source earlier in the same
                // operation.
                com.garretix.fathercook.beans.UserBean cachecreateuser = (com.garretix.fathercook.beans.UserBean) cache.get(createuserObj);
                if (cachecreateuser != null) {
                    ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(cachecreateuser);
                } else {
                    ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(io.realm.UserBeanRealmProxy.copyOrUpdate(realm, createuserObj, update, cache));
                }
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(null);
            }
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$fileName(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$fileName());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$editTime(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$editTime());
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$isShowDel(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$isShowDel());
            // The returned proxy is managed and has all 14 fields set.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table by row index and returns that index. A managed
     * object from the same file returns its own row; otherwise a new row is made for its key, and
     * an existing key is reported as a duplicate. Null strings and a null link are skipped, while
     * primitives are always written. Unlike insertOrUpdate, this never overwrites an existing row.
     */
    public static long insert(Realm realm, com.garretix.fathercook.beans.RealmHotMenuBean object, Map<RealmModel, Long> cache) {
        // A same-file managed object is already stored; its row index is returned and nothing is
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.garretix.fathercook.beans.RealmHotMenuBean.class);
        // The native table pointer is passed to each static Table setter below instead of going
        // through the Table object each time.
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the realm's schema, so they match the table this realm
        // opened.
        RealmHotMenuBeanColumnInfo columnInfo = (RealmHotMenuBeanColumnInfo) realm.schema.getColumnInfo(com.garretix.fathercook.beans.RealmHotMenuBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
        // The lookup only decides whether the key is taken; a found row is never written by this
        // method.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created with the key already set, so the key column is never written
        // separately.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An existing key is reported as a duplicate instead of being overwritten; that is the
            // difference from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the link is followed, so later references to the same
        // object within this operation reuse the row.
        cache.put(object, rowIndex);
        String cookBookName = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookName();
        // A null string is simply not written here; the row is new, so there is no old value to
        // clear, unlike insertOrUpdate.
        if (cookBookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, cookBookName, false);
        }
        String cookBookBrief = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookBrief();
        if (cookBookBrief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, cookBookBrief, false);
        }
        String cookPhotoUrl = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookPhotoUrl();
        if (cookPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, cookPhotoUrl, false);
        }
        String cookBookMovie = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookMovie();
        if (cookBookMovie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, cookBookMovie, false);
        }
        String introduce = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$introduce();
        if (introduce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, introduce, false);
        }
        String language = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$language();
        if (language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, language, false);
        }
        // Primitives are always written, since they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$checkStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$deleteFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTypeIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$myType(), false);

        com.garretix.fathercook.beans.UserBean createuserObj = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$createuser();
        // A null link is left unset on the new row; a cached UserBean row is reused, otherwise
        // UserBeanRealmProxy.insert stores it and returns its row index.
        if (createuserObj != null) {
            Long cachecreateuser = cache.get(createuserObj);
            if (cachecreateuser == null) {
                cachecreateuser = io.realm.UserBeanRealmProxy.insert(realm, createuserObj, cache);
            }
            // The link stores the UserBean's row index in this row's createuser column.
            Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
        }
        String fileName = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$fileName();
        if (fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, fileName, false);
        }
        // editTime is written as the full long.
        Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$editTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowDelIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$isShowDel(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are fetched once
     * for all objects. Objects already present as cache keys are skipped, so an object listed
     * twice is written once and does not trip the duplicate-key check. Each remaining object
     * follows the same rules as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Looked up once before the loop because every object goes into the same table.
        Table table = realm.getTable(com.garretix.fathercook.beans.RealmHotMenuBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmHotMenuBeanColumnInfo columnInfo = (RealmHotMenuBeanColumnInfo) realm.schema.getColumnInfo(com.garretix.fathercook.beans.RealmHotMenuBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.garretix.fathercook.beans.RealmHotMenuBean object = null;
        while (objects.hasNext()) {
            object = (com.garretix.fathercook.beans.RealmHotMenuBean) objects.next();
            // Objects already written in this operation, directly or as link targets, are skipped.
            if(!cache.containsKey(object)) {
                // A same-file managed object only has its existing row recorded, so links to it
                // from later objects resolve.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                // Each object's key is looked up on its own; a key already stored, even from
                // earlier in this same loop, is reported as a duplicate.
                String primaryKeyValue = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // New keys get a new row; existing ones are reported and not overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the link is followed, so later objects pointing at this one find
                // its row.
                cache.put(object, rowIndex);
                String cookBookName = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookName();
                if (cookBookName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, cookBookName, false);
                }
                String cookBookBrief = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookBrief();
                if (cookBookBrief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, cookBookBrief, false);
                }
                String cookPhotoUrl = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookPhotoUrl();
                if (cookPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, cookPhotoUrl, false);
                }
                String cookBookMovie = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookMovie();
                if (cookBookMovie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, cookBookMovie, false);
                }
                String introduce = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$introduce();
                if (introduce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, introduce, false);
                }
                String language = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$language();
                if (language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, language, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$checkStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$deleteFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTypeIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$myType(), false);

                // Same link rule as the single insert: null leaves it unset, otherwise the
                // UserBean's row comes from the cache or is inserted first.
                com.garretix.fathercook.beans.UserBean createuserObj = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$createuser();
                if (createuserObj != null) {
                    Long cachecreateuser = cache.get(createuserObj);
                    // UserBeanRealmProxy.insert stores the target and records it in the shared
                    // cache, so later objects linking to the same UserBean reuse its row.
                    if (cachecreateuser == null) {
                        cachecreateuser = io.realm.UserBeanRealmProxy.insert(realm, createuserObj, cache);
                    }
                    table.setLink(columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
                }
                String fileName = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$fileName();
                if (fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, fileName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$editTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowDelIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$isShowDel(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused and every column is written,
     * including nulls and an empty link, so the row ends up mirroring the object. For example, an
     * existing row "a" with cookBookName "x" and an object whose cookBookName is null leaves the
     * column null.
     */
    public static long insertOrUpdate(Realm realm, com.garretix.fathercook.beans.RealmHotMenuBean object, Map<RealmModel, Long> cache) {
        // A same-file managed object returns its own row without writing.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.garretix.fathercook.beans.RealmHotMenuBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmHotMenuBeanColumnInfo columnInfo = (RealmHotMenuBeanColumnInfo) realm.schema.getColumnInfo(com.garretix.fathercook.beans.RealmHotMenuBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused with no duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before the link is followed, as in insert.
        cache.put(object, rowIndex);
        String cookBookName = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookName();
        // Both branches write, because an existing row may still hold an older value.
        if (cookBookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, cookBookName, false);
        } else {
            // Explicit null clears any value left by an earlier write to this row.
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, false);
        }
        String cookBookBrief = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookBrief();
        if (cookBookBrief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, cookBookBrief, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, false);
        }
        String cookPhotoUrl = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookPhotoUrl();
        if (cookPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, cookPhotoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, false);
        }
        String cookBookMovie = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookMovie();
        if (cookBookMovie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, cookBookMovie, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, false);
        }
        String introduce = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$introduce();
        if (introduce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, introduce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introduceIndex, rowIndex, false);
        }
        String language = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$language();
        if (language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$checkStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$deleteFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTypeIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$myType(), false);

        // A null link is cleared with nativeNullifyLink; a UserBean is inserted or updated through
        // UserBeanRealmProxy unless it is already in the cache.
        com.garretix.fathercook.beans.UserBean createuserObj = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$createuser();
        if (createuserObj != null) {
            Long cachecreateuser = cache.get(createuserObj);
            if (cachecreateuser == null) {
                cachecreateuser = io.realm.UserBeanRealmProxy.insertOrUpdate(realm, createuserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
        } else {
            // Clearing the link keeps an existing row from pointing at its old UserBean.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createuserIndex, rowIndex);
        }
        String fileName = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$fileName();
        if (fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$editTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowDelIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$isShowDel(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table data fetched once and objects already present
     * as cache keys skipped; each remaining object is matched by key and has every column written,
     * nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.garretix.fathercook.beans.RealmHotMenuBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmHotMenuBeanColumnInfo columnInfo = (RealmHotMenuBeanColumnInfo) realm.schema.getColumnInfo(com.garretix.fathercook.beans.RealmHotMenuBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.garretix.fathercook.beans.RealmHotMenuBean object = null;
        while (objects.hasNext()) {
            object = (com.garretix.fathercook.beans.RealmHotMenuBean) objects.next();
            // The skip means an object listed twice is written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each object is matched by its own key, so two different objects with the same
                // key both write to one row and the later one's values remain.
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Only a missing key creates a row here; found rows are overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String cookBookName = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookName();
                if (cookBookName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, cookBookName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, false);
                }
                String cookBookBrief = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookBrief();
                if (cookBookBrief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, cookBookBrief, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, false);
                }
                String cookPhotoUrl = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookPhotoUrl();
                if (cookPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, cookPhotoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, false);
                }
                String cookBookMovie = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$cookBookMovie();
                if (cookBookMovie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, cookBookMovie, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, false);
                }
                String introduce = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$introduce();
                if (introduce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, introduce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.introduceIndex, rowIndex, false);
                }
                String language = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$language();
                if (language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$checkStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$deleteFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTypeIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$myType(), false);

                com.garretix.fathercook.beans.UserBean createuserObj = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$createuser();
                if (createuserObj != null) {
                    Long cachecreateuser = cache.get(createuserObj);
                    if (cachecreateuser == null) {
                        cachecreateuser = io.realm.UserBeanRealmProxy.insertOrUpdate(realm, createuserObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
                } else {
                    // Clears the link when the object has none, so the row matches the object
                    // exactly.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createuserIndex, rowIndex);
                }
                String fileName = ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$fileName();
                if (fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.editTimeIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$editTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowDelIndex, rowIndex, ((RealmHotMenuBeanRealmProxyInterface) object).realmGet$isShowDel(), false);
            }
        }
    }

    /**
     * Builds a plain unmanaged copy of a managed object, following the createuser link down to
     * maxDepth. Null input or a depth past maxDepth yields null, so with maxDepth 0 the copy's
     * createuser is null. The cache records, for each source, its copy and the smallest depth it
     * was filled at, so a shared object is copied once and refilled only when reached at a
     * shallower depth.
     */
    public static com.garretix.fathercook.beans.RealmHotMenuBean createDetachedCopy(com.garretix.fathercook.beans.RealmHotMenuBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth 0 is the top-level object; each link followed adds one.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, so one source always maps to one
        // unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garretix.fathercook.beans.RealmHotMenuBean unmanagedObject;
        // First visit: a new plain bean is created and registered at this depth before its fields
        // are copied, so cycles back to it end at the cache.
        if (cachedObject == null) {
            unmanagedObject = new com.garretix.fathercook.beans.RealmHotMenuBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower is returned as it is; for example,
            // first filled at depth 1 and now reached at depth 2, it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garretix.fathercook.beans.RealmHotMenuBean) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after depth 2, so the
            // same copy is refilled and its link can now go one level deeper.
            unmanagedObject = (com.garretix.fathercook.beans.RealmHotMenuBean) cachedObject.object;
            // Recording the shallower depth stops later visits at the same or deeper depth from
            // refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookBookId(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$cookBookId());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookBookName(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$cookBookName());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookBookBrief(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$cookBookBrief());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookPhotoUrl(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$cookPhotoUrl());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$cookBookMovie(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$cookBookMovie());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$introduce(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$introduce());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$language(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$language());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$checkStatus(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$checkStatus());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$deleteFlag(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$deleteFlag());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$myType(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$myType());

        // Deep copy of createuser
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$createuser(io.realm.UserBeanRealmProxy.createDetachedCopy(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$createuser(), currentDepth + 1, maxDepth, cache));
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$fileName(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$fileName());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$editTime(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$editTime());
        ((RealmHotMenuBeanRealmProxyInterface) unmanagedObject).realmSet$isShowDel(((RealmHotMenuBeanRealmProxyInterface) realmObject).realmGet$isShowDel());
        // The copy is a plain bean with no proxy state, so it can be read and changed without an
        // open realm.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the key on an existing managed object with newObject's values,
     * nulls included, and returns it. createuser is cleared when newObject has none; otherwise it
     * comes from the cache or from UserBeanRealmProxy.copyOrUpdate, always with update true, so a
     * linked UserBean with a matching key is overwritten as well.
     */
    static com.garretix.fathercook.beans.RealmHotMenuBean update(Realm realm, com.garretix.fathercook.beans.RealmHotMenuBean realmObject, com.garretix.fathercook.beans.RealmHotMenuBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookName(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookBookName());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookBrief(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookBookBrief());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$cookPhotoUrl(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookPhotoUrl());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$cookBookMovie(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$cookBookMovie());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$introduce(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$introduce());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$language(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$language());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$checkStatus(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$checkStatus());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$deleteFlag(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$deleteFlag());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$myType(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$myType());
        // The link is resolved through the cache first, so a UserBean already handled in this
        // operation is not copied or updated twice.
        com.garretix.fathercook.beans.UserBean createuserObj = ((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$createuser();
        if (createuserObj != null) {
            com.garretix.fathercook.beans.UserBean cachecreateuser = (com.garretix.fathercook.beans.UserBean) cache.get(createuserObj);
            if (cachecreateuser != null) {
                ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(cachecreateuser);
            } else {
                ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(io.realm.UserBeanRealmProxy.copyOrUpdate(realm, createuserObj, true, cache));
            }
        } else {
            ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$createuser(null);
        }
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$fileName(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$fileName());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$editTime(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$editTime());
        ((RealmHotMenuBeanRealmProxyInterface) realmObject).realmSet$isShowDel(((RealmHotMenuBeanRealmProxyInterface) newObject).realmGet$isShowDel());
        // Same instance that was passed in, now carrying newObject's values.
        return realmObject;
    }

    /**
     * Gives the static methods and other proxies access to this object's realm and row, for
     * example for the same-realm checks in realmSet$createuser and the same-file checks in
     * copyOrUpdate and insert.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Built from the same three values equals compares (realm path, table name, row index), so two
     * proxies on one row give the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for index 4294967299 (2^32 + 3) the shift gives
        // 1, the XOR gives 4294967298, and the int cast leaves 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a class, a realm file path, a table name and a row
     * index, so separate proxy instances for the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly means a plain RealmHotMenuBean is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        RealmHotMenuBeanRealmProxy aRealmHotMenuBean = (RealmHotMenuBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmHotMenuBean.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one set do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmHotMenuBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the row index must match once file and table agree.
        if (proxyState.getRow$realm().getIndex() != aRealmHotMenuBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
