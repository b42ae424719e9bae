package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;
import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.exception.ApiException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;

/**
 * @类名称：bean参数工具类
 * @类描述：把请求bean中 @UrlParamAnnotation 的字段转成表单参数；
 * 把 @SharedPreSaveAnnotation 的字段保存到 SharedPreferences 并读回
 */
public class BeanParamsUtil {

    /** 上传文件时，文件名参数名的后缀（如 uploadFiles 对应 uploadFilesFileName） */
    public static final String FILE_NAME_SUFFIX = "FileName";

    private static final String OBJECT_SP_PREFIX = "bean_";
    private static final String LIST_SP_PREFIX = "list_";

    private static final Gson gson = new Gson();

    /**
     * ck_api 请求参数：bean的参数，再加上登录得到的 token、seed 以及当前系统的 appId（bean中没有时）
     */
    public static FormBody initData(Object bean, Context context) {
        Set<String> names = new HashSet<>();
        FormBody.Builder builder = initBuilder(bean, names);
        LoginUserResultBean loginBean = StaticUtil.getCurLoginBean(context);
        addIfAbsent(builder, names, "token", loginBean.getToken());
        addIfAbsent(builder, names, "seed", loginBean.getSeed());
        ProgRootResultBean progRoot = StaticUtil.getCurProgRoot(context);
        if (progRoot != null) {
            addIfAbsent(builder, names, "appId", progRoot.getApp_id());
        }
        return builder.build();
    }

    /**
     * 只有bean的参数
     */
    public static FormBody initDataSimple(Object bean, Context context) {
        return initBuilder(bean, new HashSet<String>()).build();
    }

    /**
     * 用户中心请求参数：bean的参数，再加上用户中心的 appId、appToken（bean中没有时）
     */
    public static FormBody initUserCenterData(Object bean, Context context) {
        Set<String> names = new HashSet<>();
        FormBody.Builder builder = initBuilder(bean, names);
        addIfAbsent(builder, names, "appId", UserCenterKits.getUserCenterAppId());
        addIfAbsent(builder, names, "appToken", UserCenterKits.getUserCenterAppToken());
        return builder.build();
    }

    /**
     * 把bean（含父类）中 @UrlParamAnnotation 的字段加入表单，已加入的参数名记入names
     */
    static FormBody.Builder initBuilder(Object bean, Set<String> names) {
        FormBody.Builder builder = new FormBody.Builder();
        if (bean != null) {
            addFields(builder, bean, names);
        }
        return builder;
    }

    static void addIfAbsent(FormBody.Builder builder, Set<String> names, String name, String value) {
        if (value != null && !names.contains(name)) {
            builder.add(name, value);
            names.add(name);
        }
    }

    private static void addFields(FormBody.Builder builder, Object bean, Set<String> names) {
        for (Field field : getFields(bean.getClass())) {
            UrlParamAnnotation annotation = field.getAnnotation(UrlParamAnnotation.class);
            if (annotation == null) {
                continue;
            }
            String name = annotation.key().length() > 0 ? annotation.key() : field.getName();
            addValue(builder, names, name, getValue(field, bean), annotation.ignoreParam());
        }
    }

    /**
     * null不提交；File（List<File>、File[]）每个文件提交 name=文件内容base64 与 name+FileName=文件名；
     * 带 @UrlParamAnnotation 字段的对象（如Page）展开成它的参数；其它集合、数组以json提交；
     * 其余为 String.valueOf，等于ignoreParam时不提交
     */
    private static void addValue(FormBody.Builder builder, Set<String> names, String name, Object value, String ignoreParam) {
        if (value == null) {
            return;
        }
        if (value instanceof File) {
            addFile(builder, names, name, (File) value);
            return;
        }
        List<Object> items = toList(value);
        if (items != null && items.size() > 0 && items.get(0) instanceof File) {
            for (Object item : items) {
                addFile(builder, names, name, (File) item);
            }
            return;
        }
        String str;
        if (items != null) {
            str = gson.toJson(value);
        } else if (hasUrlParams(value.getClass())) {
            addFields(builder, value, names);
            return;
        } else {
            str = String.valueOf(value);
        }
        if (ignoreParam.length() > 0 && ignoreParam.equals(str)) {
            return;
        }
        builder.add(name, str);
        names.add(name);
    }

    private static void addFile(FormBody.Builder builder, Set<String> names, String name, File file) {
        byte[] bytes;
        try {
            bytes = readFile(file);
        } catch (IOException e) {
            throw new ApiException("读取文件失败：" + file.getName());
        }
        builder.add(name, Base64.encodeToString(bytes, Base64.NO_WRAP));
        builder.add(name + FILE_NAME_SUFFIX, file.getName());
        names.add(name);
        names.add(name + FILE_NAME_SUFFIX);
    }

    private static byte[] readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(32, file.length()));
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * 集合或数组转成List，其它返回null
     */
    private static List<Object> toList(Object value) {
        if (value instanceof Collection) {
            return new ArrayList<Object>((Collection<?>) value);
        }
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                list.add(Array.get(value, i));
            }
            return list;
        }
        return null;
    }

    private static boolean hasUrlParams(Class<?> clazz) {
        if (!isBeanClass(clazz)) {
            return false;
        }
        for (Field field : getFields(clazz)) {
            if (field.isAnnotationPresent(UrlParamAnnotation.class)) {
                return true;
            }
        }
        return false;
    }

    ////////////////////////////////////////////////////////////SharedPreferences保存

    public static void saveObject(Object object, Context context) {
        saveObject(object, null, context);
    }

    /**
     * 保存对象中 @SharedPreSaveAnnotation 的字段（键为注解的name，为空时为字段名），替换之前保存的值；
     * 没有注解但其类型带注解字段的对象字段（如 LoginUserResultBean.userSetting）按"字段名."前缀一起保存
     * @param key 同一个类保存多份时的区分key，可为null
     */
    public static void saveObject(Object object, String key, Context context) {
        if (object == null) {
            return;
        }
        SharedPreferences.Editor editor = getObjectSp(object.getClass(), key, context).edit().clear();
        writeFields(editor, object, "");
        editor.commit();
    }

    public static <T> T getObject(Class<T> clazz, Context context) {
        return getObject(clazz, null, context);
    }

    /**
     * 读回saveObject保存的对象，从不返回null：没有保存的字段保留类中的默认值
     */
    public static <T> T getObject(Class<T> clazz, String key, Context context) {
        T object = newInstance(clazz);
        readFields(getObjectSp(clazz, key, context), object, "");
        return object;
    }

    public static void removeObject(Class<?> clazz, Context context) {
        getObjectSp(clazz, null, context).edit().clear().commit();
    }

    /**
     * 以json保存列表，list为null时删除
     */
    public static void saveList(List<?> list, String group, String itemName, Context context) {
        SharedPreferences.Editor editor = getListSp(group, context).edit();
        if (list == null) {
            editor.remove(itemName);
        } else {
            editor.putString(itemName, gson.toJson(list));
        }
        editor.commit();
    }

    /**
     * 读回saveList保存的列表，没有时返回空列表
     */
    public static <T> List<T> getList(String group, String itemName, Class<T> clazz, Context context) {
        String json = getListSp(group, context).getString(itemName, null);
        List<T> list = null;
        if (json != null) {
            list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        }
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * JSONObject转成对象
     */
    public static <T> T saveJsonToObject(JSONObject jsonObject, Class<T> clazz) {
        return gson.fromJson(jsonObject.toString(), clazz);
    }

    /**
     * 对象转成JSONObject
     */
    public static JSONObject saveObjectToJson(Object object, Context context) {
        try {
            return new JSONObject(gson.toJson(object));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void writeFields(SharedPreferences.Editor editor, Object object, String prefix) {
        for (Field field : getFields(object.getClass())) {
            SharedPreSaveAnnotation annotation = field.getAnnotation(SharedPreSaveAnnotation.class);
            Object value = getValue(field, object);
            if (value == null) {
                continue;
            }
            if (annotation != null) {
                editor.putString(prefix + saveName(field, annotation), gson.toJson(value));
            } else if (hasSaveFields(field.getType())) {
                writeFields(editor, value, prefix + field.getName() + ".");
            }
        }
    }

    private static void readFields(SharedPreferences sp, Object object, String prefix) {
        for (Field field : getFields(object.getClass())) {
            SharedPreSaveAnnotation annotation = field.getAnnotation(SharedPreSaveAnnotation.class);
            if (annotation != null) {
                String json = sp.getString(prefix + saveName(field, annotation), null);
                if (json != null) {
                    try {
                        setValue(field, object, gson.fromJson(json, field.getGenericType()));
                    } catch (JsonParseException e) {
                        // 保存的格式与字段类型不符时保留默认值
                    }
                }
            } else if (hasSaveFields(field.getType()) && hasKeyStartsWith(sp, prefix + field.getName() + ".")) {
                Object nested = getValue(field, object);
                if (nested == null) {
                    nested = newInstance(field.getType());
                }
                readFields(sp, nested, prefix + field.getName() + ".");
                setValue(field, object, nested);
            }
        }
    }

    private static String saveName(Field field, SharedPreSaveAnnotation annotation) {
        return annotation.name().length() > 0 ? annotation.name() : field.getName();
    }

    private static boolean hasKeyStartsWith(SharedPreferences sp, String prefix) {
        for (String key : sp.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasSaveFields(Class<?> clazz) {
        if (!isBeanClass(clazz)) {
            return false;
        }
        for (Field field : getFields(clazz)) {
            if (field.isAnnotationPresent(SharedPreSaveAnnotation.class)) {
                return true;
            }
        }
        return false;
    }

    private static SharedPreferences getObjectSp(Class<?> clazz, String key, Context context) {
        String name = OBJECT_SP_PREFIX + clazz.getName() + (key == null ? "" : "_" + key);
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getListSp(String group, Context context) {
        return context.getSharedPreferences(LIST_SP_PREFIX + group, Context.MODE_PRIVATE);
    }

    ////////////////////////////////////////////////////////////反射

    private static boolean isBeanClass(Class<?> clazz) {
        return !clazz.isPrimitive() && !clazz.isArray() && !clazz.isEnum() && !clazz.isInterface()
                && !clazz.getName().startsWith("java.") && !clazz.getName().startsWith("android.");
    }

    /**
     * 类及其父类的实例字段，父类的在前
     */
    private static List<Field> getFields(Class<?> clazz) {
        LinkedList<Field> fields = new LinkedList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Field[] declared = c.getDeclaredFields();
            for (int i = declared.length - 1; i >= 0; i--) {
                Field field = declared[i];
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.addFirst(field);
            }
        }
        return fields;
    }

    private static Object getValue(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setValue(Field field, Object object, Object value) {
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("无法创建 " + clazz.getName(), e);
        }
    }
}
