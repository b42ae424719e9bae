/*
 * Holds, in one object, the login state the app works with: the user's profile and current login
 * result, the list of stored login results, the selected department, category and subject along
 * with the department and category trees and their name arrays, and three Integer-keyed maps of
 * gesture-password, location-upload-time and portable-device entries. It has no logic of its own.
 * Each setter stores the reference it is given and each getter returns that same reference, so
 * callers share, and can change, the stored lists, arrays and maps. Nothing in the class keeps
 * related fields in step with each other.
 */
package cn.com.ralvazo.reportersreturn.bean.login;

import cn.com.ralvazo.reportersreturn.bean.category.CategoryBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.bean.security.LocationUploadTimeBean;
import cn.com.ralvazo.reportersreturn.bean.security.UserPortableDeviceItemBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Every field starts as null and stays null until its setter runs, so a getter called before that
 * returns null and the caller has to check for it.
 */
public class LoginUserUsedBean
{
  /**
   * 个人详情封装实体
   */
  private UserCenterResultBean userCenterResultBean;
  /**
   * 当前登录用户信息封装实体
   */
  private LoginUserResultBean loginBean;
  /**
   * 全部登录用户数据
   */
  private List<LoginUserResultBean> loginBeans;
  /**
   * 当前选中的部门封装实体
   */
  private DeptBean curDeptBean;
  /**
   * 部门树封装实体列表
   */
  private List<DeptBean> deptBeansTree;
  /**
   * 部门树名称字符串数组
   */
  private String[] deptNamesTree;
  /**
   * 当前选中的栏目封装实体
   */
  private CategoryBean curCategoryBean;
  /**
   * 栏目树封装实体列表
   */
  private List<CategoryBean> categoryBeansTree;
  /**
   * 栏目树名称字符串数组
   */
  private String[] categoryNamesTree;
  /**
   * 当前选中的主题封装实体
   */
  private SubjectResultBean curSubjectBean;
  /**
   * 当前主题封装实体列表
   */
  private List < SubjectResultBean > curSubjectBeanList;
  /**
   * 手势密码Map
   */
  private Map< Integer , GesturePwdBean > gesturePwdBeanMap;
  /**
   * 当前位置信息封装实体
   */
  private LocationUploadTimeBean locationUploadTimeBean;
  /**
   * 位置信息Map
   */
  private Map < Integer , LocationUploadTimeBean > locationUploadTimeBeanMap;
  /**
   * 个人媒体设备信息Map
   */
  private Map < Integer , UserPortableDeviceItemBean > userPortableDeviceItemBeanMap;

  public UserCenterResultBean getUserCenterResultBean()
  {
    return userCenterResultBean;
  }

  public void setUserCenterResultBean ( UserCenterResultBean userCenterResultBean )
  {
    this.userCenterResultBean = userCenterResultBean;
  }

  /**
   * loginBean and loginBeans are stored apart: setting the current login neither adds it to
   * loginBeans nor picks it from there, so a caller that uses both keeps them in step itself.
   */
  public LoginUserResultBean getLoginBean()
  {
    return loginBean;
  }

  public void setLoginBean ( LoginUserResultBean loginBean )
  {
    this.loginBean = loginBean;
  }

  public List<LoginUserResultBean> getLoginBeans() {
    return loginBeans;
  }

  public void setLoginBeans(List<LoginUserResultBean> loginBeans) {
    this.loginBeans = loginBeans;
  }

  public DeptBean getCurDeptBean()
  {
    return curDeptBean;
  }

  /**
   * The selected department is stored without checking that it appears in deptBeansTree.
   */
  public void setCurDeptBean ( DeptBean curDeptBean )
  {
    this.curDeptBean = curDeptBean;
  }

  public List < DeptBean > getDeptBeansTree()
  {
    return deptBeansTree;
  }

  /**
   * deptNamesTree is not rebuilt here, so after replacing the tree a caller that wants names and
   * beans to match also calls setDeptNamesTree.
   */
  public void setDeptBeansTree ( List < DeptBean > deptBeansTree )
  {
    this.deptBeansTree = deptBeansTree;
  }

  /**
   * Returns the stored array itself, so writing into the result changes what this bean holds.
   */
  public String[] getDeptNamesTree()
  {
    return deptNamesTree;
  }

  public void setDeptNamesTree ( String[] deptNamesTree )
  {
    this.deptNamesTree = deptNamesTree;
  }

  public CategoryBean getCurCategoryBean()
  {
    return curCategoryBean;
  }

  public void setCurCategoryBean ( CategoryBean curCategoryBean )
  {
    this.curCategoryBean = curCategoryBean;
  }

  public List<CategoryBean> getCategoryBeansTree()
  {
    return categoryBeansTree;
  }

  /**
   * As with departments, replacing the category tree leaves categoryNamesTree and curCategoryBean
   * as they were.
   */
  public void setCategoryBeansTree ( List<CategoryBean> categoryBeansTree )
  {
    this.categoryBeansTree = categoryBeansTree;
  }

  public String[] getCategoryNamesTree()
  {
    return categoryNamesTree;
  }

  public void setCategoryNamesTree ( String[] categoryNamesTree )
  {
    this.categoryNamesTree = categoryNamesTree;
  }

  public SubjectResultBean getCurSubjectBean()
  {
    return curSubjectBean;
  }

  /**
   * curSubjectBean is independent of curSubjectBeanList, and setting it does not require it to be
   * in that list.
   */
  public void setCurSubjectBean ( SubjectResultBean curSubjectBean )
  {
    this.curSubjectBean = curSubjectBean;
  }

  public List<SubjectResultBean> getCurSubjectBeanList() {
    return curSubjectBeanList;
  }

  public void setCurSubjectBeanList(List<SubjectResultBean> curSubjectBeanList) {
    this.curSubjectBeanList = curSubjectBeanList;
  }

  /**
   * Keys are boxed Integer values, so a lookup with an int autoboxes, and for a standard Map an
   * absent key gives null from get.
   */
  public Map< Integer, GesturePwdBean > getGesturePwdBeanMap()
  {
    return gesturePwdBeanMap;
  }

  public void setGesturePwdBeanMap ( Map< Integer, GesturePwdBean > gesturePwdBeanMap )
  {
    this.gesturePwdBeanMap = gesturePwdBeanMap;
  }

  public LocationUploadTimeBean getLocationUploadTimeBean()
  {
    return locationUploadTimeBean;
  }

  /**
   * The current location entry and locationUploadTimeBeanMap are stored apart, so setting this one
   * leaves the map unchanged.
   */
  public void setLocationUploadTimeBean ( LocationUploadTimeBean locationUploadTimeBean )
  {
    this.locationUploadTimeBean = locationUploadTimeBean;
  }

  public Map < Integer, LocationUploadTimeBean > getLocationUploadTimeBeanMap()
  {
    return locationUploadTimeBeanMap;
  }

  public void setLocationUploadTimeBeanMap (
    Map < Integer , LocationUploadTimeBean > locationUploadTimeBeanMap )
  {
    this.locationUploadTimeBeanMap = locationUploadTimeBeanMap;
  }

  public Map < Integer, UserPortableDeviceItemBean > getUserPortableDeviceItemBeanMap()
  {
    return userPortableDeviceItemBeanMap;
  }

  public void setUserPortableDeviceItemBeanMap (
    Map < Integer, UserPortableDeviceItemBean > userPortableDeviceItemBeanMap )
  {
    this.userPortableDeviceItemBeanMap = userPortableDeviceItemBeanMap;
  }

  /**
   * Arrays.toString is used for the two name arrays because concatenating an array directly prints
   * only its type and hash code. Null fields print as null, and nested beans, lists and maps print
   * through their own toString.
   */
  @Override
  public String toString()
  {
    return "LoginUserUsedBean{" +
      "userCenterResultBean=" + userCenterResultBean +
      ", loginBean=" + loginBean +
      ", loginBeans=" + loginBeans +
      ", curDeptBean=" + curDeptBean +
      ", deptBeansTree=" + deptBeansTree +
      ", deptNamesTree=" + Arrays.toString(deptNamesTree) +
      ", curCategoryBean=" + curCategoryBean +
      ", categoryBeansTree=" + categoryBeansTree +
      ", categoryNamesTree=" + Arrays.toString(categoryNamesTree) +
      ", curSubjectBean=" + curSubjectBean +
      ", curSubjectBeanList=" + curSubjectBeanList +
      ", gesturePwdBeanMap=" + gesturePwdBeanMap +
      ", locationUploadTimeBean=" + locationUploadTimeBean +
      ", locationUploadTimeBeanMap=" + locationUploadTimeBeanMap +
      ", userPortableDeviceItemBeanMap=" + userPortableDeviceItemBeanMap +
      '}';
  }
}
