package cn.com.ralvazo.reportersreturn.enums;

/**
 * 临时缓存（StaticUtil 中临时的 LoginUserUsedBean）使用的key
 */
public enum TmpKey {
    /** 修改素材页面的专题 */
    MOD_ATT_SUBJECT("modAttSubject"),
    /** 修改素材页面的部门 */
    MOD_ATT_DEPT("modAttDept"),
    /** 修改素材页面的栏目 */
    MOD_ATT_CATEGORY("modAttCategory"),
    /** 写稿页面的专题 */
    ART_ADD_SUBJECT("artAddSubject"),
    /** 写稿页面的部门 */
    ART_ADD_DEPT("artAddDept"),
    /** 写稿页面的栏目 */
    ART_ADD_CATEGORY("artAddCategory");

    private final String value;

    TmpKey(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
