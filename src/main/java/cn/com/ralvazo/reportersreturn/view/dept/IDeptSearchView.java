package cn.com.ralvazo.reportersreturn.view.dept;

import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptResultBean;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

/**
 * 稿件管理-->部门选择 所需要实现的所有控件 逻辑
 */
public interface IDeptSearchView extends ICmsBaseView {

    /**
     * 点击进入下一个部门
     * @param bean 当前部门实体
     * @param curListEnableView 当前可点击的部门列表
     */
    void getNextDept(DeptBean bean, int curListEnableView);

    /**
     * 从服务器拿到部门数据,给部门list重新赋值
     * @param bean 部门数据对应的实体
     */
    void initDeptResultBean(DeptResultBean bean);

    /**
     * 获取根部门的id
     * @return 根部门的id
     */
    String getRootDeptId();

    /**
     * 点击了确认按钮，把部门替换掉
     * @param bean 当前部门实体
     */
    void confirmDept(DeptBean bean);
}
