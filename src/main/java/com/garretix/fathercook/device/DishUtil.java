/*
 * Builds the dish sent to a cooking robot from a recipe and its five ordered steps, and keeps each
 * built dish in a static map keyed by dishId. initDishInfo works out the id, picks the names, and
 * reads time, temperature and stir from the qiangguo, zhuliao and fuliao steps. It then sets the
 * water, oil and qiangguoliao flags, collects the ingredient maps and step photos, and writes a
 * scaled thumbnail under the app's files dir. A dish goes into the map only after all of that is
 * done, and both static entry points synchronize on the class.
 */
package com.garretix.fathercook.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.garretix.fathercook.beans.MenuDetailsBean;
import com.garretix.fathercook.beans.StepBean;
import com.garretix.fathercook.beans.StepMaterialBean;
import com.garretix.fathercook.enums.MaterialType;
import com.garretix.fathercook.utils.EditMenuUtil;
import com.garretix.fathercook.utils.LanguageUtil;
import com.garretix.library.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发给设备的菜品：由菜谱详情和它的五个步骤（备料、炝锅、主料、辅料、调料）算出时间、温度、搅拌、
 * 加水加油和炝锅，以及各步的食材和图片。建好的菜品按 dishId 记下，getDishById 取回。
 */
public class DishUtil {

    private static final String TAG = "DishUtil";

    /** 发给设备的小图，存在菜品目录下 */
    private static final String IMG_TINY_NAME = "img_tiny.jpg";
    /**
     * createScaledBitmap stretches the image to exactly 120x90 whatever the aspect ratio of the
     * source.
     */
    private static final int IMG_TINY_WIDTH = 120;
    private static final int IMG_TINY_HEIGHT = 90;

    /**
     * One entry per dishId; nothing in this class removes entries.
     */
    private static final Map<Integer, DishUtil> dishes = new HashMap<>();

    public int dishId;
    public String nameZh = "";
    public String nameEn = "";
    /**
     * 小图相对 getDishDirName() 的路径；为空时发默认图
     */
    public String imgTinyPath;
    public Bitmap imgBmp;
    /**
     * 内置在应用里的菜品图片资源，0 表示没有
     */
    public int imgRes;

    //时间，秒
    public short zhuliaoTime;
    /**
     * Parsed values are cast to short, so a time of 40000 wraps to -25536.
     */
    public short fuliaoTime;
    public short qiangguoTime;
    //温度，按无符号字节读
    public byte zhuliaoTemp;
    /**
     * Example: 200 degrees is stored as (byte) -56 and reads back as 200 through & 0xFF.
     */
    public byte fuliaoTemp;
    public byte qiangguoTemp;
    //搅拌档位 1..8
    public byte zhuliaoStir;
    public byte fuliaoStir;
    //加水：0 不加，1 随主料加，2 随辅料加
    public byte water;
    //加油：1 有备料（油）
    public byte oil;
    //炝锅：1 有炝锅步骤
    public byte qiangguoliao;

    /**
     * 各步的图片，键是 getPreMaterial 给出的编号
     */
    public Map<Integer, MaterialBean> prepareMaterialDetail = new LinkedHashMap<>();
    /**
     * 食材名 → 用量
     */
    public Map<String, String> qiangguoliaoContentMap = new LinkedHashMap<>();
    public Map<String, String> zhuliaoContentMap = new LinkedHashMap<>();
    public Map<String, String> fuliaoContentMap = new LinkedHashMap<>();

    /**
     * Stays "" until initDishInfo sets it.
     */
    private String dishDirName = "";

    public static synchronized DishUtil getDishById(int dishId) {
        // Returns null for an id that has never been built. dishId is boxed to an Integer, which
        // matches the key that initDishInfo puts.
        return dishes.get(dishId);
    }

    /**
     * 自编菜谱的临时 id 去掉前缀，例如 "a60001" 得 "60001"；其它 id 原样返回
     */
    public static String getCookBookId(String cookBookId) {
        if (EditMenuUtil.isTempId(cookBookId)) {
            // String.replace removes every occurrence of the prefix, not only a leading one.
            return cookBookId.replace(EditMenuUtil.TEMP_ID_PREFIX, "");
        }
        return cookBookId;
    }

    /**
     * 由菜谱详情和按步骤序号排好的步骤（见 CookDeviceDishUtil.initSteps）建菜品并记下。
     * isNew 为编辑中的新菜谱：没有 id 时取一个新的临时编号。菜谱或步骤为空、id 不是数字时返回 null。
     */
    public static synchronized DishUtil initDishInfo(Context context, MenuDetailsBean bean, StepBean[] steps,
                                                     Bitmap bitmap, boolean isNew) {
        // The steps below are read at the fixed indexes 0 to 4, so with fewer than five the call
        // returns null instead of failing.
        if (bean == null || steps == null || steps.length < 5) {
            return null;
        }
        DishUtil dish = new DishUtil();
        try {
            if (isNew && StringUtils.isEmptyString(bean.getCookbookId())) {
                dish.dishId = EditMenuUtil.getTempId();
            } else {
                // An id such as "abc" makes parseInt throw; the catch below then returns null, and
                // no dish is registered.
                dish.dishId = Integer.parseInt(getCookBookId(bean.getCookbookId()));
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "cookbookId is not a number: " + bean.getCookbookId());
            return null;
        }
        String name = bean.getCookbookName() == null ? "" : bean.getCookbookName();
        // A missing localized name falls back to the plain name, so a recipe with only
        // cookbookName set shows that name in both languages.
        dish.nameZh = StringUtils.isNotEmptyString(bean.getCookbookNameZH()) ? bean.getCookbookNameZH() : name;
        dish.nameEn = StringUtils.isNotEmptyString(bean.getCookbookNameEN()) ? bean.getCookbookNameEN() : name;

        // Steps are taken by position, so callers must pass them in the order prepare, qiangguo,
        // zhuliao, fuliao, tiaoliao.
        StepBean prepare = steps[0];
        StepBean qiangguo = steps[1];
        StepBean zhuliao = steps[2];
        StepBean fuliao = steps[3];
        StepBean tiaoliao = steps[4];

        // The prepare step only sets the oil flag, and only by having at least one ingredient. Its
        // photos, time and temperature are not read anywhere else.
        dish.oil = (byte) (hasMaterial(prepare) ? 1 : 0);
        if (hasStep(qiangguo)) {
            dish.qiangguoliao = 1;
            // An empty or non-numeric time or temperature becomes 0 through toInt rather than
            // stopping the build.
            dish.qiangguoTime = (short) toInt(qiangguo.getTime());
            dish.qiangguoTemp = (byte) toInt(qiangguo.getTemperature());
        }
        if (hasStep(zhuliao)) {
            dish.zhuliaoTime = (short) toInt(zhuliao.getTime());
            dish.zhuliaoTemp = (byte) toInt(zhuliao.getTemperature());
            dish.zhuliaoStir = (byte) toInt(zhuliao.getLevel());
        }
        if (hasStep(fuliao)) {
            dish.fuliaoTime = (short) toInt(fuliao.getTime());
            dish.fuliaoTemp = (byte) toInt(fuliao.getTemperature());
            dish.fuliaoStir = (byte) toInt(fuliao.getLevel());
        }
        // zhuliao is checked first, so when both steps ask for water it is sent once, with zhuliao
        // (1). Example: zhuliao water "0" and fuliao water "150" give water = 2.
        if (hasStep(zhuliao) && toInt(zhuliao.getWater()) > 0) {
            dish.water = 1;
        } else if (hasStep(fuliao) && toInt(fuliao.getWater()) > 0) {
            dish.water = 2;
        }

        // Only the three cooking steps fill ingredient maps; tiaoliao adds photos only.
        putContent(qiangguo, dish.qiangguoliaoContentMap);
        putContent(zhuliao, dish.zhuliaoContentMap);
        putContent(fuliao, dish.fuliaoContentMap);

        // The call order fixes the keys, because each key is the map size at the time of
        // insertion. With two qiangguo photos they get 0 and 1, and zhuliao's photos start at 2.
        dish.putMaterials(qiangguo, MaterialType.QIANG_GUO);
        dish.putMaterials(zhuliao, MaterialType.ZHU_LIAO);
        dish.putMaterials(fuliao, MaterialType.FU_LIAO);
        dish.putMaterials(tiaoliao, MaterialType.TIAO_LIAO);

        dish.imgBmp = bitmap;
        // For example ".../files/dish/60001/". The directory is created only by saveImgTiny, and
        // only when a bitmap was given.
        dish.dishDirName = context.getFilesDir().getAbsolutePath() + "/dish/" + dish.dishId + "/";
        dish.saveImgTiny();

        // An earlier dish with the same id is replaced.
        dishes.put(dish.dishId, dish);
        return dish;
    }

    /**
     * 菜品文件所在目录，以 "/" 结尾
     */
    public String getDishDirName() {
        return dishDirName;
    }

    public String getName() {
        return LanguageUtil.isEnglish() ? nameEn : nameZh;
    }

    /**
     * 图片是应用内置的资源
     */
    public boolean isAppBuiltIn() {
        return imgRes != 0;
    }

    /**
     * 把该类步骤的图片编号加进 ids
     */
    public void getPreMaterial(MaterialType type, ArrayList<Integer> ids) {
        // prepareMaterialDetail is a LinkedHashMap, so ids come out in step order and then in
        // photo order.
        for (Map.Entry<Integer, MaterialBean> entry : prepareMaterialDetail.entrySet()) {
            if (entry.getValue().type == type) {
                ids.add(entry.getKey());
            }
        }
    }

    private void putMaterials(StepBean step, MaterialType type) {
        if (!hasStep(step)) {
            return;
        }
        List<String> photos = step.getPhoto();
        // The plain photo list is used first; the Realm-backed photoList is used only when that
        // list is null or empty.
        if (photos == null || photos.isEmpty()) {
            photos = EditMenuUtil.realmStringList2StringList(step.getPhotoList());
        }
        if (photos == null) {
            return;
        }
        for (String photo : photos) {
            // An empty photo string is skipped without using up a key, so the keys stay 0, 1, 2
            // with no gaps.
            if (StringUtils.isNotEmptyString(photo)) {
                prepareMaterialDetail.put(prepareMaterialDetail.size(), new MaterialBean(photo, step.getDescribe(), type));
            }
        }
    }

    /**
     * 小图写进菜品目录；写不成时 imgTinyPath 留空，发默认图
     */
    private void saveImgTiny() {
        if (imgBmp == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            File dir = new File(dishDirName);
            // If the directory cannot be made, the method returns with imgTinyPath still null.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            Bitmap tiny = Bitmap.createScaledBitmap(imgBmp, IMG_TINY_WIDTH, IMG_TINY_HEIGHT, true);
            out = new FileOutputStream(new File(dir, IMG_TINY_NAME));
            // JPEG quality is 80. imgTinyPath is set only when compress reports success.
            if (tiny.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                imgTinyPath = IMG_TINY_NAME;
            }
        } catch (Exception e) {
            Log.e(TAG, "save tiny image failure", e);
        } finally {
            // Closed in finally so the stream is released even when scaling or compressing throws.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    Log.e(TAG, "close tiny image failure", e);
                }
            }
        }
    }

    private static boolean hasStep(StepBean step) {
        return step != null && !step.isEmpty();
    }

    private static boolean hasMaterial(StepBean step) {
        return hasStep(step) && step.getMaterial() != null && !step.getMaterial().isEmpty();
    }

    /**
     * 步骤的食材名 → 用量。详情页给加水的步骤添在食材后的一行（"加水" 或 "water"，用量为 water 加 "ml"）
     * 不是食材：加水由 water 另行提示
     */
    private static void putContent(StepBean step, Map<String, String> map) {
        if (!hasMaterial(step)) {
            return;
        }
        for (StepMaterialBean material : step.getMaterial()) {
            if (StringUtils.isNotEmptyString(material.getMaterialName()) && !isWaterRow(step, material)) {
                map.put(material.getMaterialName(), material.getMaterialValue());
            }
        }
    }

    private static boolean isWaterRow(StepBean step, StepMaterialBean material) {
        // Example: for a step with water "150", a row named "加水" or "water" with the value "150ml"
        // is skipped, but a "water" row with "100ml" is kept as an ingredient.
        return (step.getWater() + "ml").equals(material.getMaterialValue())
                && ("加水".equals(material.getMaterialName()) || "water".equals(material.getMaterialName()));
    }

    /**
     * 步骤里的数字是字符串，空或不是数字时为 0
     */
    private static int toInt(String value) {
        if (StringUtils.isEmptyString(value)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 180 " gives 180, while "180.5" gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        // Temperatures are masked with 0xFF so they print as 0 to 255 instead of as negative
        // bytes.
        return "DishUtil{" +
                "dishId=" + dishId +
                ", nameZh='" + nameZh + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", zhuliaoTime=" + zhuliaoTime +
                ", fuliaoTime=" + fuliaoTime +
                ", qiangguoTime=" + qiangguoTime +
                ", zhuliaoTemp=" + (zhuliaoTemp & 0xFF) +
                ", fuliaoTemp=" + (fuliaoTemp & 0xFF) +
                ", qiangguoTemp=" + (qiangguoTemp & 0xFF) +
                ", zhuliaoStir=" + zhuliaoStir +
                ", fuliaoStir=" + fuliaoStir +
                ", water=" + water +
                ", oil=" + oil +
                ", qiangguoliao=" + qiangguoliao +
                '}';
    }
}
