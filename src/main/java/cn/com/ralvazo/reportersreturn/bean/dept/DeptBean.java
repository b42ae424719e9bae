/*
 * Holds one department record: its id, parent id, level, names and child and permission flags. The
 * id setters, and the getters too, pass the id strings through JsonUtil.parseLongNumberToString.
 * All fields except the checked flag carry SharedPreSaveAnnotation.
 */
package cn.com.ralvazo.reportersreturn.bean.dept;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

public class DeptBean implements Serializable {
    @SharedPreSaveAnnotation
    private String deptId;
    @SharedPreSaveAnnotation
    private String deptName;
    @SharedPreSaveAnnotation
    private String parentId;
    @SharedPreSaveAnnotation
    private int deptLevel;
    @SharedPreSaveAnnotation
    private String simpleName;
    @SharedPreSaveAnnotation
    private int hasChildren;
    /**
     * Starts at 1 rather than the int default of 0, so a bean built with no explicit value reports
     * 1.
     */
    @SharedPreSaveAnnotation
    private int hasPriv=1;
    /**
     * This is the only field without SharedPreSaveAnnotation; it starts false and is changed only
     * through setChecked.
     */
    private boolean isChecked=false;

    /**
     * The getter converts again and writes the result back into the field, so after any get the
     * stored id is the converted form, even if the field was filled without going through the
     * setter.
     */
    public String getDeptId() {
        deptId = JsonUtil.parseLongNumberToString(deptId);
        return deptId;
    }

    /**
     * The setter converts on the way in, so getDeptId and the stored field agree right after a
     * set.
     */
    public void setDeptId(String deptId) {
        this.deptId = JsonUtil.parseLongNumberToString(deptId);
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Same write-back conversion as getDeptId, applied to the parent id.
     */
    public String getParentId() {
        parentId = JsonUtil.parseLongNumberToString(parentId);
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = JsonUtil.parseLongNumberToString(parentId);
    }

    public int getDeptLevel() {
        return deptLevel;
    }

    public void setDeptLevel(int deptLevel) {
        this.deptLevel = deptLevel;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getHasPriv() {
        return hasPriv;
    }

    public void setHasPriv(int hasPriv) {
        this.hasPriv = hasPriv;
    }

    /**
     * This reads the fields directly rather than through the getters, so printing does not run the
     * id conversion.
     */
    @Override
    public String toString() {
        return "DeptBean{" +
                "deptId=" + deptId +
                ", deptName='" + deptName + '\'' +
                ", parentId=" + parentId +
                ", deptLevel=" + deptLevel +
                ", simpleName='" + simpleName + '\'' +
                ", hasChildren=" + hasChildren +
                ", hasPriv=" + hasPriv +
                ", isChecked=" + isChecked +
                '}';
    }
}
