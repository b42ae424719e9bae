package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;

import cn.com.ralvazo.reportersreturn.bean.UserCenterUrlBean;
import cn.com.ralvazo.reportersreturn.view.SysApplication;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @类名称：用户中心工具类
 * @类描述：保存扫码得到的用户中心系统列表及当前系统，以及每个系统下登录过的用户名
 */
public class UserCenterKits {

    private static final String USER_CENTER_URL_BEAN_LIST = "userCenterUrlBeanList";
    private static final String CUR_USER_CENTER_APP_ID = "curUserCenterAppId";
    private static final String LOGIN_USER_NAMES_GROUP = "loginUserNameRefUserCenterUrl";

    private static final Gson gson = new Gson();

    private static Context getContext() {
        return SysApplication.getInstance();
    }

    /**
     * 当前用户中心系统的应用id，没有系统时返回null
     */
    public static String getUserCenterAppId() {
        UserCenterUrlBean cur = getCurUserCenterUrl();
        return cur == null ? null : cur.getFusionMediaAppId();
    }

    /**
     * 当前用户中心系统的应用token，没有系统时返回null
     */
    public static String getUserCenterAppToken() {
        UserCenterUrlBean cur = getCurUserCenterUrl();
        return cur == null ? null : cur.getAppToken();
    }

    /**
     * 保存过的用户中心系统列表，没有时返回空列表
     */
    public static List<UserCenterUrlBean> getUserCenterUrlBeanList() {
        String json = SharedPreUtil.getString(getContext(), USER_CENTER_URL_BEAN_LIST, null);
        List<UserCenterUrlBean> list = null;
        if (json != null) {
            list = gson.fromJson(json, new TypeToken<List<UserCenterUrlBean>>() {
            }.getType());
        }
        return list == null ? new ArrayList<UserCenterUrlBean>() : list;
    }

    /**
     * 当前选中的用户中心系统，未选中时为列表第一个，列表为空时返回null
     */
    public static UserCenterUrlBean getCurUserCenterUrl() {
        List<UserCenterUrlBean> list = getUserCenterUrlBeanList();
        if (list.size() == 0) {
            return null;
        }
        String curAppId = SharedPreUtil.getString(getContext(), CUR_USER_CENTER_APP_ID, null);
        int index = indexOf(list, curAppId);
        return index == -1 ? list.get(0) : list.get(index);
    }

    /**
     * 选中系统作为当前系统（不在列表中时加入列表）
     */
    public static void saveUserCenterUrl(UserCenterUrlBean bean) {
        saveUserCenterUrl(bean, false);
    }

    /**
     * 保存系统并作为当前系统
     * @param isNew 新扫码得到的信息，替换列表中同一应用id的旧信息并排到最前
     */
    public static void saveUserCenterUrl(UserCenterUrlBean bean, boolean isNew) {
        List<UserCenterUrlBean> list = getUserCenterUrlBeanList();
        int index = indexOf(list, bean.getFusionMediaAppId());
        if (isNew && index != -1) {
            list.remove(index);
            index = -1;
        }
        if (index == -1) {
            list.add(0, bean);
        }
        saveList(list);
        SharedPreUtil.put(getContext(), CUR_USER_CENTER_APP_ID, bean.getFusionMediaAppId());
    }

    /**
     * 删除系统及其登录过的用户名，删除的是当前系统时第一个剩下的系统成为当前系统
     */
    public static void removeUserCenterUrlBean(UserCenterUrlBean bean) {
        List<UserCenterUrlBean> list = getUserCenterUrlBeanList();
        int index = indexOf(list, bean.getFusionMediaAppId());
        if (index != -1) {
            list.remove(index);
        }
        saveList(list);
        SharedPreUtil.remove(getContext(), LOGIN_USER_NAMES_GROUP, nameKey(bean.getFusionMediaAppId()));

        String curAppId = SharedPreUtil.getString(getContext(), CUR_USER_CENTER_APP_ID, null);
        if (indexOf(list, curAppId) == -1) {
            if (list.size() > 0) {
                SharedPreUtil.put(getContext(), CUR_USER_CENTER_APP_ID, list.get(0).getFusionMediaAppId());
            } else {
                SharedPreUtil.remove(getContext(), CUR_USER_CENTER_APP_ID);
            }
        }
    }

    /**
     * 当前系统下登录过的用户名，最近登录的在前
     */
    public static List<String> getLoginUserNameRefUserCenterUrl() {
        String[] names = SharedPreUtil.getStringArray(getContext(), LOGIN_USER_NAMES_GROUP, nameKey(getUserCenterAppId()));
        return new ArrayList<>(Arrays.asList(names));
    }

    /**
     * 当前系统下最近登录的用户名，没有时返回null
     */
    public static String getFirstLoginUserNameRefUserCenterUrl() {
        List<String> names = getLoginUserNameRefUserCenterUrl();
        return names.size() == 0 ? null : names.get(0);
    }

    /**
     * 记住当前系统下登录成功的用户名，排到最前
     */
    public static void saveLoginUserNameRefUserCenterUrl(String userName) {
        if (userName == null || userName.length() == 0) {
            return;
        }
        List<String> names = getLoginUserNameRefUserCenterUrl();
        names.remove(userName);
        names.add(0, userName);
        saveNames(names);
    }

    public static void removeLoginUserNameRefUserCenterUrl(String userName) {
        List<String> names = getLoginUserNameRefUserCenterUrl();
        names.remove(userName);
        saveNames(names);
    }

    private static void saveNames(List<String> names) {
        SharedPreUtil.put(getContext(), LOGIN_USER_NAMES_GROUP, nameKey(getUserCenterAppId()),
                names.toArray(new String[names.size()]));
    }

    private static void saveList(List<UserCenterUrlBean> list) {
        SharedPreUtil.put(getContext(), USER_CENTER_URL_BEAN_LIST, gson.toJson(list));
    }

    private static String nameKey(String appId) {
        return appId == null ? "" : appId;
    }

    private static int indexOf(List<UserCenterUrlBean> list, String appId) {
        if (appId == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (appId.equals(list.get(i).getFusionMediaAppId())) {
                return i;
            }
        }
        return -1;
    }
}
