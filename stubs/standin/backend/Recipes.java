// Stand-in for the app's HTTP backend, written for this project: the recipe half of BackendServer
// (recipes seeded from the app's bundled cookbook files, search, details, classes and ingredients,
// favourites and likes, keywords, own recipes, dish lists, points to cook, cook and replacement logs).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.backend.Accounts.User;
import standin.backend.BackendServer.Call;
import standin.backend.BackendServer.Reply;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.backend.BackendServer.escape;
import static standin.backend.BackendServer.map;
import static standin.backend.BackendServer.page;

/**
 * Holds recipe data in memory and answers recipe calls from it. The constructor seeds the recipes
 * map from the JSON arrays in cookbook.txt and cookbooken.txt, and route dispatches on call.path,
 * returning null for a path it does not handle. Favourites, keywords and paid recipes are kept per
 * user id, and each list or set is created on first use. Ingredient and cuisine names get the id
 * index + 1 in the order they are first seen. Public listings come from pool, which keeps recipes
 * with checkStatus 1, deleteFlag 0 and the request's language. The point cost is read from the
 * system property standin.recipePoint, and with the default of 0 every recipe can be cooked
 * without spending points.
 */
final class Recipes {

    /** Ingredient classes (queryType 2) by the names a recipe lists; anything else is in the last one. */
    private static final String[][] FOOD_CLASSES = {
            {"蔬菜", "Vegetables", "番茄,青椒,西兰花,葱,姜,蒜,土豆,Tomato,Green pepper,Broccoli,Potato"},
            {"肉蛋", "Meat and eggs", "猪肉,鸡蛋,牛肉,鸡肉,Pork,Egg,Beef,Chicken"},
            {"其他", "Others", ""}};

    static final class Recipe {
        String id;
        String name = "";
        String brief = "";
        String introduce = "";
        String language = "zh";
        String movie = "";
        List<String> photos = new ArrayList<>();
        int checkStatus = 1;
        int deleteFlag;
        long authorId;
        String materials = "";
        String style = "";
        int baseLikes;
        final Set<Long> likes = new HashSet<>();
        JsonArray steps = new JsonArray();
        long editTime;
    }

    private final BackendServer backend;
    private final Map<String, Recipe> recipes = new LinkedHashMap<>();
    private final Map<Long, List<String>> favourites = new HashMap<>();
    private final Map<Long, List<String>> keywords = new HashMap<>();
    /** Saved searches by language and keyword, for the hot keywords. */
    private final Map<String, Integer> searches = new HashMap<>();
    /** Recipes each user has spent points on. */
    private final Map<Long, Set<String>> paidRecipes = new HashMap<>();
    /** Ids of ingredients and cuisines: index + 1. */
    private final List<String> foodNames = new ArrayList<>();
    private final List<String> cuisineNames = new ArrayList<>();
    final List<Map<String, String>> cookLogs = new ArrayList<>();
    final List<Map<String, String>> replaceLogs = new ArrayList<>();
    final List<Map<String, String>> shares = new ArrayList<>();
    private long nextId = 1;
    /** Ids of the recipes published for tests (publish). */
    private final List<String> published = new ArrayList<>();

    Recipes(BackendServer backend, String cookbookDir) throws IOException {
        this.backend = backend;
        for (String file : new String[]{"cookbook.txt", "cookbooken.txt"}) {
            String text = new String(Files.readAllBytes(Paths.get(cookbookDir, file)), BackendServer.UTF_8);
            for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
                seed(element.getAsJsonObject());
            }
        }
    }

    private void seed(JsonObject json) {
        Recipe recipe = new Recipe();
        recipe.id = text(json, "cookBookId");
        recipe.name = text(json, "cookBookName");
        recipe.brief = text(json, "cookBookBrief");
        recipe.introduce = text(json, "introduce");
        recipe.language = text(json, "language");
        recipe.movie = text(json, "cookBookMovie");
        if (json.has("cookBookPhoto")) {
            for (JsonElement photo : json.getAsJsonArray("cookBookPhoto")) {
                recipe.photos.add(photo.getAsString());
            }
        }
        recipe.checkStatus = json.has("checkStatus") ? json.get("checkStatus").getAsInt() : 1;
        recipe.deleteFlag = json.has("deleteFlag") ? json.get("deleteFlag").getAsInt() : 0;
        recipe.materials = text(json, "originalMaterialName");
        recipe.style = text(json, "styleOfCookingName");
        recipe.baseLikes = json.has("clickgoodNum") ? json.get("clickgoodNum").getAsInt() : 0;
        if (json.has("cookbookMakeList")) {
            recipe.steps = json.getAsJsonArray("cookbookMakeList");
        }
        if (json.has("createuser")) {
            JsonObject author = json.getAsJsonObject("createuser");
            recipe.authorId = backend.accounts.author(author.get("id").getAsLong(), text(author, "nickname")).id;
        }
        recipes.put(recipe.id, recipe);
        nextId = Math.max(nextId, numericId(recipe) + 1);
        numberTerms(recipe);
    }

    /** Ingredients and cuisines keep the ids they get here. */
    private void numberTerms(Recipe recipe) {
        for (String food : terms(recipe.materials)) {
            idOf(foodNames, food);
        }
        if (!recipe.style.isEmpty()) {
            idOf(cuisineNames, recipe.style);
        }
    }

    Reply route(Call call) {
        User user = call.user;
        String lang = call.language();
        int pageNum = call.intParam("pageNum", 1);
        int pageSize = call.intParam("pageSize", 10);
        Recipe recipe = recipes.get(call.param("cookbookId", ""));
        List<Object> list = new ArrayList<>();
        switch (call.path) {
            case "app/cookbookMain/getRecommend.do":
                List<Recipe> hot = byLikes(pool(lang));
                for (Recipe each : hot.subList(0, Math.min(10, hot.size()))) {
                    list.add(menu(each, 0));
                }
                Object today = hot.isEmpty() ? null : menu(hot.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % hot.size()), 0);
                return Reply.ok(map("id", 1, "todayCookbook", today, "list", list));
            case "app/cookbookDetail/list.do":
                // 0 all, 1 by likes, 2 by ingredients, 3 by cuisine; queryStr narrows any of them
                int queryType = call.intParam("queryType", -1);
                List<String> keys = call.list("queryKeyword");
                Set<String> wanted = new HashSet<>();
                for (String key : keys) {
                    wanted.add(named(queryType == 3 ? cuisineNames : foodNames, key));
                }
                List<Recipe> found = new ArrayList<>();
                for (Recipe each : pool(lang)) {
                    if ((queryType == 2 && !keys.isEmpty() && Collections.disjoint(wanted, terms(each.materials)))
                            || (queryType == 3 && !keys.isEmpty() && !wanted.contains(each.style))
                            || !matches(each, call.param("queryStr", ""))) {
                        continue;
                    }
                    found.add(each);
                }
                for (Recipe each : queryType == 1 ? byLikes(found) : found) {
                    list.add(menu(each, 0));
                }
                return Reply.ok(page(list, pageNum, pageSize));
            case "app/cookbookMain/getMyNewCookbook.do":
                // type 1: favourites; type 0: own recipes by check state, with favourites when all (-1)
                int type = call.intParam("type", 0);
                int checkStatus = call.intParam("checkStatus", -1);
                String query = call.param("queryStr", "");
                if (type == 0) {
                    List<Recipe> own = new ArrayList<>();
                    for (Recipe each : recipes.values()) {
                        if (each.authorId == user.id && (checkStatus == -1 || each.checkStatus == checkStatus)
                                && matches(each, query)) {
                            own.add(0, each);
                        }
                    }
                    // the author may delete their own (deleteFlag 1); a favourite (0) can only be uncollected
                    for (Recipe each : own) {
                        Map<String, Object> mine = menu(each, 0);
                        mine.put("deleteFlag", 1);
                        list.add(mine);
                    }
                }
                if (type == 1 || checkStatus == -1) {
                    for (String id : favourites(user)) {
                        if (recipes.containsKey(id) && matches(recipes.get(id), query)) {
                            list.add(menu(recipes.get(id), 1));
                        }
                    }
                }
                return Reply.ok(page(list, pageNum, pageSize));
            case "app/cookbookClassify/list.do":
                // queryType 1: cuisines; otherwise ingredient classes
                if (call.intParam("queryType", 2) == 1) {
                    for (Recipe each : pool(lang)) {
                        int id = idOf(cuisineNames, each.style);
                        Map<String, Object> cuisine = map("id", id, "name", each.style, "image", "");
                        if (!each.style.isEmpty() && !list.contains(cuisine)) {
                            list.add(cuisine);
                        }
                    }
                } else {
                    for (int i = 0; i < FOOD_CLASSES.length; i++) {
                        list.add(map("id", i + 1, "name", call.t(FOOD_CLASSES[i][0], FOOD_CLASSES[i][1]), "image", ""));
                    }
                }
                return Reply.ok(page(list, 1, list.size()));
            case "app/material/list.do":
                int classId = call.intParam("materialClassifyId", 0);
                Set<String> foods = new LinkedHashSet<>();
                for (Recipe each : pool(lang)) {
                    foods.addAll(terms(each.materials));
                }
                for (String food : foods) {
                    if (foodClass(food) == classId) {
                        list.add(map("id", idOf(foodNames, food), "name", food, "image", ""));
                    }
                }
                return Reply.ok(page(list, pageNum, pageSize));
            case "app/cookbookDetail/getCookbookDetail.do":
                if (recipe == null) {
                    return Reply.fail(call.t("菜谱不存在", "No such recipe"));
                }
                return Reply.ok(map("cookbook", map("cookbookId", recipe.id, "cookbookName", recipe.name,
                        "cookbookNameZH", "zh".equals(recipe.language) ? recipe.name : "",
                        "cookbookNameEN", "en".equals(recipe.language) ? recipe.name : "",
                        "cookbookBrief", recipe.brief, "introduce", recipe.introduce,
                        "clickGoodFlag", liked(recipe, user), "clickgoodNum", likes(recipe),
                        "checkStatus", recipe.checkStatus, "cookbookMakeList", recipe.steps,
                        "cookbookMovie", recipe.movie, "cookbookPhoto", recipe.photos, "createuser", author(recipe),
                        "favouriteFlag", favourite(recipe, user), "originalMaterialName", recipe.materials,
                        "styleOfCookingName", recipe.style, "point", point(), "editTime", recipe.editTime,
                        "hasHistory", !recipe.introduce.isEmpty())));
            case "app/cookbookDetail/listCookbooks.do":
                for (String id : call.list("cookbookId")) {
                    Recipe each = recipes.get(id);
                    if (each != null) {
                        list.add(map("id", numericId(each), "cookBookId", each.id, "cookBookName", each.name,
                                "cookBookBrief", each.brief, "cookBookMovie", each.movie, "cookBookPhoto", each.photos,
                                "createuser", author(each), "deleteFlag", each.deleteFlag,
                                "favouriteFlag", favourite(each, user), "introduce", each.introduce,
                                "language", each.language, "myType", 0));
                    }
                }
                return Reply.ok(page(list, 1, Math.max(list.size(), 1)));
            case "app/cookbookDetail/listMax200CookBook.do":
                for (Recipe each : pool(lang)) {
                    if (list.size() < 200) {
                        list.add(map("id", numericId(each), "cookBookId", each.id, "cookBookName", each.name,
                                "cookBookBrief", each.brief, "cookBookPhoto", each.photos, "cookBookMovie", each.movie,
                                "introduce", each.introduce, "language", each.language,
                                "checkStatus", each.checkStatus, "deleteFlag", each.deleteFlag,
                                "createuser", author(each), "cookbookMakeList", each.steps,
                                "originalMaterialName", each.materials, "styleOfCookingName", each.style,
                                "clickGoodFlag", liked(each, user), "clickgoodNum", likes(each)));
                    }
                }
                return Reply.ok(page(list, 1, Math.max(list.size(), 1)));
            case "app/cookbookDetail/listCookbookByIds.do":
                // the ids given that are no longer in use
                for (String id : call.list("cookbookIds")) {
                    Recipe each = recipes.get(id);
                    if (each == null || each.deleteFlag != 0 || each.checkStatus != 1) {
                        list.add(id);
                    }
                }
                return Reply.ok(page(list, 1, Math.max(list.size(), 1)));
            case "cookbookDetail/listCookbookByUserIdAndLanguage.do":
                long authorId = call.longParam("userId", -1);
                for (Recipe each : pool(lang)) {
                    if (each.authorId == authorId) {
                        list.add(menu(each, 0));
                    }
                }
                return Reply.ok(page(list, pageNum, pageSize));
            case "app/cookbookMain/add.do":
                return add(call, user);
            case "app/cookbookMain/delete.do":
                if (recipe == null || recipe.authorId != user.id) {
                    return Reply.fail(call.t("只能删除自己的菜谱", "You can only delete your own recipes"));
                }
                recipes.remove(recipe.id);
                return Reply.ok(map());
            case "app/cookbookFavourite/favourite.do":
                // flag 0 asks, any other toggles
                if (recipe == null) {
                    return Reply.fail(call.t("菜谱不存在", "No such recipe"));
                }
                if (call.intParam("flag", 0) != 0 && !favourites(user).remove(recipe.id)) {
                    favourites(user).add(recipe.id);
                }
                return Reply.ok(map("flag", favourite(recipe, user)));
            case "app/cookbookFavourite/clickGood.do":
                if (recipe == null) {
                    return Reply.fail(call.t("菜谱不存在", "No such recipe"));
                }
                if (call.intParam("flag", 0) != 0 && !recipe.likes.remove(user.id)) {
                    recipe.likes.add(user.id);
                }
                return Reply.ok(map("flag", liked(recipe, user), "clickGoodNum", likes(recipe)));
            case "app/userkeyword/getUserkeywords.do":
                return Reply.ok(map("userKeyword", keywords(user)));
            case "app/userkeyword/updateUserkeywords.do":
                for (String keyword : call.list("userKeyword")) {
                    keywords(user).remove(keyword);
                    keywords(user).add(0, keyword);
                    Integer count = searches.get(lang + "|" + keyword);
                    searches.put(lang + "|" + keyword, count == null ? 1 : count + 1);
                }
                while (keywords(user).size() > 10) {
                    keywords(user).remove(10);
                }
                return Reply.ok(map());
            case "app/hotkeyword/getHotkeywords.do":
                // the most saved searches; before any, the most liked recipe names
                List<String> words = new ArrayList<>();
                for (Map.Entry<String, Integer> entry : searches.entrySet()) {
                    if (entry.getKey().startsWith(lang + "|")) {
                        words.add(entry.getKey().substring(lang.length() + 1));
                    }
                }
                words.sort((a, b) -> searches.get(lang + "|" + b) - searches.get(lang + "|" + a));
                if (words.isEmpty()) {
                    for (Recipe each : byLikes(pool(lang))) {
                        words.add(each.name);
                    }
                }
                for (String word : words.subList(0, Math.min(10, words.size()))) {
                    list.add(map("searchKeyword", word));
                }
                return Reply.ok(page(list, 1, Math.max(list.size(), 1)));
            case "cookbookMain/canCook.do":
                if (recipe == null) {
                    return Reply.fail(call.t("菜谱不存在", "No such recipe"));
                }
                return Reply.ok(map("canCook", point() == 0 || paid(user).contains(recipe.id), "point", point()));
            case "cookbookMain/canConsume.do":
                if (recipe == null) {
                    return Reply.fail(call.t("菜谱不存在", "No such recipe"));
                }
                boolean canConsume = point() == 0 || paid(user).contains(recipe.id) || backend.accounts.spend(user, point());
                if (canConsume && point() > 0 && paid(user).add(recipe.id)) {
                    backend.accounts.message(user, Accounts.POINT_MESSAGE, "积分消费", "Points spent",
                            "烹饪《" + recipe.name + "》消耗 " + point() + " 积分",
                            "Cooking \"" + recipe.name + "\" cost " + point() + " points");
                }
                return Reply.ok(map("canConsume", canConsume));
            case "app/cookLog/add.do":
                cookLogs.addAll(rows(call, "cookTime", "cookbookId", "cookbookName", "machineCode"));
                return Reply.ok(map());
            case "machineReplacedLog/addMachineReplacedLog.do":
                replaceLogs.addAll(rows(call, "machineCode", "machineNumber", "replacedCookBookId",
                        "replacedCookbookName", "replacedTime"));
                return Reply.ok(map());
            case "share/shareSuccess.do":
                Map<String, String> share = new HashMap<>();
                share.put("fromWay", call.param("fromWay"));
                share.put("whatShare", call.param("whatShare"));
                share.put("userId", user == null ? "" : String.valueOf(user.id));
                shares.add(share);
                return Reply.ok(map());
        }
        return null;
    }

    /** share/getCookBook.do and cookbookDetail/historyByIdAndLanguage.do. */
    Reply webPage(Call call) {
        Recipe recipe = recipes.get(call.param(call.params.containsKey("cookBookId") ? "cookBookId" : "cookbookId", ""));
        if (recipe == null) {
            Reply reply = Reply.html(call.t("菜谱不存在", "No such recipe"), "");
            reply.http = 404;
            return reply;
        }
        if (call.path.startsWith("share/")) {
            StringBuilder steps = new StringBuilder("<p>" + escape(recipe.brief) + "</p><ol>");
            for (JsonElement step : recipe.steps) {
                steps.append("<li>").append(escape(text(step.getAsJsonObject(), "describe"))).append("</li>");
            }
            return Reply.html(recipe.name, steps.append("</ol>").toString());
        }
        return Reply.html(recipe.name, "<p>" + escape(recipe.introduce) + "</p>");
    }

    /** The fields IMenuModelImpl.addCookbook sends; a new recipe waits for review unless kept editing (3). */
    private Reply add(Call call, User user) {
        Recipe recipe;
        String id = call.param("cookbookId");
        if (id != null) {
            recipe = recipes.get(id);
            if (recipe == null || recipe.authorId != user.id) {
                return Reply.fail(call.t("菜谱不存在", "No such recipe"));
            }
        } else {
            recipe = new Recipe();
            recipe.id = String.valueOf(nextId++);
            recipe.authorId = user.id;
            recipes.put(recipe.id, recipe);
        }
        recipe.name = call.param("cookbookName", "");
        recipe.brief = call.param("cookbookBrief", "");
        recipe.introduce = call.param("cookbookIntroduce", "");
        recipe.language = call.language();
        recipe.movie = call.param("cookbookMovie", "");
        recipe.checkStatus = call.intParam("checkStatus", 2);
        recipe.photos = urls(call, call.list("cookbookPhoto"));
        recipe.steps = new JsonArray();
        Set<String> materials = new LinkedHashSet<>();
        for (int i = 0; call.params.containsKey("cookbookMakeList[" + i + "].makeOrder"); i++) {
            String key = "cookbookMakeList[" + i + "].";
            JsonObject step = new JsonObject();
            step.addProperty("cookBookId", recipe.id);
            step.addProperty("makeOrder", call.intParam(key + "makeOrder", i + 1));
            for (String field : Arrays.asList("describe", "level", "temperature", "time", "water")) {
                step.addProperty(field, call.param(key + field, ""));
            }
            step.addProperty("language", recipe.language);
            step.addProperty("empty", Boolean.parseBoolean(call.param(key + "empty")));
            JsonArray photos = new JsonArray();
            for (String url : urls(call, call.list(key + "photo"))) {
                photos.add(url);
            }
            step.add("photo", photos);
            JsonArray stepMaterials = new JsonArray();
            for (int j = 0; call.params.containsKey(key + "material[" + j + "].materialName"); j++) {
                JsonObject material = new JsonObject();
                material.addProperty("materialName", call.param(key + "material[" + j + "].materialName"));
                material.addProperty("materialValue", call.param(key + "material[" + j + "].materialValue", ""));
                stepMaterials.add(material);
                materials.add(material.get("materialName").getAsString());
            }
            step.add("material", stepMaterials);
            recipe.steps.add(step);
        }
        recipe.materials = String.join(",", materials);
        numberTerms(recipe);
        recipe.editTime = System.currentTimeMillis();
        if (recipe.checkStatus == 2) {
            backend.accounts.message(user, Accounts.AUDIT_MESSAGE, "菜谱审核", "Recipe review",
                    "菜谱《" + recipe.name + "》已提交审核", "Recipe \"" + recipe.name + "\" is waiting for review");
        }
        return Reply.ok(map("cookbookId", recipe.id));
    }

    void publish(String... names) {
        recipes.keySet().removeAll(published);
        published.clear();
        for (String name : names) {
            Recipe recipe = new Recipe();
            recipe.id = String.valueOf(nextId++);
            recipe.name = name;
            recipes.put(recipe.id, recipe);
            published.add(recipe.id);
        }
    }

    /** MenuBean as the app reads it; myType 1 marks a favourite. */
    private Map<String, Object> menu(Recipe recipe, int myType) {
        return map("cookBookId", recipe.id, "cookBookName", recipe.name, "cookBookBrief", recipe.brief,
                "cookBookPhoto", recipe.photos, "cookBookMovie", recipe.movie, "introduce", recipe.introduce,
                "language", recipe.language, "checkStatus", recipe.checkStatus, "deleteFlag", recipe.deleteFlag,
                "myType", myType, "clickgoodNum", likes(recipe), "createuser", author(recipe),
                "editTime", recipe.editTime);
    }

    /** Public recipes in one language. */
    private List<Recipe> pool(String language) {
        List<Recipe> pool = new ArrayList<>();
        for (Recipe recipe : recipes.values()) {
            if (recipe.checkStatus == 1 && recipe.deleteFlag == 0 && language.equals(recipe.language)) {
                pool.add(recipe);
            }
        }
        return pool;
    }

    private List<Recipe> byLikes(List<Recipe> list) {
        List<Recipe> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> likes(b) - likes(a));
        return sorted;
    }

    private static boolean matches(Recipe recipe, String query) {
        String q = query == null ? "" : query.trim().toLowerCase();
        return q.isEmpty() || (recipe.name + "\n" + recipe.brief + "\n" + recipe.materials + "\n" + recipe.style)
                .toLowerCase().contains(q);
    }

    private static List<String> terms(String materials) {
        List<String> terms = new ArrayList<>();
        for (String term : materials.split("[,，]")) {
            if (!term.trim().isEmpty()) {
                terms.add(term.trim());
            }
        }
        return terms;
    }

    private static int foodClass(String food) {
        for (int i = 0; i < FOOD_CLASSES.length - 1; i++) {
            if (terms(FOOD_CLASSES[i][2]).contains(food)) {
                return i + 1;
            }
        }
        return FOOD_CLASSES.length;
    }

    private static int idOf(List<String> names, String name) {
        if (!names.contains(name)) {
            names.add(name);
        }
        return names.indexOf(name) + 1;
    }

    /** A key sent as an id, or already as a name. */
    private static String named(List<String> names, String key) {
        try {
            int id = Integer.parseInt(key.trim());
            return id >= 1 && id <= names.size() ? names.get(id - 1) : key;
        } catch (NumberFormatException e) {
            return key;
        }
    }

    private List<String> urls(Call call, List<String> uids) {
        List<String> urls = new ArrayList<>();
        for (String uid : uids) {
            if (!uid.isEmpty()) {
                urls.add(BackendServer.fileUrl(call, uid));
            }
        }
        return urls;
    }

    /** Logged entries as list[i].field. */
    private static List<Map<String, String>> rows(Call call, String... fields) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; call.params.containsKey("list[" + i + "]." + fields[0]); i++) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String field : fields) {
                row.put(field, call.param("list[" + i + "]." + field));
            }
            rows.add(row);
        }
        return rows;
    }

    private Object author(Recipe recipe) {
        return backend.accounts.view(backend.accounts.user(recipe.authorId));
    }

    private static int likes(Recipe recipe) {
        return recipe.baseLikes + recipe.likes.size();
    }

    private static int liked(Recipe recipe, User user) {
        return user != null && recipe.likes.contains(user.id) ? 1 : 0;
    }

    private int favourite(Recipe recipe, User user) {
        return user != null && favourites(user).contains(recipe.id) ? 1 : 0;
    }

    private List<String> favourites(User user) {
        if (!favourites.containsKey(user.id)) {
            favourites.put(user.id, new ArrayList<String>());
        }
        return favourites.get(user.id);
    }

    private List<String> keywords(User user) {
        if (!keywords.containsKey(user.id)) {
            keywords.put(user.id, new ArrayList<String>());
        }
        return keywords.get(user.id);
    }

    private Set<String> paid(User user) {
        if (!paidRecipes.containsKey(user.id)) {
            paidRecipes.put(user.id, new HashSet<String>());
        }
        return paidRecipes.get(user.id);
    }

    private static int point() {
        return Integer.parseInt(System.getProperty("standin.recipePoint", "0"));
    }

    private static long numericId(Recipe recipe) {
        try {
            return Long.parseLong(recipe.id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
