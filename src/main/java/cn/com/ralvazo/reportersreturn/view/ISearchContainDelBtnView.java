/*
 * Base view contract plus a way to show or hide the search clear button.
 */
package cn.com.ralvazo.reportersreturn.view;

// 有搜索Edit，带删除按钮
public interface ISearchContainDelBtnView extends ICmsBaseView{

    void changeSearchDelBtnVisibility(int visibility);
}
