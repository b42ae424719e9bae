/*
 * Keeps the app's login-session state in static fields so any screen can reach it, and mirrors
 * most values to local storage through SharedPreUtil and BeanParamsUtil so the getters can rebuild
 * them after a process restart. The live state sits in one LoginUserUsedBean.
 * tmpLoginUserUsedBeanMap holds a separate LoginUserUsedBean for each TmpKey value, so a page can
 * change its department, category and subject choices without touching the live ones. Getters load
 * on a miss: they return the cached value, or read it from storage, cache it and return it.
 * Per-user records are kept as arrays of serialized beans and rebuilt into maps keyed by user id
 * after every write.
 */
package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.bean.login.LoginUserUsedBean;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.bean.security.LocationUploadTimeBean;
import cn.com.ralvazo.reportersreturn.bean.security.UserPortableDeviceItemBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.bean.sys.att.AttResultBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.bean.user.UserSettingResultBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.TmpKey;
import cn.com.ralvazo.reportersreturn.enums.material.ImgQualityEnum;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.view.art.ArtListActivity;
import cn.com.ralvazo.reportersreturn.view.material.PicUploadActivity;
import cn.com.ralvazo.reportersreturn.view.material.VideoUploadActivity;
import cn.com.ralvazo.reportersreturn.view.security.SecuritySettingActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @类名称：静态工具类
 * @类描述：专门存储一些静态变量的工具类
 */
public class StaticUtil {

    /**
     * Cached copy of the stored "rcUserId" value. getRcUserId reads it again while it is null or
     * empty and turns a missing value into an empty string.
     */
    private static  String rcUserId;
    /**
     * Live session state. The static block creates it once and nothing reassigns it, so every
     * getter and saver below reads and writes its fields, never the reference.
     */
    private static LoginUserUsedBean loginUserUsedBean;
    /**
     * Holds one LoginUserUsedBean for each TmpKey value, keyed by value(). Every tmp method looks
     * up its entry with get, so a key not registered here yields null and the setter call after it
     * throws NullPointerException.
     */
    private static Map<String, LoginUserUsedBean> tmpLoginUserUsedBeanMap;
    /**
     * Insertion-ordered, so callers that iterate it see the keys as 10000, 60000 and 300000 with
     * the labels high, medium and low. getDefaultLocationUploadIntervalText looks labels up here
     * by exact key.
     */
    private static Map<Long, String> locationUploadIntervalMap ;
    /**
     * Fixed placeholder subject. The static block builds it with ParamConst.DEFAULT_SUBJECT_ID and
     * a name meaning none.
     */
    private static SubjectResultBean defaultSubjectResultBean;
    /**
     * Cached only when it holds real image size limits; see getAttResultBean.
     */
    private static AttResultBean attResultBean;
    private static String eimageProgRoot;
    private static ProgRootResultBean progRootResultBean;
    /**
     * Held in memory only and never written to storage. Reads go out as copies.
     */
    private static List<NearEditorInfoResultBean> nearEditorInfoResultBeanList;
    /**
     * Used only to check membership in the near-editor search history. Null means it has not been
     * loaded from storage in this process yet.
     */
    private static List<String> searchHistoryList;
    /**
     * Null or -1 both mean not yet loaded; see getDefaultLocationUploadInterval.
     */
    private static Long defaultLocationUploadInterval;
    /**
     * Null means there is no value. A stored -1 is also read back as null.
     */
    private static Long highPermissionLocationUploadInterval;
    /**
     * Names of users whose gesture password has been set at least once. When the list is empty,
     * the next lookup reloads it from storage.
     */
    private static List<String> gestureFirstSettedUserNames;
    /**
     * Stays null until first use. removeFinishCheckImgDatas or getFinishCheckImgDatas create it.
     */
    private static List<String> finishCheckImgDatas;
    /**
     * -1 marks the value as not yet loaded in this process.
     */
    private static long defaultLockInterval=-1;
    /**
     * 0 marks the version code as not yet read from the package manager.
     */
    private static int appVersion;
    private static String appName;

    static {
        // Each TmpKey value gets its own empty LoginUserUsedBean, separate from the live one. Tmp
        // edits therefore start isolated until refreshTmpLoginUserUsedBeanMap or one of the
        // refreshTmp methods copies live data in.
        loginUserUsedBean = new LoginUserUsedBean();
        tmpLoginUserUsedBeanMap = new HashMap<>();
        TmpKey[] values = TmpKey.values();
        LoginUserUsedBean tmpLoginUserUsedBean;
        for (TmpKey value : values) {
            tmpLoginUserUsedBean = new LoginUserUsedBean();
            tmpLoginUserUsedBeanMap.put(value.value(), tmpLoginUserUsedBean);
        }
        // A LinkedHashMap keeps the three interval choices in the order they are put in below.
        locationUploadIntervalMap = new LinkedHashMap<>();
        locationUploadIntervalMap.put(10000L,"高");
        locationUploadIntervalMap.put(60000L,"中");
        locationUploadIntervalMap.put(300000L,"低");
        defaultSubjectResultBean = new SubjectResultBean();
        defaultSubjectResultBean.setSubjectId(ParamConst.DEFAULT_SUBJECT_ID);
        defaultSubjectResultBean.setSubjectName("无");
        gestureFirstSettedUserNames = new ArrayList<>();
    }

    /**
     * 通过登录的用户刷新所有的权限map
     * @param loginUserUsedBean
     */
    public static  void refreshTmpLoginUserUsedBeanMap(LoginUserUsedBean loginUserUsedBean) {
        //把登录用户一些属性信息放到缓存临时存储的不同地方中去使用，如科室关联使用到的部门等信息
        TmpKey[] values = TmpKey.values();
        // Puts the same passed-in instance under every key, so after this call all tmp entries are
        // one object. A change saved through one key is seen through every other key, and also by
        // the live state when the live bean is passed.
        for (TmpKey value : values) {
            tmpLoginUserUsedBeanMap.put(value.value(),loginUserUsedBean);
        }
    }
    /**
     * 保存当前登录成功的信息
     */
    public static  void saveCurLoginBean(LoginUserResultBean loginBean, Context context) {
        // The bean goes to memory and storage first. The two calls below then split its department
        // and category lists into a current item, a tree and a name array. A caller reading
        // getCurDeptBean right after login therefore sees the last department of the list.
        loginUserUsedBean.setLoginBean(loginBean);
        BeanParamsUtil.saveObject(loginBean,context);

        //登录用户后重新保存所在部门信息和栏目信息
        saveDept(loginBean.getDept(),context);
        saveCategory(loginBean.getCategory(),context);
    }

    /**
     * 保存当前的ProgRootResultBean信息
     * @param progRootResultBean
     */
    public static void saveProgRoot(ProgRootResultBean progRootResultBean, Context context) {
        // The bean is kept in memory and stored as Gson JSON under "progRoot", which
        // getCurProgRoot parses back. Its token is then copied into the user-center bean as the
        // refresh token, and that bean is saved again. Both the cached and the stored user-center
        // copies end up with the new token.
        StaticUtil.progRootResultBean = progRootResultBean;
        Gson gson = new Gson();
        String json = gson.toJson(progRootResultBean);
        SharedPreUtil.put(context,"progRoot",json);
        //刷新用户接口的token
        UserCenterResultBean curUserCenterResultBean = getCurUserCenterResultBean(context);
        curUserCenterResultBean.setRefreshToken(progRootResultBean.getToken());
        saveCurUserCenterResultBean(curUserCenterResultBean,context);
    }

    /**
     * 保存当前登录成功的用户中心信息
     * @param userCenterResultBean
     */
    public static void saveCurUserCenterResultBean(UserCenterResultBean userCenterResultBean, Context context) {
        // Writes memory and storage together. getCurUserCenterResultBean reads storage only while
        // the memory copy is null.
        loginUserUsedBean.setUserCenterResultBean(userCenterResultBean);
        BeanParamsUtil.saveObject(userCenterResultBean,context);
    }

    /**
     * 保存rcUserId
     * @param rcUserId
     */
    public static void saveRcUserId(String rcUserId, Context context){
        // Writes the cache and storage together, so getRcUserId returns this value without reading
        // storage.
        StaticUtil.rcUserId = rcUserId;
        SharedPreUtil.put(context,"rcUserId",rcUserId);
    }

    /**
     * 刷新当前登录信息的token
     * @param token
     */
    public static void refreshCurLoginBeanToken(String token, String seed, Context context) {
        // Goes through getCurLoginBean so that a bean restored from storage can be updated too.
        // The resave through saveCurLoginBean rewrites the stored bean. It also derives the
        // current department, current category, trees and name arrays again from the bean's own
        // lists.
        LoginUserResultBean loginBean = getCurLoginBean(context);
        loginBean.setToken(token);
        loginBean.setSeed(seed);
        saveCurLoginBean(loginBean,context);
    }

    /**
     * 保存当前的部门信息
     * @param deptBean
     */
    public static void saveCurDeptBean(DeptBean deptBean){
        // Memory only. Callers that need the value to survive a restart store it themselves;
        // saveDept does this with BeanParamsUtil.saveObject.
        loginUserUsedBean.setCurDeptBean(deptBean);
    }
    /**
     * 保存当前的栏目信息
     */
    public static void saveCurCategoryBean(CategoryBean categoryBean){
        // Memory only, like saveCurDeptBean. saveCategory stores the bean before it calls this.
        loginUserUsedBean.setCurCategoryBean(categoryBean);
    }

    /**
     * 保存当前选中的专题信息
     * @param subjectBean
     */
    public static void saveCurSubjectBean(SubjectResultBean subjectBean, Context context){
        // Memory and storage together, so getCurSubjectBean can restore it after a restart.
        loginUserUsedBean.setCurSubjectBean(subjectBean);
        BeanParamsUtil.saveObject(subjectBean,context);
    }

    /**
     * 保存当前用户可操作专题列表信息
     * @param subjects
     */
    public static void saveCurSubjectBeanList(List<SubjectResultBean> subjects, Context context){
        // Stored under group and key "subjects", the same pair that getCurSubjectBeanList reads
        // back.
        loginUserUsedBean.setCurSubjectBeanList(subjects);
        BeanParamsUtil.saveList(subjects,"subjects","subjects",context);
    }

    //////////////////////////////为了不与实时的loginUserUsedBean冲突，专门于临时用的地方

    /**
     * 保存当前临时的部门信息
     * @param key
     * @param deptBean
     */
    public static void saveTmpCurDeptBean(String key, DeptBean deptBean, Context context){
        // Updates only the tmp entry for key and stores the bean under that key. The live
        // department and the other keys keep their values unless refreshTmpLoginUserUsedBeanMap
        // has turned the entries into one object.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setCurDeptBean(deptBean);
        tmpLoginUserUsedBeanMap.put(key, tmpLoginUserUsedBean);
        BeanParamsUtil.saveObject(deptBean,key,context);
    }

    /**
     * 保存当前临时的栏目信息
     * @param key
     * @param categoryBean
     */
    public static void saveTmpCurCategoryBean(String key, CategoryBean categoryBean, Context context){
        // Same flow as saveTmpCurDeptBean for the category. The entry is changed in place and the
        // bean is stored under key.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setCurCategoryBean(categoryBean);
        tmpLoginUserUsedBeanMap.put(key, tmpLoginUserUsedBean);
        BeanParamsUtil.saveObject(categoryBean,key,context);
    }

    /**
     * 保存当前临时的专题信息
     * @param key
     * @param subjectBean
     */
    public static void saveTmpCurSubjectBean(String key, SubjectResultBean subjectBean, Context context){
        // Same flow for the subject. getTmpSubjectBean reads this stored copy when the entry has
        // none in memory.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setCurSubjectBean(subjectBean);
        tmpLoginUserUsedBeanMap.put(key, tmpLoginUserUsedBean);
        BeanParamsUtil.saveObject(subjectBean,key,context);
    }

    /**
     * 保存当前临时的专题列表信息
     * @param key
     * @param subjects
     */
    public static void saveTmpCurSubjectBeanList(String key, List<SubjectResultBean> subjects){
        // Memory only. The overload that takes a Context also stores the list under key with the
        // item key "subjects".
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setCurSubjectBeanList(subjects);
        tmpLoginUserUsedBeanMap.put(key, tmpLoginUserUsedBean);
    }

    /**
     * 保存当前临时的专题列表信息
     * @param key
     * @param subjects
     */
    public static void saveTmpCurSubjectBeanList(String key, List<SubjectResultBean> subjects , Context context){
        // Memory first through the overload above, then storage. getTmpSubjectBeanList reads this
        // storage when its entry has no list.
        saveTmpCurSubjectBeanList(key, subjects);
        BeanParamsUtil.saveList(subjects,key,"subjects",context);
    }

    /**
     * 保存登录用户的部门信息树
     * @param deptBeans
     */
    public static  void saveDeptBeansTree(List<DeptBean> deptBeans) {
        // The same list reference is set on the live bean and on every tmp entry, with no copy
        // made. All entries share one list, so a later change to its contents shows up in every
        // one. Nothing is written to storage here; saveDept stores the serialized array.
        loginUserUsedBean.setDeptBeansTree(deptBeans);
        Set<String> keySet = tmpLoginUserUsedBeanMap.keySet();
        LoginUserUsedBean tmpLoginUserUsedBean;
        for (String key : keySet) {
            tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
            tmpLoginUserUsedBean.setDeptBeansTree(deptBeans);
        }
    }

    /**
     * 保存登录用户的栏目信息树
     * @param categoryBeans
     */
    public static  void saveCategoryBeansTree(List<CategoryBean> categoryBeans) {
        // Same sharing as saveDeptBeansTree: the live bean and every tmp entry get one category
        // list reference, in memory only.
        loginUserUsedBean.setCategoryBeansTree(categoryBeans);
        Set<String> keySet = tmpLoginUserUsedBeanMap.keySet();
        LoginUserUsedBean tmpLoginUserUsedBean;
        for (String key : keySet) {
            tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
            tmpLoginUserUsedBean.setCategoryBeansTree(categoryBeans);
        }
    }

    /**
     * 保存登录用户的部门名称树，用于显示部门路径的名称
     * @param deptNamesTree
     */
    public static  void saveDeptNamesTree(String[] deptNamesTree) {
        // Puts the one name array on the live bean and on every tmp entry. Storage is written by
        // saveDept under "deptNameContent".
        loginUserUsedBean.setDeptNamesTree(deptNamesTree);
        Set<String> keySet = tmpLoginUserUsedBeanMap.keySet();
        LoginUserUsedBean tmpLoginUserUsedBean;
        for (String key : keySet) {
            tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
            tmpLoginUserUsedBean.setDeptNamesTree(deptNamesTree);
        }
    }

    /**
     * 保存登录用户的栏目名称树，用于显示栏目路径的名称
     * @param categoryNamesTree
     */
    public static  void saveCategoryNamesTree(String[] categoryNamesTree) {
        // Puts the one category name array on the live bean and on every tmp entry. Storage is
        // written by saveCategory.
        loginUserUsedBean.setCategoryNamesTree(categoryNamesTree);
        Set<String> keySet = tmpLoginUserUsedBeanMap.keySet();
        LoginUserUsedBean tmpLoginUserUsedBean;
        for (String key : keySet) {
            tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
            tmpLoginUserUsedBean.setCategoryNamesTree(categoryNamesTree);
        }
    }

    /**
     * 保存临时登录用户的部门信息树
     * @param key
     * @param deptBeans
     */
    public static  void saveTmpDeptBeansTree(String key,List<DeptBean> deptBeans) {
        // Memory only, and for this key alone. The live tree and the other keys are untouched.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setDeptBeansTree(deptBeans);
    }

    /**
     * 保存临时登录用户的栏目信息树
     * @param key
     * @param categoryBeans
     */
    public static  void saveTmpCategoryBeansTree(String key,List<CategoryBean> categoryBeans) {
        // Memory only, for this key alone.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setCategoryBeansTree(categoryBeans);
    }

    /**
     * 保存临时登录用户的部门名称树，用于显示部门路径的名称
     * @param key
     * @param deptNamesTree
     */
    public static  void saveTmpDeptNamesTree(String key,String[] deptNamesTree) {
        // Memory only, for this key alone.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setDeptNamesTree(deptNamesTree);
    }

    /**
     * 保存临时登录用户的栏目名称树，用于显示栏目路径的名称
     * @param key
     * @param categoryNamesTree
     */
    public static  void saveTmpCategoryNamesTree(String key, String[] categoryNamesTree) {
        // Memory only, for this key alone. Callers that need it stored write the array under key
        // themselves.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setCategoryNamesTree(categoryNamesTree);
    }

    /**
     * Splits the department array from the login data. The last entry is the current department;
     * it is stored and set as current. The earlier entries form the tree, and every entry goes
     * into the name and serialized arrays. For [A, B, C] the current department is C, the tree is
     * [A, B] and the names are [A, B, C].
     */
    public static void saveDept(JSONArray depts, Context context){
        DeptBean deptBean;
        JSONObject dept;
        String deptStr;
        int length = depts.length();
        String[] deptsStr = new String[length];
        String[] deptNames = new String[length];
        List<DeptBean> deptBeans = new ArrayList<>();
        for(int i=0; i<length; i++){
            dept = JsonUtil.getJSONObject(depts, i);
            deptBean = BeanParamsUtil.saveJsonToObject(dept, DeptBean.class);

            //所属部门里的最后一个部门就是当前选择的部门
            if(length == (i+1)){
                // Stored under the default key for DeptBean, which getCurDeptBean reads when the
                // memory copy is null.
                BeanParamsUtil.saveObject(deptBean,context);
                //保存当前默认的部门
                saveCurDeptBean(deptBean);
            }else{
                deptBeans.add(deptBean);
            }

            deptNames[i] = deptBean.getDeptName();
            deptStr = SharedPreUtil.serializeObject(deptBean);
            deptsStr[i] = deptStr;
        }

        // Both arrays go to group "depts", under the keys that getDeptBeansTree and
        // getDeptNamesTree read. The stored serialized array holds every entry, the last one
        // included. A tree rebuilt from storage is therefore [A, B, C], while the in-memory tree
        // set below is [A, B].
        SharedPreUtil.put(context,"depts","depts",deptsStr);
        SharedPreUtil.put(context,"depts","deptNameContent",deptNames);

        // Passes the tree and names to the live bean and to every tmp entry.
        saveDeptBeansTree(deptBeans);
        saveDeptNamesTree(deptNames);
    }

    /**
     * Uses the same storage layout as the JSONArray overload, except that the tree is the whole
     * list, current department included. A null list gives length 0: empty arrays are stored, no
     * current department is set, and the trees become null, so getDeptBeansTree reloads from
     * storage next time.
     */
    public static void saveDept(List<DeptBean> depts, Context context){
        DeptBean deptBean;
        String deptStr;
        int length = depts == null ? 0 : depts.size();
        String[] deptsStr = new String[length];
        String[] deptNames = new String[length];
        for(int i=0; i<length; i++){
            deptBean = depts.get(i);

            //所属部门里的最后一个部门就是当前选择的部门
            if(length == (i+1)){
                // The last entry is the current department, as in the JSONArray overload.
                BeanParamsUtil.saveObject(deptBean,context);
                //保存当前默认的部门
                saveCurDeptBean(deptBean);
            }

            deptNames[i] = deptBean.getDeptName();
            deptStr = SharedPreUtil.serializeObject(deptBean);
            deptsStr[i] = deptStr;
        }

        SharedPreUtil.put(context,"depts","depts",deptsStr);
        SharedPreUtil.put(context,"depts","deptNameContent",deptNames);

        saveDeptBeansTree(depts);
        saveDeptNamesTree(deptNames);
    }

    /**
     * Unlike the department version, every category is added to the tree, the last one included.
     * For [X, Y, Z] the current category is Z, and both the tree and the names are [X, Y, Z].
     */
    public static void saveCategory(JSONArray categorys, Context context){
        CategoryBean categoryBean;
        JSONObject category;
        String categoryStr;
        int length = categorys.length();
        String[] categorysStr = new String[length];
        String[] categoryNames = new String[length];
        List<CategoryBean> categoryBeans = new ArrayList<>();
        for(int i=0; i<length; i++){
            category = JsonUtil.getJSONObject(categorys, i);
            categoryBean = BeanParamsUtil.saveJsonToObject(category, CategoryBean.class);

            //最后一个栏目默认为当前选中栏目
            if(length == (i+1)){
                //保存当前栏目
                BeanParamsUtil.saveObject(categoryBean,context);
                saveCurCategoryBean(categoryBean);
            }
            categoryBeans.add(categoryBean);

            categoryNames[i] = categoryBean.getCategoryName();
            categoryStr = SharedPreUtil.serializeObject(categoryBean);
            categorysStr[i] = categoryStr;
        }

        // Group "category" with the keys "category" and "categoryNameContent", matching
        // getCategoryBeansTree and getCategoryNamesTree.
        SharedPreUtil.put(context,"category","category",categorysStr);
        SharedPreUtil.put(context,"category","categoryNameContent",categoryNames);

        saveCategoryBeansTree(categoryBeans);
        saveCategoryNamesTree(categoryNames);
    }

    /**
     * Same layout as the JSONArray overload; the tree is the given list itself. A null list stores
     * empty arrays, leaves the current category unchanged and sets the trees to null.
     */
    public static void saveCategory(List<CategoryBean> categorys, Context context){
        CategoryBean categoryBean;
        String categoryStr;
        int length = categorys == null ? 0 : categorys.size();
        String[] categorysStr = new String[length];
        String[] categoryNames = new String[length];
        for(int i=0; i<length; i++){
            categoryBean = categorys.get(i);

            //最后一个栏目默认为当前选中栏目
            if(length == (i+1)){
                //保存当前栏目
                BeanParamsUtil.saveObject(categoryBean,context);
                saveCurCategoryBean(categoryBean);
            }

            categoryNames[i] = categoryBean.getCategoryName();
            categoryStr = SharedPreUtil.serializeObject(categoryBean);
            categorysStr[i] = categoryStr;
        }

        SharedPreUtil.put(context,"category","category",categorysStr);
        SharedPreUtil.put(context,"category","categoryNameContent",categoryNames);

        saveCategoryBeansTree(categorys);
        saveCategoryNamesTree(categoryNames);
    }

    /**
     * 保存临时页面要修改初始化加载部门信息
     * @param key
     * @param depts
     */
    public static void saveTmpDept(String key, List<DeptBean> depts, Context context){
        // Keyed version of saveDept for one tmp entry. Storage uses key as the group name in place
        // of "depts". The tree leaves out the last entry, which becomes the tmp current
        // department. depts must not be null, because its size is read directly.
        DeptBean deptBean;
        String deptStr;
        int length = depts.size();
        String[] deptsStr = new String[length];
        String[] deptNames = new String[length];
        List<DeptBean> deptBeans = new ArrayList<>();
        for(int i=0; i<length; i++){
            deptBean = depts.get(i);

            //所属部门里的最后一个部门就是当前选择的部门
            if(length == (i+1)){
                BeanParamsUtil.saveObject(deptBean,key,context);
                //保存当前默认的部门
                saveTmpCurDeptBean(key,deptBean,context);
            }else{
                deptBeans.add(deptBean);
            }

            deptNames[i] = deptBean.getDeptName();
            deptStr = SharedPreUtil.serializeObject(deptBean);
            deptsStr[i] = deptStr;
        }

        // Stored under group key, so getTmpDeptBeansTree and getTmpDeptNamesTree can rebuild this
        // entry without the live data.
        SharedPreUtil.put(context,key,"depts",deptsStr);
        SharedPreUtil.put(context,key,"deptNameContent",deptNames);

        saveTmpDeptBeansTree(key,deptBeans);
        saveTmpDeptNamesTree(key,deptNames);
    }

    /**
     * 保存临时页面要修改初始化加载栏目信息
     * @param key
     * @param categorys
     */
    public static void saveTmpCategory(String key, List<CategoryBean> categorys, Context context){
        // Works like saveTmpDept, but the tree and names are set only in memory for key. Only the
        // current category reaches storage, through saveTmpCurCategoryBean. The tree leaves out
        // the last category, unlike saveCategory, where the last one stays in.
        CategoryBean categoryBean;
        String categoryStr;
        int length = categorys.size();
        String[] categorysStr = new String[length];
        String[] categoryNames = new String[length];
        List<CategoryBean> categoryBeans = new ArrayList<>();
        for(int i=0; i<length; i++){
            categoryBean = categorys.get(i);

            //最后一个栏目默认为当前选中栏目
            if(length == (i+1)){
                //保存当前栏目
                saveTmpCurCategoryBean(key,categoryBean,context);
            }else{
                categoryBeans.add(categoryBean);
            }

            categoryNames[i] = categoryBean.getCategoryName();
            categoryStr = SharedPreUtil.serializeObject(categoryBean);
            categorysStr[i] = categoryStr;
        }

        saveTmpCategoryBeansTree(key,categoryBeans);
        saveTmpCategoryNamesTree(key,categoryNames);
    }


    /**
     * 保存临时当前部门信息
     * @param deptBean
     * @param key
     */
    public static void saveTmpDeptBean(String key, DeptBean deptBean){
        // Memory-only form of saveTmpCurDeptBean. refreshTmpDeptBean uses it after copying the
        // live department.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setCurDeptBean(deptBean);
    }

    /**
     * 保存临时当前栏目信息
     * @param categoryBean
     * @param key
     */
    public static void saveTmpCategoryBean(String key, CategoryBean categoryBean){
        // Memory-only form of saveTmpCurCategoryBean. Nothing is stored under key.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        tmpLoginUserUsedBean.setCurCategoryBean(categoryBean);
    }

    /**
     * 保存图片上传选择完成时的id列表，防止传出时列表数据改变
     * @param curCheckedImgDatas
     */
    public static void saveFinishCheckImgDatas(List<String> curCheckedImgDatas) {
        // Clearing first also creates the list when it is null, so the addAll target always
        // exists. The list then holds exactly the passed ids in their order. The argument list
        // itself is not kept, so later changes to it do not reach the saved ids.
        removeFinishCheckImgDatas();
        finishCheckImgDatas.addAll(curCheckedImgDatas);
    }

    /**
     * 保存当前用户的手势密码
     * @param bean
     * @param context
     */
    public static void saveGesturePwd(GesturePwdBean bean, Context context) {
        // Keeps at most one stored entry per user id. An existing entry is removed first, which
        // rewrites the stored array without it. Only then is the array read again and the new bean
        // appended, so the old one cannot survive. Afterwards the map in loginUserUsedBean is
        // rebuilt from storage.
        String gesturePwdBeanStr = SharedPreUtil.serializeObject(bean);
        String[] gesturePwdBeans;

        Map<Integer, GesturePwdBean> gesturePwdBeanMap = getGesturePwdBeanMap(context);
        int userId = bean.getUserId();
        if(gesturePwdBeanMap.containsKey(userId)){
             //直接把之前的删了，保存最新的
            removeGesturePwd(userId,context);
        }

        // A stored array holding one empty string counts as empty. The result is then a fresh
        // one-element array rather than an empty string followed by the bean.
        gesturePwdBeans = SharedPreUtil.getStringArray(context, "gesturePwdBean");
        int size = gesturePwdBeans.length;
        if(size == 0 || (size == 1 && gesturePwdBeans[0].equals(""))){
            gesturePwdBeans = new String[]{gesturePwdBeanStr};
        }else{
            // Grows by one slot. For a stored array of 2 entries, a 3-slot array is made, the two
            // are copied to slots 0 and 1, and the new bean goes into slot 2.
            String[] newGesturePwdBeans;
            newGesturePwdBeans = new String[size + 1];
            System.arraycopy(gesturePwdBeans, 0, newGesturePwdBeans, 0, size);
            newGesturePwdBeans[size] = gesturePwdBeanStr;
            gesturePwdBeans = newGesturePwdBeans;
        }
        SharedPreUtil.put(context,"gesturePwdBean",gesturePwdBeans);

        //刷新保存gesturePwdBeanMap
        refreshGesturePwdBeanMap(context);
    }

    /**
     * 保存当前用户的可移动设备的权限
     * @param bean
     * @param context
     */
    public static void saveUserPortableDevice(UserPortableDeviceItemBean bean, Context context) {
        // Same replace-then-append flow as saveGesturePwd, over the array stored under
        // "userPortableDeviceItembean".
        String userPortableDeviceItemBeanStr = SharedPreUtil.serializeObject(bean);
        String[] userPortableDeviceItemBeans;

        Map<Integer, UserPortableDeviceItemBean> userPortableDeviceItemBeanMap = getUserPortableDeviceBeanMap(context);
        int userId = bean.getUserId();
        if(userPortableDeviceItemBeanMap.containsKey(userId)){
            //直接把之前的删了，保存最新的
            removeUserPortableDeviceBean(userId,context);
        }

        userPortableDeviceItemBeans = SharedPreUtil.getStringArray(context, "userPortableDeviceItembean");
        int size = userPortableDeviceItemBeans.length;
        // A single empty string counts as an empty array here too.
        if(size == 0 || (size == 1 && userPortableDeviceItemBeans[0].equals(""))){
            userPortableDeviceItemBeans = new String[]{userPortableDeviceItemBeanStr};
        }else{
            String[] newUserPortableDeviceItemBeans;
            newUserPortableDeviceItemBeans = new String[size + 1];
            System.arraycopy(userPortableDeviceItemBeans, 0, newUserPortableDeviceItemBeans, 0, size);
            newUserPortableDeviceItemBeans[size] = userPortableDeviceItemBeanStr;
            userPortableDeviceItemBeans = newUserPortableDeviceItemBeans;
        }
        SharedPreUtil.put(context,"userPortableDeviceItembean",userPortableDeviceItemBeans);

        //刷新保存userPortableDeviceItemBeanMap
        refreshUserPortableDeviceBeanMap(context);
    }

    /**
     * 保存当前登录人的定位上传时间间隔信息
     * @param bean
     * @param context
     */
    public static void saveLocationUploadTimeBean(LocationUploadTimeBean bean, Context context) {
        // Same replace-then-append flow over "locationUploadTimeBeanList". The bean also becomes
        // the live session's current location upload time.
        String locationUploadTimeBeanStr = SharedPreUtil.serializeObject(bean);
        String[] locationUploadTimeBeanList;

        Map<Integer, LocationUploadTimeBean> lLocationUploadTimeBeanMap = getLocationUploadTimeBeanMap(context);
        int userId = bean.getUserId();
        if(lLocationUploadTimeBeanMap.containsKey(userId)){
            //直接把之前的删了，保存最新的
            removeLocationUploadTime(userId,context);
        }

        locationUploadTimeBeanList = SharedPreUtil.getStringArray(context, "locationUploadTimeBeanList");
        int size = locationUploadTimeBeanList.length;
        if(size == 0 || (size == 1 && locationUploadTimeBeanList[0].equals(""))){
            locationUploadTimeBeanList = new String[]{locationUploadTimeBeanStr};
        }else{
            String[] newLocationUploadTimeBeans;
            newLocationUploadTimeBeans = new String[size + 1];
            System.arraycopy(locationUploadTimeBeanList, 0, newLocationUploadTimeBeans, 0, size);
            newLocationUploadTimeBeans[size] = locationUploadTimeBeanStr;
            locationUploadTimeBeanList = newLocationUploadTimeBeans;
        }
        SharedPreUtil.put(context,"locationUploadTimeBeanList",locationUploadTimeBeanList);

        //刷新保存locationUploadTimeBeanMap
        refreshLocationUploadTimeBeanMap(context);

        //保存到当前使用信息
        loginUserUsedBean.setLocationUploadTimeBean(bean);
    }

    /**
     * 保存附近稿件返回的稿件列表
     * @param items
     */
    public static void saveNearEditorInfoResultBeanList(List<NearEditorInfoResultBean> items) {
        // Stores the caller's list reference. Reads go through getNearEditorInfoResultBeanList,
        // which copies it.
        nearEditorInfoResultBeanList = items;
    }

    /**
     * 项目运行中使用的，api档次选中项的配置集合，如图片大中小最大限制等
     * @param attResultBean
     */
    public static void saveAttResultBean(AttResultBean attResultBean, Context context){
        // A null argument leaves both the cached and the stored values unchanged.
        if(attResultBean != null){
            StaticUtil.attResultBean = attResultBean;
            BeanParamsUtil.saveObject(attResultBean,context);
        }
    }

    /**
     * 保存手势密码第一次被设置的用户名
     * @param userName
     * @param context
     */
    public static void saveGestureFirstSettedUserNames(String userName,Context context){
        // Runs only for a name not yet recorded, so the list holds no duplicates. The check also
        // loads the stored names while the list is empty, so the append cannot overwrite earlier
        // names. The whole list is then written as a new array that replaces the stored one.
        if(!isCurUserNameGestureFirstSetted(userName,context)){
            gestureFirstSettedUserNames.add(userName);
            String[] newUserNamesStr = new String[gestureFirstSettedUserNames.size()];
            int i=0;
            for (String gestureFirstUserName : gestureFirstSettedUserNames) {
                newUserNamesStr[i++] = gestureFirstUserName;
            }
            SharedPreUtil.put(context, "gestureFirstSettedUserNames", newUserNamesStr);
        }
    }

    /**
     * 获取项目运行中使用的，api档次选中项的配置集合，如图片大中小最大限制等
     * @return
     */
    public static AttResultBean getAttResultBean(Context context) {
        // On a cache miss, the stored bean is read and each image size limit still at -1 is filled
        // from the matching ImgQualityEnum height. The result is cached only if no limit needed
        // filling. Otherwise the patched bean is returned uncached, and each call reloads it until
        // saveAttResultBean stores real values. Example: a stored bean with only the mid limit at
        // -1 comes back with the IMG_MID_QUALITY height and is not cached.
        if(attResultBean == null){
            AttResultBean object = BeanParamsUtil.getObject(AttResultBean.class, context);
            boolean isSetReal = true;
            if(object.getPicLargeUploadMaxWidthHeight() == -1){
                object.setPicLargeUploadMaxWidthHeight(ImgQualityEnum.IMG_MAX_QUALITY.height());
                isSetReal = false;
            }
            if(object.getPicMidUploadMaxWidthHeight() == -1){
                object.setPicMidUploadMaxWidthHeight(ImgQualityEnum.IMG_MID_QUALITY.height());
                isSetReal = false;
            }
            if(object.getPicSmallUploadMaxWidthHeight() == -1){
                object.setPicSmallUploadMaxWidthHeight(ImgQualityEnum.IMG_LOW_QUALITY.height());
                isSetReal = false;
            }

            if(isSetReal){
                attResultBean = object;
            }

            return object;
        }else{
            return attResultBean;
        }
    }

    /**
     * 删除项目运行中使用的，api档次选中项的配置集合，如图片大中小最大限制等
     */
    public static void removeAttResultBean(Context context) {
        // Clears both storage and the cache, so the next getAttResultBean rebuilds from whatever
        // storage returns then.
        BeanParamsUtil.removeObject(AttResultBean.class,context);
        attResultBean = null;
    }

    /**
     * 保存并返回默认的密码锁检查时间
     * @param context
     * @return
     */
    public static long getDefaultLockInterval(Context context) {
        // Loads once per process. When storage also yields -1, the ParamConst default is used and
        // saved, so later loads find a real value in storage.
        if(defaultLockInterval == -1) {
            defaultLockInterval = SharedPreUtil.getLong(context,"defaultLockInterval");
            if(defaultLockInterval == -1){
                defaultLockInterval = ParamConst.DEFAULT_LOCK_INTERVAL;
                saveDefaultLockInterval(defaultLockInterval,context);
            }
        }
        return defaultLockInterval;
    }

    /**
     * 获取sp中保存的eimage新闻内容地址
     * @return
     */
    public static String getEimageProgRoot(Context context) {
        // An empty cached value triggers a new read on every call, so an empty stored value is
        // read again each time. Null becomes an empty string, so callers never get null.
        if (TextUtils.isEmpty(eimageProgRoot)) {
            eimageProgRoot = SharedPreUtil.getString(context, "eimageProgRoot",  "");
            if(eimageProgRoot == null){
                eimageProgRoot = "";
            }
        }
        return eimageProgRoot;
    }

    /**
     * 保存密码规则时间默认值
     * @param defaultLockInterval
     */
    public static void saveDefaultLockInterval(long defaultLockInterval, Context context) {
        // Writes storage, then the cache. getDefaultLockInterval then returns the new value
        // without reading storage.
        SharedPreUtil.put(context,"defaultLockInterval",defaultLockInterval);
        StaticUtil.defaultLockInterval = defaultLockInterval;
    }

    /**
     * 保存到sp中服务器新闻内容地址
     * @param eimageProgRoot
     */
    public static void saveEimageProgRoot(String eimageProgRoot, Context context) {
        // Writes storage, then the cache, so getEimageProgRoot returns the new value at once.
        SharedPreUtil.put(context,"eimageProgRoot",eimageProgRoot);
        StaticUtil.eimageProgRoot = eimageProgRoot;
    }

    /**
     * 获取附近稿件中存储的对象集合
     * @return
     */
    public static List<NearEditorInfoResultBean> getNearEditorInfoResultBeanList(){
        // Returns a new list on every call, empty when nothing is saved. Callers can change the
        // result without affecting the saved list, though the beans inside are shared.
        if(nearEditorInfoResultBeanList == null){
            return new ArrayList<>();
        }else{
            return new ArrayList<>(nearEditorInfoResultBeanList);
        }
    }

    /**
     * 移除附近稿件中存储的对象集合
     */
    public static void removeNearEditorInfoResultBeanList(){
        // Only drops the reference. Lists already handed out are copies and keep their contents.
        StaticUtil.nearEditorInfoResultBeanList = null;
    }

    /**
     * 保存搜索附近稿件的历史
     */
    public static void saveSearchNearEditorHistory(String searchText, Context context){
        // History is kept separately for each current prog root. The stored array is keyed by
        // getApi_prog_root, newest first, with at most 10 entries. The in-memory list is used only
        // for the duplicate check and is filled on first use.
        if(searchHistoryList == null){
            initSearchNearEditorHistoryList(context);
        }

        ProgRootResultBean curProgRoot = getCurProgRoot(context);
        String[] searchNearEditorHistory = SharedPreUtil.getStringArray(context, "searchNearEditorHistory", curProgRoot.getApi_prog_root());

        //如果最大10条，就把最后一个历史移除
        int length = searchNearEditorHistory.length;
        // A stored single empty string means there is no history, so the text becomes the only
        // entry. This branch skips the duplicate check.
        if(length == 1 && searchNearEditorHistory[0].equals("")){
            searchNearEditorHistory = new String[]{searchText};
        }else{
            // A duplicate returns before anything is written. It is neither moved to the front nor
            // added again.
            if(searchHistoryList.contains(searchText)){
                return;
            }
            //达到10条直接移除最后一条
            if(length == 10){
                String[] newSearchHistory = new String[length];
                for (int i=1; i<length; i++) {
                    newSearchHistory[i] = searchNearEditorHistory[i-1];
                }
                newSearchHistory[0] = searchText;
                //移除历史列表里的，并把局部更新放到sp中
                searchHistoryList.remove(searchNearEditorHistory[length -1]);
                searchNearEditorHistory = newSearchHistory;
            }else{
                // Below 10 entries the array grows by one with the new text in front, so [a, b]
                // with new c becomes [c, a, b].
                String[] newSearchHistory = new String[length+1];
                for (int i=1; i<=length; i++) {
                    newSearchHistory[i] = searchNearEditorHistory[i-1];
                }
                newSearchHistory[0] = searchText;
                searchNearEditorHistory = newSearchHistory;
            }
        }
        // The in-memory list appends at the end, so its order differs from the stored newest-first
        // order. Only membership is read from it.
        SharedPreUtil.put(context, "searchNearEditorHistory", curProgRoot.getApi_prog_root(), searchNearEditorHistory);
        //加入到静态列表
        searchHistoryList.add(searchText);
    }

    /**
     * 初始化搜索历史内存列表
     */
    private static void initSearchNearEditorHistoryList(Context context){
        // Fills the membership list from storage once. A null result from
        // getSearchNearEditorHistory leaves the list empty.
        if(searchHistoryList == null) {
            searchHistoryList = new ArrayList<>();
            String[] searchNearEditorHistory = getSearchNearEditorHistory(context);
            if(searchNearEditorHistory != null){
                Collections.addAll(searchHistoryList, searchNearEditorHistory);
            }
        }
    }

    /**
     * 获取搜索附近稿件的历史
     */
    public static String[] getSearchNearEditorHistory(Context context){
        // Returns null rather than a one-element array when storage holds only an empty string.
        // Callers check for null to detect that there is no history.
        ProgRootResultBean curProgRoot = getCurProgRoot(context);
        String progRoot = curProgRoot.getApi_prog_root();
        String[] searchNearEditorHistory = SharedPreUtil.getStringArray(context, "searchNearEditorHistory", progRoot);
        if(searchNearEditorHistory.length == 1 && searchNearEditorHistory[0].equals("")){
            searchNearEditorHistory = null;
        }
        return searchNearEditorHistory;
    }

    /**
     * 移除搜索附近稿件的历史
     */
    public static void removeSearchNearEditorHistory(Context context){
        // Deletes the history for the current prog root only and drops the in-memory list. The
        // next save reloads the list for whichever prog root is current then.
        SharedPreUtil.remove(context, "searchNearEditorHistory", getCurProgRoot(context).getApi_prog_root());
        searchHistoryList = null;
    }

    /**
     * 获取设置图片结束时，选择的图片数据的保存值，只是为了防止发送结束时，列表顺序导致id获取出错
     * @return
     */
    public static List<String> getFinishCheckImgDatas() {
        // When the list does not exist yet, it is created and that live empty list is returned.
        // Otherwise a copy is returned, so callers cannot change the saved ids through the result.
        List<String> strings;
        if(finishCheckImgDatas == null){
            finishCheckImgDatas = new ArrayList<>();
            strings = finishCheckImgDatas;
        }else{
            strings = new ArrayList<>();
            for (String str : finishCheckImgDatas) {
                strings.add(str);
            }
        }
        return strings;
    }

    /**
     * 删除选中图片完成时的id列表
     */
    public static void removeFinishCheckImgDatas() {
        // Leaves an empty, non-null list in every case, which saveFinishCheckImgDatas relies on.
        if(finishCheckImgDatas != null){
            finishCheckImgDatas.clear();
        }else{
            finishCheckImgDatas = new ArrayList<>();
        }
    }

    /**
     * 进行手势密码替换时需要的操作
     * @param context
     */
    public static void replaceGesturePwd(Context context) {
        // Does nothing when there is no user-center bean.
        UserCenterResultBean curUserCenterResultBean = getCurUserCenterResultBean(context);
        if(curUserCenterResultBean != null) {
            int userId = curUserCenterResultBean.getUserId();
            replaceGesturePwd(userId,context);
        }
    }

    /**
     * 替换手势密码
     * @param userId
     * @param context
     */
    public static void replaceGesturePwd(int userId, Context context) {
        // Prefers the cached map and loads it only when it is missing; either way, the cached map
        // is edited in place. A user who has an entry gets a fresh bean in place of the old one,
        // with only userId set and the hint flag false. Then every entry in the map is written
        // back as the stored array, even when the user had no entry.
        Map<Integer, GesturePwdBean> gesturePwdBeanMap = loginUserUsedBean.getGesturePwdBeanMap();
        if(gesturePwdBeanMap == null){
            gesturePwdBeanMap = getGesturePwdBeanMap(context);
        }
        if(gesturePwdBeanMap != null) {
            if (gesturePwdBeanMap.containsKey(userId)) {
                //直接把之前的删了，保存最新的
                gesturePwdBeanMap.remove(userId);
                GesturePwdBean newBean = new GesturePwdBean();
                newBean.setUserId(userId);
                newBean.setShowGestureHint(false);
                gesturePwdBeanMap.put(userId,newBean);
            }

            Set<Integer> keySet = gesturePwdBeanMap.keySet();
            String[] gesturePwdBeanStrs = new String[keySet.size()];
            int i=0;
            // Serializes each bean in the map's iteration order into the new array.
            for (Integer uId : keySet) {
                GesturePwdBean bean = gesturePwdBeanMap.get(uId);
                String beanStr = SharedPreUtil.serializeObject(bean);
                gesturePwdBeanStrs[i++] = beanStr;
            }
            SharedPreUtil.put(context, "gesturePwdBean", gesturePwdBeanStrs);
        }
    }

    /**
     * 移除手势密码
     * @param userId
     * @param context
     */
    public static void removeGesturePwd(int userId, Context context) {
        // Changes the map returned by getGesturePwdBeanMap, which is the cached one, so memory and
        // storage both lose the entry. Nothing is written when the user has no entry.
        Map<Integer, GesturePwdBean> gesturePwdBeanMap = getGesturePwdBeanMap(context);
        if (gesturePwdBeanMap.containsKey(userId)) {
            //直接把之前的删了，保存最新的
            gesturePwdBeanMap.remove(userId);
            int size = gesturePwdBeanMap.size();
            String[] gesturePwdBeanStrs = new String[size];
            Set<Integer> keySet = gesturePwdBeanMap.keySet();
            int i = 0;
            for (Integer uId : keySet) {
                GesturePwdBean bean = gesturePwdBeanMap.get(uId);
                String beanStr = SharedPreUtil.serializeObject(bean);
                gesturePwdBeanStrs[i++] = beanStr;
            }
            SharedPreUtil.put(context, "gesturePwdBean", gesturePwdBeanStrs);
        }
    }

    /**
     * 移除可移动设备的权限
     * @param userId
     * @param context
     */
    public static void removeUserPortableDeviceBean(int userId, Context context) {
        // Same as removeGesturePwd: the cached device map loses the entry, then the remaining
        // beans are written back.
        Map<Integer, UserPortableDeviceItemBean> userPortableDeviceItemBeanMap = getUserPortableDeviceBeanMap(context);
        if (userPortableDeviceItemBeanMap.containsKey(userId)) {
            //直接把之前的删了，保存最新的
            userPortableDeviceItemBeanMap.remove(userId);
            int size = userPortableDeviceItemBeanMap.size();
            String[] userPortableDeviceItemBeanStrs = new String[size];
            Set<Integer> keySet = userPortableDeviceItemBeanMap.keySet();
            int i = 0;
            for (Integer uId : keySet) {
                UserPortableDeviceItemBean bean = userPortableDeviceItemBeanMap.get(uId);
                String beanStr = SharedPreUtil.serializeObject(bean);
                userPortableDeviceItemBeanStrs[i++] = beanStr;
            }
            SharedPreUtil.put(context, "userPortableDeviceItembean", userPortableDeviceItemBeanStrs);
        }
    }

    /**
     * 移除定位上传时间配置
     * @param userId
     * @param context
     */
    public static void removeLocationUploadTime(int userId, Context context) {
        // Same as removeGesturePwd, for location upload times: the cached map loses the entry,
        // then the remaining beans replace the stored array.
        Map<Integer, LocationUploadTimeBean> locationUploadTimeBeanMap = getLocationUploadTimeBeanMap(context);
        if (locationUploadTimeBeanMap.containsKey(userId)) {
            //直接把之前的删了，保存最新的
            locationUploadTimeBeanMap.remove(userId);
            int size = locationUploadTimeBeanMap.size();
            Set<Integer> keySet = locationUploadTimeBeanMap.keySet();
            String[] locationUploadTimeBeanStrs = new String[size];
            int i = 0;
            for (Integer uId : keySet) {
                LocationUploadTimeBean bean = locationUploadTimeBeanMap.get(uId);
                String beanStr = SharedPreUtil.serializeObject(bean);
                locationUploadTimeBeanStrs[i++] = beanStr;
            }
            SharedPreUtil.put(context, "locationUploadTimeBeanList", locationUploadTimeBeanStrs);
        }
    }

    /**
     * 移除内存中保存的专题列表信息
     * @param tmpKey
     */
    public static void removeSubjectResultBeanList(String tmpKey) {
        // Sets an empty list rather than null. getTmpSubjectBeanList without forcing then returns
        // it as is and does not reload the stored list for the key.
        LoginUserUsedBean loginUserUsedBean = tmpLoginUserUsedBeanMap.get(tmpKey);
        loginUserUsedBean.setCurSubjectBeanList(new ArrayList<SubjectResultBean>());
    }

    /**
     * 移除保存的rcUserId
     * @param context
     */
    public static void removeRcUserId(Context context) {
        StaticUtil.rcUserId = null;
        SharedPreUtil.remove(context,"rcUserId");
    }

    /**
     * 获取当前的登录的第一个显示界面Class，主要是对于登录后判断哪个栏目有可见权限的
     * @param context
     * @return
     */
    public static Class getCurFirstShowActivityClass(Context context) {
        // Chooses the first screen in a fixed order: article list when articles are on, else
        // picture upload when pictures are not off, else video upload when video is on, else
        // security settings. Example: articles off, pictures off, video on leads to
        // VideoUploadActivity. The picture check tests against PIC_ON_NO while the video check
        // tests against VIDEO_ON_YES. With no login bean the default stays
        // SecuritySettingActivity.
        Class clazz = SecuritySettingActivity.class;

        LoginUserResultBean curLoginBean = getCurLoginBean(context);
        if(curLoginBean != null){
            if(curLoginBean.getArtOn() == ParamConst.ART_ON_NO){
                if(curLoginBean.getPicOn() == ParamConst.PIC_ON_NO){
                    if(curLoginBean.getVideoOn() == ParamConst.VIDEO_ON_YES){
                        clazz = VideoUploadActivity.class;
                    }
                }else{
                    clazz = PicUploadActivity.class;
                }
            }else{
                clazz = ArtListActivity.class;
            }
        }

        return clazz;
    }

    /**
     * 返回配置文件中UserCenterAppId的值
     * @return
     */
    public static String getUserCenterAppId(){
        // Delegates to UserCenterKits without caching.
        return UserCenterKits.getUserCenterAppId();
    }

    /**
     * 获取ck应用中所需要的应用的id
     * @param context
     * @return
     */
    public static String getCkAppId(Context context){
        // Throws ApiException when no prog root is cached or stored, rather than returning null.
        ProgRootResultBean curProgRootResultBean = getCurProgRoot(context);
        if (null != curProgRootResultBean) {
            return curProgRootResultBean.getApp_id();
        }else{
            throw new ApiException("缺少参数");
        }
    }

    /**
     * 返回配置文件中UserCenterAppToken的值
     * @return
     */
    public static String getUserCenterAppToken(){
        // Delegates to UserCenterKits without caching.
        return UserCenterKits.getUserCenterAppToken();
    }

    /**
     * 获取当前登录的用户中心信息
     * 内存中取不到对象时，从本地sharePrefrence把保存的用户信息反序列化
     * @param context
     * @return
     */
    public static UserCenterResultBean getCurUserCenterResultBean(Context context){
        // Loads from storage only while the memory copy is null, then caches whatever storage
        // gave.
        if(loginUserUsedBean.getUserCenterResultBean() == null){
            UserCenterResultBean userCenterResultBean = BeanParamsUtil.getObject(UserCenterResultBean.class, context);
            loginUserUsedBean.setUserCenterResultBean(userCenterResultBean);
        }
        return loginUserUsedBean.getUserCenterResultBean();
    }

    /**
     * 获取保存的rcUserId
     * @param context
     * @return
     */
    public static String getRcUserId(Context context){
        // Keeps reading storage while the value is empty. A missing value becomes an empty string,
        // so callers never get null.
        if(StringUtil.isEmpty(rcUserId)){
          rcUserId = SharedPreUtil.getString(context,"rcUserId",null);
          if(rcUserId == null){
              rcUserId = "";
          }
        }
        return rcUserId;
    }

    /**
     * 获取当前登录成功的信息bean
     * 内存中取不到对象时，从本地sharePrefrence把保存的用户信息反序列化
     * @param context
     * @return
     */
    public static LoginUserResultBean getCurLoginBean(Context context){
        // On a cache miss the stored bean is restored, and its department and category lists are
        // replaced by the trees from getDeptBeansTree and getCategoryBeansTree. Those read the
        // serialized arrays that saveDept and saveCategory wrote.
        if(loginUserUsedBean.getLoginBean() == null){
            LoginUserResultBean loginBean = BeanParamsUtil.getObject(LoginUserResultBean.class, context);
            List<DeptBean> deptBeansTree = getDeptBeansTree(context);
            loginBean.setDept(deptBeansTree);
            List<CategoryBean> categoryBeansTree = getCategoryBeansTree(context);
            loginBean.setCategory(categoryBeansTree);
            loginUserUsedBean.setLoginBean(loginBean);
        }
        return loginUserUsedBean.getLoginBean();
    }

    /**
     * 获取当前的ProgRootResultBean信息
     */
    public static ProgRootResultBean getCurProgRoot(Context context){
        // Parsed from the JSON that saveProgRoot stores. With no stored string Gson returns null,
        // so the cache stays null and the next call tries again.
        if(progRootResultBean == null){
            String progRootStr = SharedPreUtil.getString(context,"progRoot",null);
            Gson gson = new Gson();
            progRootResultBean = gson.fromJson(progRootStr,ProgRootResultBean.class);
        }
        return progRootResultBean;
    }

    /**
     * 获取当前的部门信息
     * 内存中取不到对象时，从本地sharePrefrence把保存的部门信息反序列化
     * @param context
     * @return
     */
    public static DeptBean getCurDeptBean(Context context){
        // Loads the bean that saveDept stored with the default key when the memory copy is null.
        if(loginUserUsedBean.getCurDeptBean() == null){
            DeptBean deptBean = BeanParamsUtil.getObject(DeptBean.class, context);
            loginUserUsedBean.setCurDeptBean(deptBean);
        }
        return loginUserUsedBean.getCurDeptBean();
    }
    /**
     * 获取当前的栏目信息
     * 内存中取不到对象时，从本地sharePrefrence把保存的栏目信息反序列化
     */
    public static CategoryBean getCurCategoryBean(Context context){
        // Loads the bean that saveCategory stored with the default key when the memory copy is
        // null.
        if(loginUserUsedBean.getCurCategoryBean() == null){
            CategoryBean categoryBean = BeanParamsUtil.getObject(CategoryBean.class, context);
            loginUserUsedBean.setCurCategoryBean(categoryBean);
        }
        return loginUserUsedBean.getCurCategoryBean();
    }

    /**
     * 获取当前的专题信息
     * 内存中取不到对象时，从本地sharePrefrence把保存的专题信息反序列化
     */
    public static SubjectResultBean getCurSubjectBean(Context context){
        // Loads the bean that saveCurSubjectBean stored when the memory copy is null.
        if(loginUserUsedBean.getCurSubjectBean() == null){
            SubjectResultBean subjectBean = BeanParamsUtil.getObject(SubjectResultBean.class, context);
            loginUserUsedBean.setCurSubjectBean(subjectBean);
        }
        return loginUserUsedBean.getCurSubjectBean();
    }

    /**
     * 获取当前的专题列表, 内存中为null时从本地读取
     * @param context
     * @return
     */
    public static List<SubjectResultBean> getCurSubjectBeanList(Context context) {
        // Reads the list that saveCurSubjectBeanList stored under "subjects".
        if(loginUserUsedBean.getCurSubjectBeanList() == null){
            List<SubjectResultBean> subjectBeans = BeanParamsUtil.getList("subjects",
                    "subjects", SubjectResultBean.class, context);
            loginUserUsedBean.setCurSubjectBeanList(subjectBeans);
        }
        return loginUserUsedBean.getCurSubjectBeanList();
    }

    /**
     * 获取登录用户的部门信息树
     * @param context
     * @return
     */
    public static List<DeptBean> getDeptBeansTree(Context context){
        // Rebuilds from the serialized array under group "depts", deserializing every entry in
        // order, and caches the result.
        if(loginUserUsedBean.getDeptBeansTree() == null){
            String[] deptBeansStr = SharedPreUtil.getStringArray(context, "depts", "depts");
            List<DeptBean> deptBeans = new ArrayList<>();
            DeptBean deptBean;
            for (String deptBeanStr : deptBeansStr) {
                deptBean = SharedPreUtil.deSerializeObject(deptBeanStr,DeptBean.class);
                deptBeans.add(deptBean);
            }
            loginUserUsedBean.setDeptBeansTree(deptBeans);
        }
        return loginUserUsedBean.getDeptBeansTree();
    }

    /**
     * 获取登录用户的栏目信息树
     * @param context
     * @return
     */
    public static List<CategoryBean> getCategoryBeansTree(Context context){
        // Rebuilds from the serialized array under group "category" in the same way and caches it.
        if(loginUserUsedBean.getCategoryBeansTree() == null){
            String[] categoryBeansStr =  SharedPreUtil.getStringArray(context, "category", "category");
            List<CategoryBean> categoryBeans = new ArrayList<>();
            CategoryBean categoryBean;
            for (String categoryBeanStr : categoryBeansStr) {
                categoryBean = SharedPreUtil.deSerializeObject(categoryBeanStr,CategoryBean.class);
                categoryBeans.add(categoryBean);
            }
            loginUserUsedBean.setCategoryBeansTree(categoryBeans);
        }
        return loginUserUsedBean.getCategoryBeansTree();
    }

    /**
     * 获取登录用户的部门名称树，用于显示部门路径的名称
     * @param context
     * @return
     */
    public static String[] getDeptNamesTree(Context context){
        // Reads the name array saved under "deptNameContent" when none is cached.
        if(loginUserUsedBean.getDeptNamesTree() == null){
            String[] deptNamesStr = SharedPreUtil.getStringArray(context, "depts", "deptNameContent");
            loginUserUsedBean.setDeptNamesTree(deptNamesStr);
        }
        return loginUserUsedBean.getDeptNamesTree();
    }

    /**
     * 获取登录用户的栏目名称树，用于显示栏目路径的名称
     * @param context
     * @return
     */
    public static String[] getCategoryNamesTree(Context context){
        // Reads the name array saved under "categoryNameContent" when none is cached.
        if(loginUserUsedBean.getCategoryNamesTree() == null){
            String[] categoryNamesStr = SharedPreUtil.getStringArray(context, "category", "categoryNameContent");
            loginUserUsedBean.setCategoryNamesTree(categoryNamesStr);
        }
        return loginUserUsedBean.getCategoryNamesTree();
    }

    /**
     * 获取名称树的显示内容，不同的层级有不同的规则
     * @param tvWidth   允许显示的长度
     * @param namesTree
     * @return
     */
    public static String getContent(int tvWidth, String[] namesTree){
        // Expects at least one name. One level is cut to the full width. Two levels give first and
        // last joined by "/", each cut to half the width minus 1. Deeper paths give first and last
        // joined by "/../", each cut to half the width minus 3. Example: width 20 with 3 names
        // gives parts of at most 7 characters, such as "Newsroo../../Sports".
        String content;
        int allowLength = tvWidth;
        int deptsLength = namesTree.length;
        String lastDeptName = namesTree[deptsLength - 1];
        if(deptsLength == 1){
            content = substrText(namesTree[0], allowLength);
        }else if(deptsLength == 2){
            content = substrText(namesTree[0], allowLength/2 - 1) + "/" + substrText(lastDeptName, allowLength/2 - 1);
        }else{
            content = substrText(namesTree[0], allowLength/2 - 3) + "/../" + substrText(lastDeptName, allowLength/2 - 3);
        }

        return content;
    }

    /**
     * 获取临时部门信息
     * @param key
     * @return
     */
    public static DeptBean getTmpDeptBean(String key, Context context, boolean forceRefreshCur){
        // With forceRefreshCur, the tmp entry takes the live current department, tree and names,
        // and any tmp edits are discarded. Without it, the entry's own value is returned, loaded
        // from storage under key on a miss.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        if(forceRefreshCur){
            DeptBean curDeptBean = getCurDeptBean(context);
            tmpLoginUserUsedBean.setCurDeptBean(curDeptBean);
            getTmpDeptBeansTree(key, context, forceRefreshCur);
            getTmpDeptNamesTree(key, context, forceRefreshCur);
        }else{
            if(tmpLoginUserUsedBean.getCurDeptBean() == null){
                DeptBean deptBean = BeanParamsUtil.getObject(DeptBean.class, key, context);
                tmpLoginUserUsedBean.setCurDeptBean(deptBean);
            }
        }
        return tmpLoginUserUsedBean.getCurDeptBean();
    }
    /**
     * 获取临时栏目信息
     * @param key
     * @return
     */
    public static CategoryBean getTmpCategoryBean(String key, Context context, boolean forceRefreshCur){
        // Same choice as getTmpDeptBean for the category. Forcing copies the live current
        // category, tree and names into the entry.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        if(forceRefreshCur){
            CategoryBean curCategoryBean = getCurCategoryBean(context);
            tmpLoginUserUsedBean.setCurCategoryBean(curCategoryBean);
            getTmpCategoryBeansTree(key, context, forceRefreshCur);
            getTmpCategoryNamesTree(key, context, forceRefreshCur);
        }else{
            if(tmpLoginUserUsedBean.getCurCategoryBean() == null){
                CategoryBean categoryBean = BeanParamsUtil.getObject(CategoryBean.class, key, context);
                tmpLoginUserUsedBean.setCurCategoryBean(categoryBean);
            }
        }
        return tmpLoginUserUsedBean.getCurCategoryBean();
    }
    /**
     * 获取临时专题信息
     * @param key
     * @return
     */
    public static SubjectResultBean getTmpSubjectBean(String key, Context context, boolean forceRefreshCur){
        // Forcing copies only the live current subject; the subject list is not touched. Otherwise
        // the entry's subject is loaded from key on a miss.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        if(forceRefreshCur){
            SubjectResultBean curSubjectBean = getCurSubjectBean(context);
            tmpLoginUserUsedBean.setCurSubjectBean(curSubjectBean);
        }else {
            if (tmpLoginUserUsedBean.getCurSubjectBean() == null) {
                SubjectResultBean subjectBean = BeanParamsUtil.getObject(SubjectResultBean.class, key, context);
                tmpLoginUserUsedBean.setCurSubjectBean(subjectBean);
            }
        }
        return tmpLoginUserUsedBean.getCurSubjectBean();
    }

    /**
     * Returns the shared instance from the static block, not a copy, so a change made to it is
     * seen by every caller.
     */
    public static SubjectResultBean getDefaultSubjectResultBean() {
        return defaultSubjectResultBean;
    }

    /**
     * 获取临时专题列表信息
     * @param key
     * @return
     */
    public static List<SubjectResultBean> getTmpSubjectBeanList(String key, Context context, boolean forceRefreshCur){
        // Forcing copies the live subject list reference into the entry. Otherwise the list stored
        // under key is loaded when the entry has none; an empty list is returned as is.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        if(forceRefreshCur){
            List<SubjectResultBean> curSubjectBeanList = getCurSubjectBeanList(context);
            tmpLoginUserUsedBean.setCurSubjectBeanList(curSubjectBeanList);
        }else {
            if (tmpLoginUserUsedBean.getCurSubjectBeanList() == null) {
                List<SubjectResultBean> subjectBeanList = BeanParamsUtil.getList(key,
                        "subjects", SubjectResultBean.class, context);
                tmpLoginUserUsedBean.setCurSubjectBeanList(subjectBeanList);
            }
        }
        return tmpLoginUserUsedBean.getCurSubjectBeanList();
    }

    /**
     * 获取定位间隔时间map集合
     */
    public static Map<Long, String> getLocationUploadIntervalMap() {
        // Returns the shared map itself, not a copy.
        return locationUploadIntervalMap;
    }

    /**
     * 获取默认定位间隔时间的值，在配置页面以及定位应用中需要使用
     * @return
     */
    public static Long getDefaultLocationUploadInterval(Context context) {
        // Reloads while the value is null or -1. When storage yields -1, the ParamConst default is
        // cached in memory but, unlike getDefaultLockInterval, not saved.
        if(defaultLocationUploadInterval == null || defaultLocationUploadInterval == - 1){
            defaultLocationUploadInterval = SharedPreUtil.getLong(context,"locationUploadInterval");
            if(defaultLocationUploadInterval == -1){
                defaultLocationUploadInterval = ParamConst.DEFAULT_LOCATION_UPLOAD_INTERVAL;
            }
        }
        return defaultLocationUploadInterval;
    }

    /**
     * 获取默认定位间隔时间的文字的值，在配置页面以及定位应用中需要使用
     * @return
     */
    public static String getDefaultLocationUploadIntervalText(Context context) {
        // Returns null when the interval is not one of the three keys of
        // locationUploadIntervalMap; for example, 30000 has no label.
        Long defaultLocationUploadInterval = getDefaultLocationUploadInterval(context);
        String text = locationUploadIntervalMap.get(defaultLocationUploadInterval);
        return text;
    }

    /**
     * 返回存储的当前手势密码对象
     * @return
     */
    public static GesturePwdBean getGesturePwdBean(Context context){
        // Returns null when there is no user-center bean or the current user has no entry in the
        // map.
        GesturePwdBean gesturePwdBean = null;

        UserCenterResultBean curUserCenterResultBean = getCurUserCenterResultBean(context);
        if(curUserCenterResultBean != null){
            int userId = curUserCenterResultBean.getUserId();
            //返回当前的手势密码对象
            Map<Integer, GesturePwdBean> gesturePwdBeanMap = getGesturePwdBeanMap(context);
            if(gesturePwdBeanMap.containsKey(userId)){
                gesturePwdBean = gesturePwdBeanMap.get(userId);
            }
        }

        return gesturePwdBean;
    }

    /**
     * 手势密码同步保存操作，用户名设置过密码了才需要进行操作
     * @param context
     * @returns
     */
    public static GesturePwdBean getGesturePwdBeanSync(Context context){
        // Builds the current user's gesture bean from the user setting in the login bean. It
        // returns null only when the setting's gesture string is empty and this user name has
        // never been recorded. A name recorded before still gets a bean, even with an empty
        // gesture string, so the stored entry is overwritten with that empty value. The bean is
        // open only when the on flag equals ParamConst.IS_GESTURE_ON.
        GesturePwdBean gesturePwdBean = null;

        UserCenterResultBean curUserCenterResultBean = getCurUserCenterResultBean(context);
        //获取登录保存下来的用户手势密码设置
        UserSettingResultBean userSettingResultBean = getCurLoginBean(context).getUserSetting();
        String mobile_setting_gesture = userSettingResultBean.getMobile_setting_gesture();
        if(StringUtil.isEmpty(mobile_setting_gesture) && !isCurUserNameGestureFirstSetted(curUserCenterResultBean.getUserName(), context)){
            return gesturePwdBean;
        }else{
            //保存首次设置密码的用户名
            StaticUtil.saveGestureFirstSettedUserNames(curUserCenterResultBean.getUserName(),context);

            int userId = curUserCenterResultBean.getUserId();
            gesturePwdBean = new GesturePwdBean();
            gesturePwdBean.setUserId(userId);
            //设置手势密码
            gesturePwdBean.setGesturePwd(mobile_setting_gesture);
            int mobile_setting_gesture_on = userSettingResultBean.getMobile_setting_gesture_on();

            //设置打开状态
            if(mobile_setting_gesture_on ==ParamConst.IS_GESTURE_ON){
                gesturePwdBean.setGestureIsOpen(true);
            }else{
                gesturePwdBean.setGestureIsOpen(false);
            }

            //调用手势密码保存
            StaticUtil.saveGesturePwd(gesturePwdBean, context);
        }

        return gesturePwdBean;
    }

    /**
     * Returns the current user's device permission entry, or null when there is no user-center
     * bean or no entry.
     */
    public static UserPortableDeviceItemBean getUserPortableDeviceBean(Context context) {
        UserPortableDeviceItemBean userPortableDeviceItemBean = null;

        UserCenterResultBean curUserCenterResultBean = getCurUserCenterResultBean(context);
        if(curUserCenterResultBean != null){
            int userId = curUserCenterResultBean.getUserId();
            //返回当前的可移动设备权限对象
            Map<Integer, UserPortableDeviceItemBean> userPortableDeviceItemBeanMap = getUserPortableDeviceBeanMap(context);
            if(userPortableDeviceItemBeanMap.containsKey(userId)){
                userPortableDeviceItemBean = userPortableDeviceItemBeanMap.get(userId);
            }
        }

        return userPortableDeviceItemBean;
    }

    /**
     * 获取相应的定位上传时间
     * @param context
     * @return
     */
    public static LocationUploadTimeBean getLocationUploadTimeBean(Context context){
        // Also sets the loaded map back on the live bean, then returns the current user's entry or
        // null.
        LocationUploadTimeBean locationUploadTimeBean = null;
        UserCenterResultBean curUserCenterResultBean = getCurUserCenterResultBean(context);
        if(curUserCenterResultBean != null){
            int userId = curUserCenterResultBean.getUserId();
            //返回当前的定位上传时间对象
            Map<Integer, LocationUploadTimeBean> locationUploadTimeBeanMap = getLocationUploadTimeBeanMap(context);
            if(locationUploadTimeBeanMap != null){
                //更新定位上传时间的map
                loginUserUsedBean.setLocationUploadTimeBeanMap(locationUploadTimeBeanMap);
                if(locationUploadTimeBeanMap.containsKey(userId)){
                    locationUploadTimeBean = locationUploadTimeBeanMap.get(userId);
                }
            }
        }

        return locationUploadTimeBean;
    }

    /**
     * 刷新手势密码map集合
     * @param context
     */
    public static void refreshGesturePwdBeanMap(Context context) {
        // Always starts from storage so the map matches the stored array exactly. When storage has
        // no entries, or its first entry is an empty string, the map is empty rather than null,
        // which stops getGesturePwdBeanMap from loading again. Entries with the same user id
        // collapse into the last one.
        Map<Integer, GesturePwdBean> gesturePwdBeanMap = new HashMap<>();
        //直接重新刷新，防止与上面的不同步混乱
        String[] gesturePwdBeans = SharedPreUtil.getStringArray(context, "gesturePwdBean");
        int size = gesturePwdBeans.length;
        if(size == 0 || gesturePwdBeans[0].equals("")){
            //更新手势密码的map
            loginUserUsedBean.setGesturePwdBeanMap(gesturePwdBeanMap);
        }else {
            gesturePwdBeanMap.clear();
            for (int i = 0; i < size; i++) {
                String gesturePwdBeanStr = gesturePwdBeans[i];
                GesturePwdBean gesturePwdBean = SharedPreUtil.deSerializeObject(gesturePwdBeanStr, GesturePwdBean.class);
                gesturePwdBeanMap.put(gesturePwdBean.getUserId(), gesturePwdBean);
            }
            //更新手势密码的map
            loginUserUsedBean.setGesturePwdBeanMap(gesturePwdBeanMap);
        }
    }

    /**
     * 刷新可移动设备权限
     * @param context
     */
    public static void refreshUserPortableDeviceBeanMap(Context context) {
        // Same rebuild as refreshGesturePwdBeanMap, over "userPortableDeviceItembean".
        Map<Integer, UserPortableDeviceItemBean> userPortableDeviceItemBeanMap = new HashMap<>();
        //直接重新刷新，防止与上面的不同步混乱
        String[] gesturePwdBeans = SharedPreUtil.getStringArray(context, "userPortableDeviceItembean");
        int size = gesturePwdBeans.length;
        if(size == 0 || gesturePwdBeans[0].equals("")){
            //更新可移动设备的map
            loginUserUsedBean.setUserPortableDeviceItemBeanMap(userPortableDeviceItemBeanMap);
        }else {
            userPortableDeviceItemBeanMap.clear();
            for (int i = 0; i < size; i++) {
                String gesturePwdBeanStr = gesturePwdBeans[i];
                UserPortableDeviceItemBean userPortableDeviceItemBean = SharedPreUtil.deSerializeObject(gesturePwdBeanStr, UserPortableDeviceItemBean.class);
                userPortableDeviceItemBeanMap.put(userPortableDeviceItemBean.getUserId(), userPortableDeviceItemBean);
            }
            //更新可移动设备的map
            loginUserUsedBean.setUserPortableDeviceItemBeanMap(userPortableDeviceItemBeanMap);
        }
    }

    /**
     * 返回当前手势密码bean的map集合
     * @return
     */
    public static Map<Integer, GesturePwdBean> getGesturePwdBeanMap(Context context){
        // Returns the cached map itself, so callers that change it change the session state.
        Map<Integer, GesturePwdBean> gesturePwdBeanMap = loginUserUsedBean.getGesturePwdBeanMap();
        if(gesturePwdBeanMap == null){
            refreshGesturePwdBeanMap(context);
            gesturePwdBeanMap = loginUserUsedBean.getGesturePwdBeanMap();
        }
        return gesturePwdBeanMap;
    }

    /**
     * 返回当前可移动设备bean的map集合
     * @param context
     * @return
     */
    public static Map<Integer, UserPortableDeviceItemBean> getUserPortableDeviceBeanMap(Context context) {
        // Loads on a miss and returns the cached map itself.
        Map<Integer, UserPortableDeviceItemBean> userPortableDeviceItemBeanMap = loginUserUsedBean.getUserPortableDeviceItemBeanMap();
        if(userPortableDeviceItemBeanMap == null){
            refreshUserPortableDeviceBeanMap(context);
            userPortableDeviceItemBeanMap = loginUserUsedBean.getUserPortableDeviceItemBeanMap();
        }
        return userPortableDeviceItemBeanMap;
    }

    /**
     * 刷新定位上传时间间隔的map集合
     */
    public static void refreshLocationUploadTimeBeanMap(Context context) {
        // Same rebuild as refreshGesturePwdBeanMap, over "locationUploadTimeBeanList".
        Map<Integer, LocationUploadTimeBean> locationUploadTimeBeanMap = new HashMap<>();
        //直接重新刷新，防止与上面的不同步混乱
        String[] LocationUploadTimeBeans = SharedPreUtil.getStringArray(context, "locationUploadTimeBeanList");
        int size = LocationUploadTimeBeans.length;
        if(size == 0 || LocationUploadTimeBeans[0].equals("")){
            //更新定位上传时间的map
            loginUserUsedBean.setLocationUploadTimeBeanMap(locationUploadTimeBeanMap);
        }else {
            locationUploadTimeBeanMap.clear();
            for (int i = 0; i < size; i++) {
                String locationUploadTimeBeanStr = LocationUploadTimeBeans[i];
                LocationUploadTimeBean locationUploadTimeBean = SharedPreUtil.deSerializeObject(locationUploadTimeBeanStr, LocationUploadTimeBean.class);
                locationUploadTimeBeanMap.put(locationUploadTimeBean.getUserId(), locationUploadTimeBean);
            }
            //更新定位上传时间的map
            loginUserUsedBean.setLocationUploadTimeBeanMap(locationUploadTimeBeanMap);
        }
    }

    /**
     * 返回定位上传时间间隔bean的map集合
     * @param context
     * @return
     */
    public static Map<Integer, LocationUploadTimeBean> getLocationUploadTimeBeanMap(Context context) {
        // Loads on a miss and returns the cached map itself.
        Map<Integer, LocationUploadTimeBean> locationUploadTimeBeanMap = loginUserUsedBean.getLocationUploadTimeBeanMap();
        if(locationUploadTimeBeanMap == null){
            refreshLocationUploadTimeBeanMap(context);
            locationUploadTimeBeanMap = loginUserUsedBean.getLocationUploadTimeBeanMap();
        }
        return locationUploadTimeBeanMap;
    }

    /**
     * 保存定位间隔时间的数据
     * @param defaultLocationUploadInterval
     * @param context
     */
    public static void saveDefaultLocationUploadInterval(Long defaultLocationUploadInterval, Context context) {
        // No value check here: a null or -1 stored this way makes getDefaultLocationUploadInterval
        // load and fall back again.
        StaticUtil.defaultLocationUploadInterval = defaultLocationUploadInterval;
        SharedPreUtil.put(context,"locationUploadInterval",defaultLocationUploadInterval);
    }

    /**
     * 保存高权限情况下的定位间隔值
     * @param curLocationUploadInterval
     * @param context
     */
    public static void saveHighPermissionLocationUploadInterval(Long curLocationUploadInterval, Context context){
        // A stored -1 reads back as null in getHighPermissionLocationUploadInterval.
        StaticUtil.highPermissionLocationUploadInterval = curLocationUploadInterval;
        SharedPreUtil.put(context,"highPermissionLocationUploadInterval",curLocationUploadInterval);
    }

    /**
     * 获取高权限情况下的定位间隔值
     * @param context
     * @return
     */
    public static Long getHighPermissionLocationUploadInterval(Context context){
        // Reads storage only while the cache is null, so a missing value means a storage read on
        // every call.
        if(highPermissionLocationUploadInterval == null){
            highPermissionLocationUploadInterval = SharedPreUtil.getLong(context,"highPermissionLocationUploadInterval");
            if(highPermissionLocationUploadInterval == -1){
                highPermissionLocationUploadInterval = null;
            }
        }
        return highPermissionLocationUploadInterval;
    }

    /**
     * 删除高权限情况下的定位间隔值
     * @param context
     */
    public static void removeHighPermissionLocationUploadInterval(Context context){
        // Clears both the cache and storage, so the getter returns null until a new value is
        // saved.
        highPermissionLocationUploadInterval = null;
        SharedPreUtil.remove(context,"highPermissionLocationUploadInterval");
    }

    /**
     * 刷新临时全部的部门信息
     * @param context
     */
    public static void refreshTmpDeptBean(Context context) {
        // Applies the single-key refresh to every TmpKey entry.
        Set<String> keySet = tmpLoginUserUsedBeanMap.keySet();
        for (String key : keySet) {
            refreshTmpDeptBean(key, context);
        }
    }
    /**
     * 刷新临时部门信息
     * @param context
     */
    public static void refreshTmpDeptBean(String key, Context context) {
        // Copies the live current department, tree and names into the entry for key, overwriting
        // tmp edits in memory. Storage under key is left as it is.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        DeptBean curDeptBean = getCurDeptBean(context);
        tmpLoginUserUsedBean.setCurDeptBean(curDeptBean);
        saveTmpDeptBean(key, curDeptBean);
        getTmpDeptBeansTree(key, context, true);
        getTmpDeptNamesTree(key, context, true);
    }

    /**
     * 刷新临时全部的栏目信息
     * @param context
     */
    public static void refreshTmpCategoryBean(Context context) {
        // Applies the single-key refresh to every entry.
        Set<String> keySet = tmpLoginUserUsedBeanMap.keySet();
        for (String key : keySet) {
            refreshTmpCategoryBean(key, context);
        }
    }

    /**
     * 刷新临时栏目信息
     * @param context
     */
    public static void refreshTmpCategoryBean(String key, Context context) {
        // Copies the live current category, tree and names into the entry, in memory only.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        CategoryBean curCategoryBean = getCurCategoryBean(context);
        tmpLoginUserUsedBean.setCurCategoryBean(curCategoryBean);
        getTmpCategoryBeansTree(key, context, true);
        getTmpCategoryNamesTree(key, context, true);
    }

    /**
     * 刷新临时全部的专题信息
     * @param context
     */
    public static void refreshTmpSubjectBean(Context context) {
        // Applies the single-key refresh to every entry.
        Set<String> keySet = tmpLoginUserUsedBeanMap.keySet();
        for (String key : keySet) {
            refreshTmpSubjectBean(key, context);
        }
    }

    /**
     * 刷新临时专题信息
     * @param context
     */
    public static void refreshTmpSubjectBean(String key, Context context) {
        // Copies only the live current subject reference into the entry.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        SubjectResultBean curSubjectBean = getCurSubjectBean(context);
        tmpLoginUserUsedBean.setCurSubjectBean(curSubjectBean);
    }

    /**
     * 刷新全部的临时的专题列表信息
     * @param context
     */
    public static void refreshTmpSubjectBeanList(Context context) {
        // Applies the single-key refresh to every entry.
        Set<String> keySet = tmpLoginUserUsedBeanMap.keySet();
        for (String key : keySet) {
            refreshTmpSubjectBeanList(key, context);
        }
    }

    /**
     * 刷新当前临时专题列表信息
     * @param key
     * @param context
     */
    public static void refreshTmpSubjectBeanList(String key, Context context) {
        // Copies the live subject list reference into the entry. The entry and the live state then
        // share one list.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        List<SubjectResultBean> curSubjectBeanList = getCurSubjectBeanList(context);
        tmpLoginUserUsedBean.setCurSubjectBeanList(curSubjectBeanList);
    }

    /**
     * 获取临时的部门名字树
     * @return
     */
    public static String[] getTmpDeptNamesTree(String key, Context context, boolean isUseReal){
        // With isUseReal, the entry takes the live name array (the same reference). Otherwise it
        // returns its own array, loading the one stored under key on a miss.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        if(isUseReal){
            String[] deptNamesTree = getDeptNamesTree(context);
            tmpLoginUserUsedBean.setDeptNamesTree(deptNamesTree);
            saveTmpDeptNamesTree(key, deptNamesTree);
        }else{
            if(tmpLoginUserUsedBean.getDeptNamesTree() == null){
                String[] deptNamesStr = SharedPreUtil.getStringArray(context, key, "deptNameContent");
                tmpLoginUserUsedBean.setDeptNamesTree(deptNamesStr);
            }
        }

        return tmpLoginUserUsedBean.getDeptNamesTree();
    }

    /**
     * 获取临时的栏目名字树
     * @return
     */
    public static String[] getTmpCategoryNamesTree(String key, Context context, boolean isUseReal){
        // Same as getTmpDeptNamesTree for category names. The non-real path reads
        // "categoryNameContent" under key.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        if(isUseReal){
            String[] categoryNamesTree = getCategoryNamesTree(context);
            tmpLoginUserUsedBean.setCategoryNamesTree(categoryNamesTree);
        }else{
            if(tmpLoginUserUsedBean.getCategoryNamesTree() == null){
                String[] categoryNamesStr = SharedPreUtil.getStringArray(context, key, "categoryNameContent");
                tmpLoginUserUsedBean.setCategoryNamesTree(categoryNamesStr);
            }
        }
        return tmpLoginUserUsedBean.getCategoryNamesTree();
    }

    /**
     * 获取临时的部门信息树
     * @return
     */
    public static List<DeptBean> getTmpDeptBeansTree(String key, Context context, boolean isUseReal){
        // With isUseReal the entry shares the live tree. Otherwise the serialized array under
        // group key is deserialized in order on a miss.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        if(isUseReal){
            List<DeptBean> deptBeansTree = getDeptBeansTree(context);
            tmpLoginUserUsedBean.setDeptBeansTree(deptBeansTree);
            saveTmpDeptBeansTree(key, deptBeansTree);
        }else {
            if (tmpLoginUserUsedBean.getDeptBeansTree() == null) {
                String[] deptBeansStr = SharedPreUtil.getStringArray(context, key, "depts");
                List<DeptBean> deptBeans = new ArrayList<>();
                DeptBean deptBean;
                for (String deptBeanStr : deptBeansStr) {
                    deptBean = SharedPreUtil.deSerializeObject(deptBeanStr, DeptBean.class);
                    deptBeans.add(deptBean);
                }
                tmpLoginUserUsedBean.setDeptBeansTree(deptBeans);
            }
        }
        return tmpLoginUserUsedBean.getDeptBeansTree();
    }

    /**
     * 获取临时的栏目信息树
     * @return
     */
    public static List<CategoryBean> getTmpCategoryBeansTree(String key, Context context, boolean isUseReal){
        // Same as getTmpDeptBeansTree, using the "category" array under key.
        LoginUserUsedBean tmpLoginUserUsedBean = tmpLoginUserUsedBeanMap.get(key);
        if(isUseReal){
            List<CategoryBean> categoryBeansTree = getCategoryBeansTree(context);
            tmpLoginUserUsedBean.setCategoryBeansTree(categoryBeansTree);
        }else {
            if (tmpLoginUserUsedBean.getCategoryBeansTree() == null) {
                String[] categoryBeansStr = SharedPreUtil.getStringArray(context, key, "category");
                List<CategoryBean> categoryBeans = new ArrayList<>();
                CategoryBean categoryBean;
                for (String categoryBeanStr : categoryBeansStr) {
                    categoryBean = SharedPreUtil.deSerializeObject(categoryBeanStr, CategoryBean.class);
                    categoryBeans.add(categoryBean);
                }
                tmpLoginUserUsedBean.setCategoryBeansTree(categoryBeans);
            }
        }
        return tmpLoginUserUsedBean.getCategoryBeansTree();
    }

    /**
     * 检测登录的用户名手势密码是否设置过
     * @param userName
     * @param context
     * @return
     */
    public static boolean isCurUserNameGestureFirstSetted(String userName, Context context){
        // Reloads from storage only when the list is empty, so names saved in an earlier run are
        // found on the first lookup.
        if(gestureFirstSettedUserNames.size() == 0){
            refreshGestureFirstSettedUserNames(context);
        }
        return gestureFirstSettedUserNames.contains(userName);
    }

    /**
     * 刷新保存曾经用户名手势密码设置过的用户名
     * @param context
     */
    public static void refreshGestureFirstSettedUserNames(Context context){
        // Replaces the list contents with the stored array but keeps the same list object.
        // References returned by getGestureFirstSettedUserNames therefore see the new names.
        gestureFirstSettedUserNames.clear();
        String[] gestureFirstSettedUserNamesStr = SharedPreUtil.getStringArray(context, "gestureFirstSettedUserNames");
        for (String gestureFirstSettedUserNameStr : gestureFirstSettedUserNamesStr) {
            gestureFirstSettedUserNames.add(gestureFirstSettedUserNameStr);
        }
    }

    /**
     * 获取手势密码设置过的数据
     * @param context
     * @return
     */
    public static List<String> getGestureFirstSettedUserNames(Context context){
        // Returns the live list, not a copy.
        if(gestureFirstSettedUserNames.size() == 0){
            refreshGestureFirstSettedUserNames(context);
        }
        return gestureFirstSettedUserNames;
    }

    /**
     * 获取当前安装包的版本号
     * @param context
     * @return
     */
    public static int getAppVersion(Context context)
    {
        // 0 means not yet read. If the package lookup fails, the value stays 0 and the next call
        // tries again.
        if (appVersion == 0)
        {
            PackageManager pm = context.getPackageManager();
            try
            {
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                appVersion = pi.versionCode;
            } catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
        }
        return appVersion;
    }

    /**
     * 获取当前安装包的versionName
     * @param context
     * @return
     */
    public static String getAppName(Context context)
    {
        // Caches the package versionName and reads it again while it is empty.
        if (StringUtil.isEmpty(appName))
        {
            PackageManager pm = context.getPackageManager();
            try
            {
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                appName = pi.versionName;
            } catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
        }
        return appName;
    }

    /**
     * 裁剪对应的字符串使用
     * @param text
     * @param length
     * @return
     */
    private static String substrText(String text, int length){
        // Example: "abcdefghij" with length 7 gives "abcdefg..". Text no longer than the length
        // comes back unchanged.
        if(text.length() > length){
            return text.substring(0, length) + "..";
        }else{
            return text;
        }
    }

    ////////////////////////////////////////////////////////////移除默认shareprefrence泛型存储的信息

    /**
     * 移除当前登录信息
     * @param context
     */
    public static void removeCurLoginBean(Context context) {
        // Only the stored copy is removed. The cached login bean stays, so getCurLoginBean keeps
        // returning it in this process.
        BeanParamsUtil.removeObject(LoginUserResultBean.class,context);
    }

    /**
     * 移除当前专题信息
     * @param context
     */
    public static void removeCurSubjectBean(Context context) {
        // Clears storage and memory, so getCurSubjectBean reads storage again on the next call.
        BeanParamsUtil.removeObject(SubjectResultBean.class,context);
        loginUserUsedBean.setCurSubjectBean(null);
    }

    /////////////////////////////////////////////////////判断的方法

    /**
     * 判断是否设置了手势密码
     * @return
     */
    public static boolean isHasGesturePwd(Context context){
        // True only when the current user has a gesture bean whose password is not empty by
        // StringUtil.isEmpty.
        boolean isHasGesturePwd = false;
        GesturePwdBean gesturePwdBean = getGesturePwdBean(context);
        if(gesturePwdBean != null) {
            String gesturePwd = gesturePwdBean.getGesturePwd();
            if(!StringUtil.isEmpty(gesturePwd)){
                isHasGesturePwd = true;
            }
        }
        return isHasGesturePwd;
    }
}
