/*
 * Binds the PlatformMenu model to a Realm table: a proxy subclass whose getters and setters read
 * and write one database row instead of Java fields, plus static helpers that build the schema,
 * check an existing file against it, and move data in from JSON, from unmanaged objects or through
 * bulk native inserts. A nested ColumnInfo class resolves each field name to a column index once,
 * and every accessor and static writer addresses columns through it. A proxy gets its Realm, row
 * and column info from BaseRealm.objectContext. A caller must therefore fill that context before
 * constructing a proxy and clear it afterwards, as createOrUpdateUsingJsonObject and copyOrUpdate
 * do. Links to RealmString, StepBean and UserBean objects are handled by calling the matching
 * methods of their own proxy classes, passing along one shared cache per operation so that shared
 * or cyclic links are processed once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.garretix.fathercook.beans.PlatformMenu;
import com.garretix.fathercook.beans.RealmString;
import com.garretix.fathercook.beans.StepBean;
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
 * Proxy subclass of PlatformMenu whose realmGet$/realmSet$ methods work on one table row instead
 * of Java fields. Setters have two modes. While proxyState reports the object as under
 * construction, they write values set by PlatformMenu's own initialisation, and only when the
 * context allowed defaults. Afterwards they check the Realm and write through the Row. The static
 * methods never use an instance's fields; they work on the Realm passed in and create proxies
 * through the object context.
 */
@SuppressWarnings("all")
public class PlatformMenuRealmProxy extends PlatformMenu
        implements RealmObjectProxy, PlatformMenuRealmProxyInterface {

    /**
     * Holds the column index of each of the 17 PlatformMenu fields for one table, so accessors can
     * address the row directly instead of looking names up on every call. An instance only fits
     * the Table it was resolved from. copyColumnInfoFrom and clone let the holder be refreshed or
     * duplicated without repeating the lookups.
     */
    static final class PlatformMenuColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * The index fields are written by the constructor and by copyColumnInfoFrom, and read by
         * every accessor and static writer. Both writers must list the same fields, or a copied
         * instance would keep a stale index for the one left out.
         */
        public long cookBookIdIndex;
        public long cookBookNameIndex;
        public long cookBookBriefIndex;
        public long idIndex;
        /**
         * cookbookPhotoList and cookbookMakeList are link-list columns. Their indexes go to
         * getLinkList or nativeGetLinkView, not to the value getters used for the scalar columns.
         */
        public long cookbookPhotoListIndex;
        public long cookPhotoUrlIndex;
        public long cookBookMovieIndex;
        public long introduceIndex;
        public long languageIndex;
        public long checkStatusIndex;
        public long deleteFlagIndex;
        /**
         * createuser is a single-object link column: readers test isNullLink on it, and writers
         * use setLink, nativeSetLink, nullifyLink or nativeNullifyLink.
         */
        public long createuserIndex;
        public long cookbookMakeListIndex;
        public long originalMaterialNameIndex;
        public long styleOfCookingNameIndex;
        public long clickGoodFlagIndex;
        public long clickgoodNumIndex;

        /**
         * Resolves every field name against the table and stores each index both in its field and
         * in a name-to-index map. The path and the class name "PlatformMenu" are passed to each
         * lookup together with the table and the field name. validateTable builds one of these
         * before its per-field checks, so indexes come from names, not from column positions.
         */
        PlatformMenuColumnInfo(String path, Table table) {
            // An initial capacity of 17 rounds up to 32 buckets. With the default 0.75 load factor
            // that gives a resize threshold of 24, so the 17 puts below never trigger a resize.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            this.cookBookIdIndex = getValidColumnIndex(path, table, "PlatformMenu", "cookBookId");
            indicesMap.put("cookBookId", this.cookBookIdIndex);

            this.cookBookNameIndex = getValidColumnIndex(path, table, "PlatformMenu", "cookBookName");
            indicesMap.put("cookBookName", this.cookBookNameIndex);

            this.cookBookBriefIndex = getValidColumnIndex(path, table, "PlatformMenu", "cookBookBrief");
            indicesMap.put("cookBookBrief", this.cookBookBriefIndex);

            this.idIndex = getValidColumnIndex(path, table, "PlatformMenu", "id");
            indicesMap.put("id", this.idIndex);

            this.cookbookPhotoListIndex = getValidColumnIndex(path, table, "PlatformMenu", "cookbookPhotoList");
            indicesMap.put("cookbookPhotoList", this.cookbookPhotoListIndex);

            this.cookPhotoUrlIndex = getValidColumnIndex(path, table, "PlatformMenu", "cookPhotoUrl");
            indicesMap.put("cookPhotoUrl", this.cookPhotoUrlIndex);

            this.cookBookMovieIndex = getValidColumnIndex(path, table, "PlatformMenu", "cookBookMovie");
            indicesMap.put("cookBookMovie", this.cookBookMovieIndex);

            this.introduceIndex = getValidColumnIndex(path, table, "PlatformMenu", "introduce");
            indicesMap.put("introduce", this.introduceIndex);

            this.languageIndex = getValidColumnIndex(path, table, "PlatformMenu", "language");
            indicesMap.put("language", this.languageIndex);

            this.checkStatusIndex = getValidColumnIndex(path, table, "PlatformMenu", "checkStatus");
            indicesMap.put("checkStatus", this.checkStatusIndex);

            this.deleteFlagIndex = getValidColumnIndex(path, table, "PlatformMenu", "deleteFlag");
            indicesMap.put("deleteFlag", this.deleteFlagIndex);

            this.createuserIndex = getValidColumnIndex(path, table, "PlatformMenu", "createuser");
            indicesMap.put("createuser", this.createuserIndex);

            this.cookbookMakeListIndex = getValidColumnIndex(path, table, "PlatformMenu", "cookbookMakeList");
            indicesMap.put("cookbookMakeList", this.cookbookMakeListIndex);

            this.originalMaterialNameIndex = getValidColumnIndex(path, table, "PlatformMenu", "originalMaterialName");
            indicesMap.put("originalMaterialName", this.originalMaterialNameIndex);

            this.styleOfCookingNameIndex = getValidColumnIndex(path, table, "PlatformMenu", "styleOfCookingName");
            indicesMap.put("styleOfCookingName", this.styleOfCookingNameIndex);

            this.clickGoodFlagIndex = getValidColumnIndex(path, table, "PlatformMenu", "clickGoodFlag");
            indicesMap.put("clickGoodFlag", this.clickGoodFlagIndex);

            this.clickgoodNumIndex = getValidColumnIndex(path, table, "PlatformMenu", "clickgoodNum");
            indicesMap.put("clickgoodNum", this.clickgoodNumIndex);

            // Hands the base class the same name-to-index pairs as the fields, so a lookup by
            // field name agrees with the indexes the accessors read directly.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of other. other must be a PlatformMenuColumnInfo, or
         * the cast throws ClassCastException. A field added to the model needs one line here as
         * well as in the constructor.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PlatformMenuColumnInfo src = (PlatformMenuColumnInfo) other;
            this.cookBookIdIndex = src.cookBookIdIndex;
            this.cookBookNameIndex = src.cookBookNameIndex;
            this.cookBookBriefIndex = src.cookBookBriefIndex;
            this.idIndex = src.idIndex;
            this.cookbookPhotoListIndex = src.cookbookPhotoListIndex;
            this.cookPhotoUrlIndex = src.cookPhotoUrlIndex;
            this.cookBookMovieIndex = src.cookBookMovieIndex;
            this.introduceIndex = src.introduceIndex;
            this.languageIndex = src.languageIndex;
            this.checkStatusIndex = src.checkStatusIndex;
            this.deleteFlagIndex = src.deleteFlagIndex;
            this.createuserIndex = src.createuserIndex;
            this.cookbookMakeListIndex = src.cookbookMakeListIndex;
            this.originalMaterialNameIndex = src.originalMaterialNameIndex;
            this.styleOfCookingNameIndex = src.styleOfCookingNameIndex;
            this.clickGoodFlagIndex = src.clickGoodFlagIndex;
            this.clickgoodNumIndex = src.clickgoodNumIndex;

            // The map is taken from src as well, so name lookups on this instance match the
            // indexes just copied.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the return type of the base class clone, so callers receive a
         * PlatformMenuColumnInfo without casting.
         */
        @Override
        public final PlatformMenuColumnInfo clone() {
            return (PlatformMenuColumnInfo) super.clone();
        }

    }

    /**
     * Column indexes for this proxy's table. They are taken from the object context when
     * injectObjectContext runs, and every accessor reads its column position from here.
     */
    private PlatformMenuColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. The field starts null, and every accessor
     * first calls injectObjectContext while it is still null, so whichever accessor runs first
     * fills it.
     */
    private ProxyState proxyState;
    /**
     * Wrapper around the row's photo link list, built by the first realmGet$cookbookPhotoList and
     * returned by later calls. realmSet$cookbookPhotoList writes the same row's link list instead
     * of replacing this wrapper.
     */
    private RealmList<RealmString> cookbookPhotoListRealmList;
    /**
     * The same kind of lazily built wrapper for the step link list, filled by
     * realmGet$cookbookMakeList.
     */
    private RealmList<StepBean> cookbookMakeListRealmList;

    /**
     * Field names in the same order as the columns initTable creates and the properties
     * createRealmObjectSchema adds. The list is wrapped unmodifiable so getFieldNames can hand out
     * the shared instance without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("cookBookId");
        fieldNames.add("cookBookName");
        fieldNames.add("cookBookBrief");
        fieldNames.add("id");
        fieldNames.add("cookbookPhotoList");
        fieldNames.add("cookPhotoUrl");
        fieldNames.add("cookBookMovie");
        fieldNames.add("introduce");
        fieldNames.add("language");
        fieldNames.add("checkStatus");
        fieldNames.add("deleteFlag");
        fieldNames.add("createuser");
        fieldNames.add("cookbookMakeList");
        fieldNames.add("originalMaterialName");
        fieldNames.add("styleOfCookingName");
        fieldNames.add("clickGoodFlag");
        fieldNames.add("clickgoodNum");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The caller must have filled BaseRealm.objectContext on this thread first,
     * as createOrUpdateUsingJsonObject and copyOrUpdate do inside try/finally. If PlatformMenu's
     * own constructor calls an accessor, the context has already been injected by then, which is
     * why the null check comes before injecting again.
     */
    PlatformMenuRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction window. From here on, setters check the Realm and write through
        // the Row, and realmSet$cookBookId throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current context into this proxy: column info, Realm, row, whether setters may
     * write defaults during construction, and the fields whose defaults are to be skipped. It
     * reads the context without clearing it; callers clear it after the constructor returns.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlatformMenuColumnInfo) context.getColumnInfo();
        // ProxyState is bound to this instance and to PlatformMenu.class, so code holding only a
        // RealmObjectProxy can reach the Realm and row through realmGet$proxyState.
        this.proxyState = new ProxyState<PlatformMenu>(PlatformMenu.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. As in every getter of this class, checkIfValid runs before the
     * row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$cookBookId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookIdIndex);
    }

    /**
     * The key cannot be changed through the proxy. During construction the call does nothing,
     * because the key was already given to the row when it was created by createObjectInternal or
     * addEmptyRowWithPrimaryKey. After construction the call always throws RealmException, even
     * when the new value equals the stored one.
     */
    public void realmSet$cookBookId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // cookBookId cannot be changed since it's a primary key.
        if (!proxyState.isUnderConstruction()) {
            // The Realm is checked before throwing, so an unusable Realm is reported ahead of the
            // key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'cookBookId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cookBookName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookNameIndex);
    }

    /**
     * Two write paths. During construction, a value set by PlatformMenu's initialisation is
     * dropped when the context forbids defaults; otherwise it is written through the Table with
     * the final flag true, marking it as a default. After construction, the Realm is checked and
     * the value goes through the Row. In both paths null clears the cell, which the nullable
     * string column allows.
     */
    public void realmSet$cookBookName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only after the default check, so a rejected default never touches
            // it.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time writes go through row.getTable() with row.getIndex(), because
                // the Table setters take the extra default flag while the Row setters used after
                // construction take none.
                row.getTable().setNull(columnInfo.cookBookNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cookBookNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookBookNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookBookNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cookBookBrief() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookBriefIndex);
    }

    /**
     * Same two-mode rule as realmSet$cookBookName, applied to the brief column.
     */
    public void realmSet$cookBookBrief(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookBookBriefIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cookBookBriefIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookBookBriefIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookBookBriefIndex, value);
    }

    /**
     * Reads the id column. initTable creates this column non-nullable, and validateTable refuses a
     * file in which it is nullable.
     */
    public long realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The value is primitive, so unlike the string setters there is no null branch. During
     * construction the default is written with the default flag; after construction it is written
     * through the Row.
     */
    public void realmSet$id(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // setLong with the final flag true marks this as a default written during
            // construction.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Returns a live RealmList over the row's photo links. The wrapper is built once and cached,
     * so repeated calls return the same instance; checkIfValid still runs on every call, before
     * the cache is consulted.
     */
    public RealmList<RealmString> realmGet$cookbookPhotoList() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cookbookPhotoListRealmList != null) {
            return cookbookPhotoListRealmList;
        } else {
            // The RealmList is built over the row's LinkView with the element class and this
            // Realm, so it reads and writes the stored links directly rather than holding a copy.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.cookbookPhotoListIndex);
            cookbookPhotoListRealmList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.getRealm$realm());
            return cookbookPhotoListRealmList;
        }
    }

    /**
     * During construction, an unmanaged list is rebuilt with each unmanaged element copied into
     * this Realm, because a link can only point at a row. Null and already managed elements are
     * kept as they are. Unlike the scalar setters this branch does not return, so both modes end
     * in the shared code below. Example: [m, u], with m managed and u unmanaged, becomes [m,
     * copyToRealm(u)], and the links then hold both row indexes.
     */
    public void realmSet$cookbookPhotoList(RealmList<RealmString> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the default when the caller excluded this field. createOrUpdateUsingJsonObject
            // does so whenever its JSON carries the list, so default items are not copied into the
            // Realm only to be cleared when the JSON list is applied.
            if (proxyState.getExcludeFields$realm().contains("cookbookPhotoList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    // Null elements stay as null entries; they are not copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy is what gets linked;
                        // the caller's own element object stays unmanaged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared tail for both modes. The existing links are cleared first, so the call replaces
        // the list instead of appending to it, and a null value leaves an empty list rather than a
        // null one.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.cookbookPhotoListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must already be a valid managed object of the very same Realm instance,
        // compared by reference. Outside construction nothing copies elements, so passing an
        // unmanaged element here throws IllegalArgumentException.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index is stored in the link list; the element object itself
            // is not kept.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cookPhotoUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookPhotoUrlIndex);
    }

    /**
     * cookPhotoUrl is a plain optional string column, separate from the cookbookPhotoList links,
     * and is written by the same two-mode rule as the other string setters.
     */
    public void realmSet$cookPhotoUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookPhotoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cookPhotoUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookPhotoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookPhotoUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cookBookMovie() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cookBookMovieIndex);
    }

    /**
     * The movie column is an optional string: initTable creates it nullable, and validateTable
     * refuses it if it is required.
     */
    public void realmSet$cookBookMovie(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookBookMovieIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cookBookMovieIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookBookMovieIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookBookMovieIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$introduce() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.introduceIndex);
    }

    /**
     * Optional string column written by the shared two-mode rule; a null during construction is
     * stored as a null default.
     */
    public void realmSet$introduce(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.introduceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.introduceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.introduceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.introduceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$language() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageIndex);
    }

    /**
     * Optional string column; validateTable checks it for type STRING and for nullability.
     */
    public void realmSet$language(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageIndex, value);
    }

    /**
     * The value is stored as a 64-bit integer and narrowed to int on read. A stored value outside
     * the int range keeps only its low 32 bits: 4294967297 (2^32 + 1) reads back as 1. The int
     * setters only write int values, so values written through this class read back unchanged.
     */
    public int realmGet$checkStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.checkStatusIndex);
    }

    /**
     * The int argument is widened to long for the integer column. There is no null branch, because
     * the field is primitive.
     */
    public void realmSet$checkStatus(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.checkStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.checkStatusIndex, value);
    }

    public int realmGet$deleteFlag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deleteFlagIndex);
    }

    /**
     * Same construction and normal write paths as realmSet$checkStatus, on the deleteFlag column.
     */
    public void realmSet$deleteFlag(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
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
     * Returns null when the link is empty. Otherwise realm.get builds a UserBean object for the
     * linked row on each call, with defaults disabled and no excluded fields. Nothing is cached
     * for this link, unlike the two lists.
     */
    public UserBean realmGet$createuser() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createuserIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserBean.class, proxyState.getRow$realm().getLink(columnInfo.createuserIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged user is first copied into this Realm, then checked for
     * validity and for belonging to this Realm instance before the link is written with the
     * default flag; null clears the link. After construction, the value must already be a valid
     * managed object of the same Realm instance, otherwise IllegalArgumentException. The check is
     * by instance, so an object from another Realm instance on the same file is rejected too.
     */
    public void realmSet$createuser(UserBean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded here when the caller writes createuser itself, as the JSON import does
            // whenever its input carries that key.
            if (proxyState.getExcludeFields$realm().contains("createuser")) {
                return;
            }
            // The copy runs only for a non-null unmanaged user, so after this step value is either
            // null or managed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createuserIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the user's row index with the default flag true, marking it as a
            // construction-time value.
            row.getTable().setLink(columnInfo.createuserIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createuserIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target row index is stored, so later changes to that UserBean row are seen
        // through this link.
        proxyState.getRow$realm().setLink(columnInfo.createuserIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same cached live-list behaviour as realmGet$cookbookPhotoList, over the step link column.
     */
    public RealmList<StepBean> realmGet$cookbookMakeList() {
        if (proxyState == null) {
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
     * Mirrors realmSet$cookbookPhotoList for StepBean elements. During construction unmanaged
     * elements are copied into the Realm; then the stored list is cleared and refilled with each
     * element's row index.
     */
    public void realmSet$cookbookMakeList(RealmList<StepBean> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cookbookMakeList")) {
                return;
            }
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
        // Clearing before the loop makes the call a full replacement; a null value ends with an
        // empty step list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$originalMaterialName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalMaterialNameIndex);
    }

    /**
     * Optional string column, handled like the other nullable string setters.
     */
    public void realmSet$originalMaterialName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalMaterialNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalMaterialNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalMaterialNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalMaterialNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$styleOfCookingName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.styleOfCookingNameIndex);
    }

    /**
     * Optional string column, handled like the other nullable string setters.
     */
    public void realmSet$styleOfCookingName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.styleOfCookingNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.styleOfCookingNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.styleOfCookingNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.styleOfCookingNameIndex, value);
    }

    public int realmGet$clickGoodFlag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clickGoodFlagIndex);
    }

    /**
     * Primitive int flag stored in a non-nullable integer column; there is no null path in either
     * mode.
     */
    public void realmSet$clickGoodFlag(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clickGoodFlagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clickGoodFlagIndex, value);
    }

    /**
     * Read through getLong and narrowed to int, as with checkStatus.
     */
    public int realmGet$clickgoodNum() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clickgoodNumIndex);
    }

    public void realmSet$clickgoodNum(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clickgoodNumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clickgoodNumIndex, value);
    }

    /**
     * Adds the PlatformMenu class to realmSchema when it is absent and returns it. When it is
     * present, the existing entry is returned unchanged, so calling this twice is harmless. The
     * property flags must agree with initTable and validateTable: only cookBookId is primary key
     * and indexed, strings are optional and integers are required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("PlatformMenu")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PlatformMenu");
            // The primary key is an optional string, so one row may hold a null key. The import,
            // copy and insert paths look that row up with findFirstNull.
            realmObjectSchema.add(new Property("cookBookId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookBrief", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // A link property needs the target class's schema object, so RealmString is created
            // first when it is missing; UserBean and StepBean are handled the same way below.
            if (!realmSchema.contains("RealmString")) {
                RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // The list property references the RealmString schema object, which exists by this
            // point.
            realmObjectSchema.add(new Property("cookbookPhotoList", RealmFieldType.LIST, realmSchema.get("RealmString")));
            realmObjectSchema.add(new Property("cookPhotoUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("cookBookMovie", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("introduce", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("language", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("checkStatus", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("deleteFlag", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            if (!realmSchema.contains("UserBean")) {
                UserBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("createuser", RealmFieldType.OBJECT, realmSchema.get("UserBean")));
            if (!realmSchema.contains("StepBean")) {
                StepBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("cookbookMakeList", RealmFieldType.LIST, realmSchema.get("StepBean")));
            realmObjectSchema.add(new Property("originalMaterialName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("styleOfCookingName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("clickGoodFlag", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("clickgoodNum", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("PlatformMenu");
    }

    /**
     * Creates the class_PlatformMenu table when it does not exist, with one column per field in
     * FIELD_NAMES order, and returns it. The third addColumn argument is nullability: true for the
     * strings and false for the integers.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_PlatformMenu")) {
            Table table = sharedRealm.getTable("class_PlatformMenu");
            // The primary key column is created nullable, matching the schema property and the
            // null-key lookups used when copying and inserting.
            table.addColumn(RealmFieldType.STRING, "cookBookId", true);
            table.addColumn(RealmFieldType.STRING, "cookBookName", true);
            table.addColumn(RealmFieldType.STRING, "cookBookBrief", true);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // addColumnLink needs its target table, so a missing linked table is created first;
            // this can recurse into the other proxies' initTable.
            if (!sharedRealm.hasTable("class_RealmString")) {
                RealmStringRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "cookbookPhotoList", sharedRealm.getTable("class_RealmString"));
            table.addColumn(RealmFieldType.STRING, "cookPhotoUrl", true);
            table.addColumn(RealmFieldType.STRING, "cookBookMovie", true);
            table.addColumn(RealmFieldType.STRING, "introduce", true);
            table.addColumn(RealmFieldType.STRING, "language", true);
            table.addColumn(RealmFieldType.INTEGER, "checkStatus", false);
            table.addColumn(RealmFieldType.INTEGER, "deleteFlag", false);
            if (!sharedRealm.hasTable("class_UserBean")) {
                UserBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "createuser", sharedRealm.getTable("class_UserBean"));
            if (!sharedRealm.hasTable("class_StepBean")) {
                StepBeanRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "cookbookMakeList", sharedRealm.getTable("class_StepBean"));
            table.addColumn(RealmFieldType.STRING, "originalMaterialName", true);
            table.addColumn(RealmFieldType.STRING, "styleOfCookingName", true);
            table.addColumn(RealmFieldType.INTEGER, "clickGoodFlag", false);
            table.addColumn(RealmFieldType.INTEGER, "clickgoodNum", false);
            // The search index on cookBookId is added before setPrimaryKey. validateTable later
            // requires both, so a table created here passes its primary-key and index checks.
            table.addSearchIndex(table.getColumnIndex("cookBookId"));
            table.setPrimaryKey("cookBookId");
            return table;
        }
        // An existing table is returned as found: no column is added or changed, even if some are
        // lacking. Checking it is validateTable's job.
        return sharedRealm.getTable("class_PlatformMenu");
    }

    /**
     * Checks an existing file against the PlatformMenu model and returns column info for it,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in this order:
     * table present, column count, then for each field its existence, type and nullability, with
     * extra checks for the primary key and for link targets. Because indexes are resolved by name,
     * the file's columns may be in any order.
     */
    public static PlatformMenuColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is a migration error; this method never creates one, as initTable does.
        if (!sharedRealm.hasTable("class_PlatformMenu")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PlatformMenu' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PlatformMenu");
        final long columnCount = table.getColumnCount();
        // Fewer than 17 columns always fails. More than 17 fails unless allowExtraColumns is set,
        // in which case it is only logged. Example: 19 columns with allowExtraColumns true logs
        // "expected 17 but was 19" and goes on to the per-field checks; with false it throws.
        if (columnCount != 17) {
            if (columnCount < 17) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column position is read into the type map, extra columns included.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so the isColumnNullable and getLinkTarget calls below
        // can use the name-resolved indexes.
        final PlatformMenuColumnInfo columnInfo = new PlatformMenuColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("cookBookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookBookId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Types are read from the map built above, keyed by column name, so a column under another
        // name in the file counts as missing.
        if (columnTypes.get("cookBookId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookBookId' in existing Realm file.");
        }
        // The primary key column must allow null, matching initTable and the non-required key
        // property; a file whose key column is required is refused.
        if (!table.isColumnNullable(columnInfo.cookBookIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'cookBookId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // getPrimaryKey must return the same column index as the lookup by name; a key on another
        // column, or no key at all, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("cookBookId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'cookBookId' in existing Realm file. Add @PrimaryKey.");
        }
        // A primary key without a search index also fails; initTable adds both.
        if (!table.hasSearchIndex(table.getColumnIndex("cookBookId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'cookBookId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("cookBookName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookBookName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cookBookName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cookBookName' in existing Realm file.");
        }
        // Optional string fields need nullable columns, because the setters write null into them.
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
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // The integer fields are primitives in the model, so a nullable integer column is refused:
        // a null cell would have no int value to return.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // For a link list the checks run in this order: column present, column type LIST, target
        // table present, and link target of the same schema as class_RealmString.
        if (!columnTypes.containsKey("cookbookPhotoList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookPhotoList'");
        }
        if (columnTypes.get("cookbookPhotoList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'cookbookPhotoList'");
        }
        if (!sharedRealm.hasTable("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'cookbookPhotoList'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmString");
        // hasSameSchema compares the column's link target with class_RealmString, so a list
        // pointing at a table of another shape fails even though its column type is right.
        if (!table.getLinkTarget(columnInfo.cookbookPhotoListIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'cookbookPhotoList': '" + table.getLinkTarget(columnInfo.cookbookPhotoListIndex).getName() + "' expected - was '" + table_4.getName() + "'");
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
        if (!columnTypes.containsKey("createuser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'createuser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // createuser must be an OBJECT link column, followed by the same target-table check as the
        // lists, against class_UserBean.
        if (columnTypes.get("createuser") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'UserBean' for field 'createuser'");
        }
        if (!sharedRealm.hasTable("class_UserBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_UserBean' for field 'createuser'");
        }
        Table table_10 = sharedRealm.getTable("class_UserBean");
        if (!table.getLinkTarget(columnInfo.createuserIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'createuser': '" + table.getLinkTarget(columnInfo.createuserIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }
        if (!columnTypes.containsKey("cookbookMakeList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cookbookMakeList'");
        }
        if (columnTypes.get("cookbookMakeList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'StepBean' for field 'cookbookMakeList'");
        }
        if (!sharedRealm.hasTable("class_StepBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_StepBean' for field 'cookbookMakeList'");
        }
        // The same target check for the step list, against class_StepBean.
        Table table_11 = sharedRealm.getTable("class_StepBean");
        if (!table.getLinkTarget(columnInfo.cookbookMakeListIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'cookbookMakeList': '" + table.getLinkTarget(columnInfo.cookbookMakeListIndex).getName() + "' expected - was '" + table_11.getName() + "'");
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
        if (!columnTypes.containsKey("clickGoodFlag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'clickGoodFlag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("clickGoodFlag") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'clickGoodFlag' in existing Realm file.");
        }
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
        // Reached only after every field has passed; the caller gets indexes resolved against this
        // file's table.
        return columnInfo;
    }

    /**
     * The table name the other methods use: the model class name after a class_ prefix, spelled
     * the same way as in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_PlatformMenu";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change the field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed PlatformMenu from a JSONObject. With update true, an existing
     * row holding the JSON's cookBookId is wrapped in a proxy. Otherwise a new row is created with
     * that key and with defaults. Either way, only keys present in the JSON are then written, so
     * absent keys leave the row's values as they were. The key itself is never rewritten once the
     * row exists.
     */
    public static PlatformMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three link fields, the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(3);
        PlatformMenu obj = null;
        if (update) {
            Table table = realm.getTable(PlatformMenu.class);
            // The key column index is taken from the table and used for the lookup by the JSON's
            // key.
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true, a JSON object without cookBookId looks for the row whose key is null:
            // if such a row exists it is updated, and if not, obj stays null and the creation
            // branch below throws because the key is absent.
            if (json.isNull("cookBookId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("cookBookId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with the found row and with defaults disabled, the
                    // proxy constructor picks it up, and the finally block clears it so that a
                    // later construction on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PlatformMenu.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PlatformMenuRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded from default handling, so the new row's
            // defaults for them are not copied in; the JSON values are written below.
            if (json.has("cookbookPhotoList")) {
                excludeFields.add("cookbookPhotoList");
            }
            if (json.has("createuser")) {
                excludeFields.add("createuser");
            }
            if (json.has("cookbookMakeList")) {
                excludeFields.add("cookbookMakeList");
            }
            // has is checked here, not isNull, so an explicit null key creates a row with a null
            // key, while a missing key throws.
            if (json.has("cookBookId")) {
                if (json.isNull("cookBookId")) {
                    obj = (io.realm.PlatformMenuRealmProxy) realm.createObjectInternal(PlatformMenu.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PlatformMenuRealmProxy) realm.createObjectInternal(PlatformMenu.class, json.getString("cookBookId"), true, excludeFields);
                }
            } else {
                // A new row needs a key, so a JSON object without cookBookId cannot be imported
                // when no existing row was matched.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cookBookId'.");
            }
        }
        // Each remaining field is written only when its key is present. Nullable strings accept
        // JSON null, while id and the four int fields throw IllegalArgumentException on null;
        // fields applied before that point have already been written when it throws.
        if (json.has("cookBookName")) {
            if (json.isNull("cookBookName")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookName(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookName((String) json.getString("cookBookName"));
            }
        }
        if (json.has("cookBookBrief")) {
            if (json.isNull("cookBookBrief")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookBrief(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookBrief((String) json.getString("cookBookBrief"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        // A JSON null clears the photo list through the setter. An array first clears the list,
        // then appends one RealmString per element in array order, each created or updated by
        // RealmStringRealmProxy with the same update flag. An empty array leaves an empty list.
        if (json.has("cookbookPhotoList")) {
            if (json.isNull("cookbookPhotoList")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookbookPhotoList(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmGet$cookbookPhotoList().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject below does the same for an element that is not an object.
                JSONArray array = json.getJSONArray("cookbookPhotoList");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PlatformMenuRealmProxyInterface) obj).realmGet$cookbookPhotoList().add(item);
                }
            }
        }
        if (json.has("cookPhotoUrl")) {
            if (json.isNull("cookPhotoUrl")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookPhotoUrl(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookPhotoUrl((String) json.getString("cookPhotoUrl"));
            }
        }
        if (json.has("cookBookMovie")) {
            if (json.isNull("cookBookMovie")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookMovie(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookMovie((String) json.getString("cookBookMovie"));
            }
        }
        if (json.has("introduce")) {
            if (json.isNull("introduce")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$introduce(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$introduce((String) json.getString("introduce"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$language(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("checkStatus")) {
            if (json.isNull("checkStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkStatus' to null.");
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$checkStatus((int) json.getInt("checkStatus"));
            }
        }
        if (json.has("deleteFlag")) {
            if (json.isNull("deleteFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteFlag' to null.");
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$deleteFlag((int) json.getInt("deleteFlag"));
            }
        }
        if (json.has("createuser")) {
            if (json.isNull("createuser")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$createuser(null);
            } else {
                // The nested user is created or updated first, so the setter receives a managed
                // object of this Realm.
                UserBean createuserObj = UserBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createuser"), update);
                ((PlatformMenuRealmProxyInterface) obj).realmSet$createuser(createuserObj);
            }
        }
        // Same clear-then-append rule as the photo list, with StepBean elements built by
        // StepBeanRealmProxy.
        if (json.has("cookbookMakeList")) {
            if (json.isNull("cookbookMakeList")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$cookbookMakeList(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmGet$cookbookMakeList().clear();
                JSONArray array = json.getJSONArray("cookbookMakeList");
                for (int i = 0; i < array.length(); i++) {
                    StepBean item = StepBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PlatformMenuRealmProxyInterface) obj).realmGet$cookbookMakeList().add(item);
                }
            }
        }
        if (json.has("originalMaterialName")) {
            if (json.isNull("originalMaterialName")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$originalMaterialName(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$originalMaterialName((String) json.getString("originalMaterialName"));
            }
        }
        if (json.has("styleOfCookingName")) {
            if (json.isNull("styleOfCookingName")) {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$styleOfCookingName(null);
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$styleOfCookingName((String) json.getString("styleOfCookingName"));
            }
        }
        if (json.has("clickGoodFlag")) {
            if (json.isNull("clickGoodFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clickGoodFlag' to null.");
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$clickGoodFlag((int) json.getInt("clickGoodFlag"));
            }
        }
        if (json.has("clickgoodNum")) {
            if (json.isNull("clickgoodNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clickgoodNum' to null.");
            } else {
                ((PlatformMenuRealmProxyInterface) obj).realmSet$clickgoodNum((int) json.getInt("clickgoodNum"));
            }
        }
        // Returns the proxy for the updated or new row.
        return obj;
    }

    @TargetApi(11)
    public static PlatformMenu createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object starts unmanaged, so no row exists until the copy at the end.
        PlatformMenu obj = new PlatformMenu();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cookBookId")) {
                // A null token is consumed with skipValue before anything else, so the reader is
                // positioned at the next name when the loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookId(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookId((String) reader.nextString());
                }
                // Set for a string key and for a null key alike, since a null primary key is
                // allowed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cookBookName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookName(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookName((String) reader.nextString());
                }
            } else if (name.equals("cookBookBrief")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookBrief(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookBrief((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("cookbookPhotoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookbookPhotoList(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookbookPhotoList(new RealmList<RealmString>());
                    // Elements are read until the array ends; each is parsed by
                    // RealmStringRealmProxy.createUsingJsonStream and appended, in stream order,
                    // to the empty list installed just before.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((PlatformMenuRealmProxyInterface) obj).realmGet$cookbookPhotoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cookPhotoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookPhotoUrl(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookPhotoUrl((String) reader.nextString());
                }
            } else if (name.equals("cookBookMovie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookMovie(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookBookMovie((String) reader.nextString());
                }
            } else if (name.equals("introduce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$introduce(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$introduce((String) reader.nextString());
                }
            } else if (name.equals("language")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$language(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$language((String) reader.nextString());
                }
            } else if (name.equals("checkStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checkStatus' to null.");
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$checkStatus((int) reader.nextInt());
                }
            } else if (name.equals("deleteFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleteFlag' to null.");
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$deleteFlag((int) reader.nextInt());
                }
            } else if (name.equals("createuser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$createuser(null);
                } else {
                    // The nested user is parsed from the same reader, which is left after that
                    // object when the call returns.
                    UserBean createuserObj = UserBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$createuser(createuserObj);
                }
            } else if (name.equals("cookbookMakeList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookbookMakeList(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$cookbookMakeList(new RealmList<StepBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StepBean item = StepBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((PlatformMenuRealmProxyInterface) obj).realmGet$cookbookMakeList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("originalMaterialName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$originalMaterialName(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$originalMaterialName((String) reader.nextString());
                }
            } else if (name.equals("styleOfCookingName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$styleOfCookingName(null);
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$styleOfCookingName((String) reader.nextString());
                }
            } else if (name.equals("clickGoodFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clickGoodFlag' to null.");
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$clickGoodFlag((int) reader.nextInt());
                }
            } else if (name.equals("clickgoodNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clickgoodNum' to null.");
                } else {
                    ((PlatformMenuRealmProxyInterface) obj).realmSet$clickgoodNum((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace and leaves the reader after this object, which
        // matters when it was one element of an array read by a caller.
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader has already passed
        // this object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cookBookId'.");
        }
        // copyToRealm returns a managed copy; the unmanaged obj built above is not itself attached
        // to the Realm.
        PlatformMenu obj1 = realm.copyToRealm(obj);
        return obj1;
    }

    /**
     * Returns a managed PlatformMenu for object. Objects of a Realm on another thread are
     * rejected; objects already managed by a Realm with this path are returned as they are;
     * objects already handled in this pass come from the cache. Otherwise, with update true, an
     * existing row with the same cookBookId is wrapped and overwritten by update. Without update,
     * or when no such row exists, copy creates a new row.
     */
    public static PlatformMenu copyOrUpdate(Realm realm, PlatformMenu object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check runs only for proxies that have a Realm, so a plain unmanaged
        // PlatformMenu skips both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Comparing paths rather than instances treats an object from another Realm instance on
        // the same file and thread as already stored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one copy pass, so an
        // object reached twice, or through a cycle, is copied only once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlatformMenu) cachedRealmObject;
        } else {
            PlatformMenu realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as the caller's update flag and is turned off below when no row has
            // the key.
            if (canUpdate) {
                Table table = realm.getTable(PlatformMenu.class);
                final long pkColumnIndex = table.getPrimaryKey();
                // The source's key decides the lookup: a null key looks for the row whose key is
                // null, as the JSON import does.
                final String value = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The context holds the found row with defaults disabled, so constructing
                        // the proxy writes nothing to the row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PlatformMenu.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.PlatformMenuRealmProxy();
                        // Cached before update runs, so links leading back to this object resolve
                        // to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the object is inserted as new even though update was
                    // requested. copy still receives the update flag and passes it on to linked
                    // objects.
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
     * Creates a new row with newObject's key and copies every other field into it. The result goes
     * into the cache straight after creation, so cycles back to newObject end at the new row.
     * Linked users and list items come from the cache when already copied, and otherwise from the
     * other proxies' copyOrUpdate with the same update flag.
     */
    public static PlatformMenu copy(Realm realm, PlatformMenu newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (PlatformMenu) realmObject;
        } else {
            // Defaults are disabled and no fields are excluded, so nothing from PlatformMenu's own
            // initialisation reaches the row; every field is then set explicitly from newObject.
            realmObject = realm.createObjectInternal(PlatformMenu.class, ((PlatformMenuRealmProxyInterface) newObject).realmGet$cookBookId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$cookBookName(((PlatformMenuRealmProxyInterface) newObject).realmGet$cookBookName());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$cookBookBrief(((PlatformMenuRealmProxyInterface) newObject).realmGet$cookBookBrief());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$id(((PlatformMenuRealmProxyInterface) newObject).realmGet$id());
            RealmList<RealmString> cookbookPhotoListList = ((PlatformMenuRealmProxyInterface) newObject).realmGet$cookbookPhotoList();
            // A null source list leaves the new row's list empty; a non-null one is appended item
            // by item, in order.
            if (cookbookPhotoListList != null) {
                RealmList<RealmString> cookbookPhotoListRealmList = ((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
                for (int i = 0; i < cookbookPhotoListList.size(); i++) {
                    RealmString cookbookPhotoListItem = cookbookPhotoListList.get(i);
                    // The cache is checked per item, so an item shared with another link, or
                    // repeated in the list, maps to one managed object.
                    RealmString cachecookbookPhotoList = (RealmString) cache.get(cookbookPhotoListItem);
                    if (cachecookbookPhotoList != null) {
                        cookbookPhotoListRealmList.add(cachecookbookPhotoList);
                    } else {
                        cookbookPhotoListRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, cookbookPhotoListList.get(i), update, cache));
                    }
                }
            }
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$cookPhotoUrl(((PlatformMenuRealmProxyInterface) newObject).realmGet$cookPhotoUrl());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$cookBookMovie(((PlatformMenuRealmProxyInterface) newObject).realmGet$cookBookMovie());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$introduce(((PlatformMenuRealmProxyInterface) newObject).realmGet$introduce());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$language(((PlatformMenuRealmProxyInterface) newObject).realmGet$language());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$checkStatus(((PlatformMenuRealmProxyInterface) newObject).realmGet$checkStatus());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$deleteFlag(((PlatformMenuRealmProxyInterface) newObject).realmGet$deleteFlag());
            UserBean createuserObj = ((PlatformMenuRealmProxyInterface) newObject).realmGet$createuser();
            // A null user clears the link explicitly; otherwise the cached or newly copied managed
            // user is linked.
            if (createuserObj != null) {
                UserBean cachecreateuser = (UserBean) cache.get(createuserObj);
                if (cachecreateuser != null) {
                    ((PlatformMenuRealmProxyInterface) realmObject).realmSet$createuser(cachecreateuser);
                } else {
                    ((PlatformMenuRealmProxyInterface) realmObject).realmSet$createuser(UserBeanRealmProxy.copyOrUpdate(realm, createuserObj, update, cache));
                }
            } else {
                ((PlatformMenuRealmProxyInterface) realmObject).realmSet$createuser(null);
            }
            RealmList<StepBean> cookbookMakeListList = ((PlatformMenuRealmProxyInterface) newObject).realmGet$cookbookMakeList();
            if (cookbookMakeListList != null) {
                RealmList<StepBean> cookbookMakeListRealmList = ((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookbookMakeList();
                for (int i = 0; i < cookbookMakeListList.size(); i++) {
                    StepBean cookbookMakeListItem = cookbookMakeListList.get(i);
                    StepBean cachecookbookMakeList = (StepBean) cache.get(cookbookMakeListItem);
                    if (cachecookbookMakeList != null) {
                        cookbookMakeListRealmList.add(cachecookbookMakeList);
                    } else {
                        cookbookMakeListRealmList.add(StepBeanRealmProxy.copyOrUpdate(realm, cookbookMakeListList.get(i), update, cache));
                    }
                }
            }
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$originalMaterialName(((PlatformMenuRealmProxyInterface) newObject).realmGet$originalMaterialName());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$styleOfCookingName(((PlatformMenuRealmProxyInterface) newObject).realmGet$styleOfCookingName());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$clickGoodFlag(((PlatformMenuRealmProxyInterface) newObject).realmGet$clickGoodFlag());
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$clickgoodNum(((PlatformMenuRealmProxyInterface) newObject).realmGet$clickgoodNum());
            return (PlatformMenu) realmObject;
        }
    }

    /**
     * Writes object into a new row through native table calls, without building a proxy, and
     * returns the row index. An object already managed by a Realm at this path is not written
     * again; its own row index is returned. A row already holding the same key leads to
     * Table.throwDuplicatePrimaryKeyException instead of a new row.
     */
    public static long insert(Realm realm, PlatformMenu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PlatformMenu.class);
        // Native handle of the table; every write below passes it together with a resolved column
        // index and the row index.
        long tableNativePtr = table.getNativeTablePointer();
        PlatformMenuColumnInfo columnInfo = (PlatformMenuColumnInfo) realm.schema.getColumnInfo(PlatformMenu.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = table.getPrimaryKey();
        // The key is read first because both the duplicate lookup and addEmptyRowWithPrimaryKey
        // need it; a null key is looked up with nativeFindFirstNull and any other key with
        // nativeFindFirstString.
        String primaryKeyValue =  ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookId();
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
        // The row goes into the cache before linked objects are written, so a link leading back to
        // object reuses this row index instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$cookBookName = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookName();
        // Null strings are not written at all, leaving the cell as the new row was created;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$cookBookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, realmGet$cookBookName, false);
        }
        String realmGet$cookBookBrief = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookBrief();
        if (realmGet$cookBookBrief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, realmGet$cookBookBrief, false);
        }
        // Integer fields are written unconditionally, since a primitive has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$id(), false);
        RealmList<RealmString> cookbookPhotoListList = ((PlatformMenuRealmProxyInterface) object).realmGet$cookbookPhotoList();
        if (cookbookPhotoListList != null) {
            // The native link-list handle is opened only for a non-null list and is closed with
            // nativeClose after the loop; items are appended in the list's order.
            long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
            for (RealmString cookbookPhotoListItem : cookbookPhotoListList) {
                // Items already inserted in this pass reuse their cached row index; the others are
                // inserted first by RealmStringRealmProxy.insert, which returns their row index.
                Long cacheItemIndexcookbookPhotoList = cache.get(cookbookPhotoListItem);
                if (cacheItemIndexcookbookPhotoList == null) {
                    cacheItemIndexcookbookPhotoList = RealmStringRealmProxy.insert(realm, cookbookPhotoListItem, cache);
                }
                LinkView.nativeAdd(cookbookPhotoListNativeLinkViewPtr, cacheItemIndexcookbookPhotoList);
            }
            LinkView.nativeClose(cookbookPhotoListNativeLinkViewPtr);
        }
        String realmGet$cookPhotoUrl = ((PlatformMenuRealmProxyInterface) object).realmGet$cookPhotoUrl();
        if (realmGet$cookPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, realmGet$cookPhotoUrl, false);
        }
        String realmGet$cookBookMovie = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookMovie();
        if (realmGet$cookBookMovie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, realmGet$cookBookMovie, false);
        }
        String realmGet$introduce = ((PlatformMenuRealmProxyInterface) object).realmGet$introduce();
        if (realmGet$introduce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
        }
        String realmGet$language = ((PlatformMenuRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$checkStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$deleteFlag(), false);
        UserBean createuserObj = ((PlatformMenuRealmProxyInterface) object).realmGet$createuser();
        // A null user leaves the link unset; otherwise the user's cached row index is used, or the
        // user is inserted first.
        if (createuserObj != null) {
            Long cachecreateuser = cache.get(createuserObj);
            if (cachecreateuser == null) {
                cachecreateuser = UserBeanRealmProxy.insert(realm, createuserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
        }
        RealmList<StepBean> cookbookMakeListList = ((PlatformMenuRealmProxyInterface) object).realmGet$cookbookMakeList();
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
        String realmGet$originalMaterialName = ((PlatformMenuRealmProxyInterface) object).realmGet$originalMaterialName();
        if (realmGet$originalMaterialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, realmGet$originalMaterialName, false);
        }
        String realmGet$styleOfCookingName = ((PlatformMenuRealmProxyInterface) object).realmGet$styleOfCookingName();
        if (realmGet$styleOfCookingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, realmGet$styleOfCookingName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clickGoodFlagIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$clickGoodFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clickgoodNumIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$clickgoodNum(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column info and key column are resolved once for the whole
     * iterator. Objects already in the cache, whether earlier in the batch or inserted as links of
     * earlier objects, are skipped, and objects already managed by a Realm at this path only have
     * their row index recorded. The per-object writes match the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PlatformMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlatformMenuColumnInfo columnInfo = (PlatformMenuColumnInfo) realm.schema.getColumnInfo(PlatformMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        PlatformMenu object = null;
        while (objects.hasNext()) {
            object = (PlatformMenu) objects.next();
            // Skipping cached objects keeps an object that appears twice, or that was already
            // inserted as a link, from reaching the duplicate-key path.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row index is recorded so that later links to this object in the
                    // batch resolve to it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }

                String primaryKeyValue =  ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookId();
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
                String realmGet$cookBookName = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookName();
                if (realmGet$cookBookName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, realmGet$cookBookName, false);
                }
                String realmGet$cookBookBrief = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookBrief();
                if (realmGet$cookBookBrief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, realmGet$cookBookBrief, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$id(), false);
                RealmList<RealmString> cookbookPhotoListList = ((PlatformMenuRealmProxyInterface) object).realmGet$cookbookPhotoList();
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
                String realmGet$cookPhotoUrl = ((PlatformMenuRealmProxyInterface) object).realmGet$cookPhotoUrl();
                if (realmGet$cookPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, realmGet$cookPhotoUrl, false);
                }
                String realmGet$cookBookMovie = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookMovie();
                if (realmGet$cookBookMovie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, realmGet$cookBookMovie, false);
                }
                String realmGet$introduce = ((PlatformMenuRealmProxyInterface) object).realmGet$introduce();
                if (realmGet$introduce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
                }
                String realmGet$language = ((PlatformMenuRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$checkStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$deleteFlag(), false);
                UserBean createuserObj = ((PlatformMenuRealmProxyInterface) object).realmGet$createuser();
                if (createuserObj != null) {
                    Long cachecreateuser = cache.get(createuserObj);
                    if (cachecreateuser == null) {
                        cachecreateuser = UserBeanRealmProxy.insert(realm, createuserObj, cache);
                    }
                    table.setLink(columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
                }
                RealmList<StepBean> cookbookMakeListList = ((PlatformMenuRealmProxyInterface) object).realmGet$cookbookMakeList();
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
                String realmGet$originalMaterialName = ((PlatformMenuRealmProxyInterface) object).realmGet$originalMaterialName();
                if (realmGet$originalMaterialName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, realmGet$originalMaterialName, false);
                }
                String realmGet$styleOfCookingName = ((PlatformMenuRealmProxyInterface) object).realmGet$styleOfCookingName();
                if (realmGet$styleOfCookingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, realmGet$styleOfCookingName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.clickGoodFlagIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$clickGoodFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clickgoodNumIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$clickgoodNum(), false);
            }
        }
    }

    /**
     * Writes object into the row holding its key, creating that row only when none exists, and
     * returns the row index. Unlike insert, every field is written: null strings become explicit
     * nulls, a null user clears the link, and both link lists are cleared before refilling. An
     * existing row therefore ends up matching object in every field besides the key.
     */
    public static long insertOrUpdate(Realm realm, PlatformMenu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PlatformMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlatformMenuColumnInfo columnInfo = (PlatformMenuColumnInfo) realm.schema.getColumnInfo(PlatformMenu.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is reused without complaint; this is where insertOrUpdate departs from
        // insert's duplicate-key path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$cookBookName = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookName();
        if (realmGet$cookBookName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, realmGet$cookBookName, false);
        } else {
            // Writing null explicitly clears a value an existing row may still hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, false);
        }
        String realmGet$cookBookBrief = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookBrief();
        if (realmGet$cookBookBrief != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, realmGet$cookBookBrief, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$id(), false);
        // The link view is opened even when the source list is null, so clearing it empties the
        // stored list; it is closed after the loop in both cases.
        long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
        LinkView.nativeClear(cookbookPhotoListNativeLinkViewPtr);
        RealmList<RealmString> cookbookPhotoListList = ((PlatformMenuRealmProxyInterface) object).realmGet$cookbookPhotoList();
        if (cookbookPhotoListList != null) {
            for (RealmString cookbookPhotoListItem : cookbookPhotoListList) {
                Long cacheItemIndexcookbookPhotoList = cache.get(cookbookPhotoListItem);
                if (cacheItemIndexcookbookPhotoList == null) {
                    // Linked items go through insertOrUpdate as well, keeping update semantics for
                    // the whole object graph.
                    cacheItemIndexcookbookPhotoList = RealmStringRealmProxy.insertOrUpdate(realm, cookbookPhotoListItem, cache);
                }
                LinkView.nativeAdd(cookbookPhotoListNativeLinkViewPtr, cacheItemIndexcookbookPhotoList);
            }
        }
        LinkView.nativeClose(cookbookPhotoListNativeLinkViewPtr);
        String realmGet$cookPhotoUrl = ((PlatformMenuRealmProxyInterface) object).realmGet$cookPhotoUrl();
        if (realmGet$cookPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, realmGet$cookPhotoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, false);
        }
        String realmGet$cookBookMovie = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookMovie();
        if (realmGet$cookBookMovie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, realmGet$cookBookMovie, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, false);
        }
        String realmGet$introduce = ((PlatformMenuRealmProxyInterface) object).realmGet$introduce();
        if (realmGet$introduce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introduceIndex, rowIndex, false);
        }
        String realmGet$language = ((PlatformMenuRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$checkStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$deleteFlag(), false);
        UserBean createuserObj = ((PlatformMenuRealmProxyInterface) object).realmGet$createuser();
        if (createuserObj != null) {
            Long cachecreateuser = cache.get(createuserObj);
            if (cachecreateuser == null) {
                cachecreateuser = UserBeanRealmProxy.insertOrUpdate(realm, createuserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
        } else {
            // nativeNullifyLink clears any user the row linked to before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createuserIndex, rowIndex);
        }
        // Same unconditional open-and-clear as for the photo list, here for the step list.
        long cookbookMakeListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookMakeListIndex, rowIndex);
        LinkView.nativeClear(cookbookMakeListNativeLinkViewPtr);
        RealmList<StepBean> cookbookMakeListList = ((PlatformMenuRealmProxyInterface) object).realmGet$cookbookMakeList();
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
        String realmGet$originalMaterialName = ((PlatformMenuRealmProxyInterface) object).realmGet$originalMaterialName();
        if (realmGet$originalMaterialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, realmGet$originalMaterialName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, false);
        }
        String realmGet$styleOfCookingName = ((PlatformMenuRealmProxyInterface) object).realmGet$styleOfCookingName();
        if (realmGet$styleOfCookingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, realmGet$styleOfCookingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clickGoodFlagIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$clickGoodFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clickgoodNumIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$clickgoodNum(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm skips as the bulk insert.
     * Each object gets the full overwrite of the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PlatformMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        PlatformMenuColumnInfo columnInfo = (PlatformMenuColumnInfo) realm.schema.getColumnInfo(PlatformMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        PlatformMenu object = null;
        while (objects.hasNext()) {
            object = (PlatformMenu) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                // Recorded before the fields are written, so a later link back to object in this
                // batch uses this row.
                cache.put(object, rowIndex);
                String realmGet$cookBookName = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookName();
                if (realmGet$cookBookName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, realmGet$cookBookName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookNameIndex, rowIndex, false);
                }
                String realmGet$cookBookBrief = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookBrief();
                if (realmGet$cookBookBrief != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, realmGet$cookBookBrief, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookBriefIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$id(), false);
                long cookbookPhotoListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookPhotoListIndex, rowIndex);
                LinkView.nativeClear(cookbookPhotoListNativeLinkViewPtr);
                RealmList<RealmString> cookbookPhotoListList = ((PlatformMenuRealmProxyInterface) object).realmGet$cookbookPhotoList();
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
                String realmGet$cookPhotoUrl = ((PlatformMenuRealmProxyInterface) object).realmGet$cookPhotoUrl();
                if (realmGet$cookPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, realmGet$cookPhotoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookPhotoUrlIndex, rowIndex, false);
                }
                String realmGet$cookBookMovie = ((PlatformMenuRealmProxyInterface) object).realmGet$cookBookMovie();
                if (realmGet$cookBookMovie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, realmGet$cookBookMovie, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookBookMovieIndex, rowIndex, false);
                }
                String realmGet$introduce = ((PlatformMenuRealmProxyInterface) object).realmGet$introduce();
                if (realmGet$introduce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introduceIndex, rowIndex, realmGet$introduce, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.introduceIndex, rowIndex, false);
                }
                String realmGet$language = ((PlatformMenuRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.checkStatusIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$checkStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deleteFlagIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$deleteFlag(), false);
                UserBean createuserObj = ((PlatformMenuRealmProxyInterface) object).realmGet$createuser();
                if (createuserObj != null) {
                    Long cachecreateuser = cache.get(createuserObj);
                    if (cachecreateuser == null) {
                        cachecreateuser = UserBeanRealmProxy.insertOrUpdate(realm, createuserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createuserIndex, rowIndex, cachecreateuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createuserIndex, rowIndex);
                }
                long cookbookMakeListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.cookbookMakeListIndex, rowIndex);
                LinkView.nativeClear(cookbookMakeListNativeLinkViewPtr);
                RealmList<StepBean> cookbookMakeListList = ((PlatformMenuRealmProxyInterface) object).realmGet$cookbookMakeList();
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
                String realmGet$originalMaterialName = ((PlatformMenuRealmProxyInterface) object).realmGet$originalMaterialName();
                if (realmGet$originalMaterialName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, realmGet$originalMaterialName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalMaterialNameIndex, rowIndex, false);
                }
                String realmGet$styleOfCookingName = ((PlatformMenuRealmProxyInterface) object).realmGet$styleOfCookingName();
                if (realmGet$styleOfCookingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, realmGet$styleOfCookingName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.styleOfCookingNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.clickGoodFlagIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$clickGoodFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clickgoodNumIndex, rowIndex, ((PlatformMenuRealmProxyInterface) object).realmGet$clickgoodNum(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed PlatformMenu, following links down to maxDepth levels
     * from the starting object at currentDepth; links beyond the limit come back as null. Example
     * with maxDepth 0: the scalar fields are copied, both lists are set to null, and the
     * createuser call receives depth 1, which exceeds 0, so the user comes back as null.
     */
    public static PlatformMenu createDetachedCopy(PlatformMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null realmObject, such as an empty createuser link, returns null; so does any object
        // reached past maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        PlatformMenu unmanagedObject;
        // For each managed object seen, the cache keeps its unmanaged copy and the shallowest
        // depth at which it was filled. Example with maxDepth 2: an object first reached at depth
        // 2 got null lists; reached again at depth 1, the same copy is refilled, and its lists are
        // copied one level further.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PlatformMenu)cachedObject.object;
            } else {
                unmanagedObject = (PlatformMenu)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new PlatformMenu();
            // Registered before its links are copied, so a cycle back to realmObject returns this
            // copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookBookId(((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookBookId());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookBookName(((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookBookName());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookBookBrief(((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookBookBrief());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$id(((PlatformMenuRealmProxyInterface) realmObject).realmGet$id());

        // Deep copy of cookbookPhotoList
        if (currentDepth == maxDepth) {
            ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookbookPhotoList(null);
        } else {
            // Each list item is detached one level deeper, in order; the size is read once before
            // the loop.
            RealmList<RealmString> managedcookbookPhotoListList = ((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
            RealmList<RealmString> unmanagedcookbookPhotoListList = new RealmList<RealmString>();
            ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookbookPhotoList(unmanagedcookbookPhotoListList);
            int nextDepth = currentDepth + 1;
            int size = managedcookbookPhotoListList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedcookbookPhotoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcookbookPhotoListList.add(item);
            }
        }
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookPhotoUrl(((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookPhotoUrl());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookBookMovie(((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookBookMovie());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$introduce(((PlatformMenuRealmProxyInterface) realmObject).realmGet$introduce());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$language(((PlatformMenuRealmProxyInterface) realmObject).realmGet$language());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$checkStatus(((PlatformMenuRealmProxyInterface) realmObject).realmGet$checkStatus());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$deleteFlag(((PlatformMenuRealmProxyInterface) realmObject).realmGet$deleteFlag());

        // Deep copy of createuser
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$createuser(UserBeanRealmProxy.createDetachedCopy(((PlatformMenuRealmProxyInterface) realmObject).realmGet$createuser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cookbookMakeList
        if (currentDepth == maxDepth) {
            ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookbookMakeList(null);
        } else {
            RealmList<StepBean> managedcookbookMakeListList = ((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookbookMakeList();
            RealmList<StepBean> unmanagedcookbookMakeListList = new RealmList<StepBean>();
            ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$cookbookMakeList(unmanagedcookbookMakeListList);
            int nextDepth = currentDepth + 1;
            int size = managedcookbookMakeListList.size();
            for (int i = 0; i < size; i++) {
                // Step items are detached one level deeper, like the photo items above.
                StepBean item = StepBeanRealmProxy.createDetachedCopy(managedcookbookMakeListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcookbookMakeListList.add(item);
            }
        }
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$originalMaterialName(((PlatformMenuRealmProxyInterface) realmObject).realmGet$originalMaterialName());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$styleOfCookingName(((PlatformMenuRealmProxyInterface) realmObject).realmGet$styleOfCookingName());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$clickGoodFlag(((PlatformMenuRealmProxyInterface) realmObject).realmGet$clickGoodFlag());
        ((PlatformMenuRealmProxyInterface) unmanagedObject).realmSet$clickgoodNum(((PlatformMenuRealmProxyInterface) realmObject).realmGet$clickgoodNum());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except the key with newObject's values.
     * Both link lists are cleared before refilling, so a null list in newObject leaves an empty
     * list. Linked objects come from the cache, or from the other proxies' copyOrUpdate with
     * update true.
     */
    static PlatformMenu update(Realm realm, PlatformMenu realmObject, PlatformMenu newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$cookBookName(((PlatformMenuRealmProxyInterface) newObject).realmGet$cookBookName());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$cookBookBrief(((PlatformMenuRealmProxyInterface) newObject).realmGet$cookBookBrief());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$id(((PlatformMenuRealmProxyInterface) newObject).realmGet$id());
        RealmList<RealmString> cookbookPhotoListList = ((PlatformMenuRealmProxyInterface) newObject).realmGet$cookbookPhotoList();
        RealmList<RealmString> cookbookPhotoListRealmList = ((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookbookPhotoList();
        // Clearing comes before the null check, so the stored list is emptied even when newObject
        // has no list.
        cookbookPhotoListRealmList.clear();
        if (cookbookPhotoListList != null) {
            for (int i = 0; i < cookbookPhotoListList.size(); i++) {
                RealmString cookbookPhotoListItem = cookbookPhotoListList.get(i);
                RealmString cachecookbookPhotoList = (RealmString) cache.get(cookbookPhotoListItem);
                if (cachecookbookPhotoList != null) {
                    cookbookPhotoListRealmList.add(cachecookbookPhotoList);
                } else {
                    // Items not yet in the cache are copied or updated through
                    // RealmStringRealmProxy.copyOrUpdate with update true.
                    cookbookPhotoListRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, cookbookPhotoListList.get(i), true, cache));
                }
            }
        }
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$cookPhotoUrl(((PlatformMenuRealmProxyInterface) newObject).realmGet$cookPhotoUrl());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$cookBookMovie(((PlatformMenuRealmProxyInterface) newObject).realmGet$cookBookMovie());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$introduce(((PlatformMenuRealmProxyInterface) newObject).realmGet$introduce());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$language(((PlatformMenuRealmProxyInterface) newObject).realmGet$language());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$checkStatus(((PlatformMenuRealmProxyInterface) newObject).realmGet$checkStatus());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$deleteFlag(((PlatformMenuRealmProxyInterface) newObject).realmGet$deleteFlag());
        UserBean createuserObj = ((PlatformMenuRealmProxyInterface) newObject).realmGet$createuser();
        if (createuserObj != null) {
            UserBean cachecreateuser = (UserBean) cache.get(createuserObj);
            if (cachecreateuser != null) {
                ((PlatformMenuRealmProxyInterface) realmObject).realmSet$createuser(cachecreateuser);
            } else {
                ((PlatformMenuRealmProxyInterface) realmObject).realmSet$createuser(UserBeanRealmProxy.copyOrUpdate(realm, createuserObj, true, cache));
            }
        } else {
            ((PlatformMenuRealmProxyInterface) realmObject).realmSet$createuser(null);
        }
        RealmList<StepBean> cookbookMakeListList = ((PlatformMenuRealmProxyInterface) newObject).realmGet$cookbookMakeList();
        RealmList<StepBean> cookbookMakeListRealmList = ((PlatformMenuRealmProxyInterface) realmObject).realmGet$cookbookMakeList();
        cookbookMakeListRealmList.clear();
        if (cookbookMakeListList != null) {
            for (int i = 0; i < cookbookMakeListList.size(); i++) {
                StepBean cookbookMakeListItem = cookbookMakeListList.get(i);
                StepBean cachecookbookMakeList = (StepBean) cache.get(cookbookMakeListItem);
                if (cachecookbookMakeList != null) {
                    cookbookMakeListRealmList.add(cachecookbookMakeList);
                } else {
                    cookbookMakeListRealmList.add(StepBeanRealmProxy.copyOrUpdate(realm, cookbookMakeListList.get(i), true, cache));
                }
            }
        }
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$originalMaterialName(((PlatformMenuRealmProxyInterface) newObject).realmGet$originalMaterialName());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$styleOfCookingName(((PlatformMenuRealmProxyInterface) newObject).realmGet$styleOfCookingName());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$clickGoodFlag(((PlatformMenuRealmProxyInterface) newObject).realmGet$clickGoodFlag());
        ((PlatformMenuRealmProxyInterface) realmObject).realmSet$clickgoodNum(((PlatformMenuRealmProxyInterface) newObject).realmGet$clickgoodNum());
        return realmObject;
    }

    /**
     * Non-null once the constructor has returned, because the constructor injects the context when
     * no accessor has done so. The static methods use this to find an object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies hash alike. The long row index is folded into an int by XOR of
     * its high and low halves: row 5 contributes 5, while row 2^32 contributes 1. Field values
     * play no part, so the hash stays the same when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a Realm with the same path. Two Realm instances on one file therefore give
     * equal proxies for one row. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass equality rather than instanceof, so a plain unmanaged PlatformMenu never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PlatformMenuRealmProxy aPlatformMenu = (PlatformMenuRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPlatformMenu.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlatformMenu.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once the Realm path and the table name agree.
        if (proxyState.getRow$realm().getIndex() != aPlatformMenu.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
