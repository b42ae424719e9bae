/*
 * Connects CategorySearchActivity's view fields to the views in its layout and wires the
 * back-to-parent row's click to initBackToParentClick. bind looks up each required view by id,
 * casts it to the field's declared type and stores it on the target. unbind sets the same nine
 * fields back to null so the activity no longer refers to those views. The description string
 * passed with each lookup names the field, and the method where there is one, for the error
 * ButterKnife raises when a view is absent or of the wrong type.
 */
package cn.com.ralvazo.reportersreturn.view.category;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

/**
 * The type parameter lets one binder fill CategorySearchActivity or any subclass of it, because it
 * only touches fields and a method declared on CategorySearchActivity.
 */
public class CategorySearchActivity$$ViewBinder<T extends CategorySearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
        target.mTvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
        target.mTvTitleMiddle = (TextView) finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
        view = finder.findRequiredView(source, R.id.rela_category_search_edit, "field 'mRelaCategorySearchEdit'");
        target.mRelaCategorySearchEdit = (RelativeLayout) finder.castView(view, R.id.rela_category_search_edit, "field 'mRelaCategorySearchEdit'");
        view = finder.findRequiredView(source, R.id.rela_category_search, "field 'mRelaCategorySearch'");
        target.mRelaCategorySearch = (RelativeLayout) finder.castView(view, R.id.rela_category_search, "field 'mRelaCategorySearch'");
        view = finder.findRequiredView(source, R.id.actv_category_search, "field 'mActvCategorySearch'");
        target.mActvCategorySearch = (AutoCompleteTextView) finder.castView(view, R.id.actv_category_search, "field 'mActvCategorySearch'");
        view = finder.findRequiredView(source, R.id.iv_del_search_text, "field 'mIvDelSearchText'");
        target.mIvDelSearchText = (ImageView) finder.castView(view, R.id.iv_del_search_text, "field 'mIvDelSearchText'");
        view = finder.findRequiredView(source, R.id.line_category_search_content, "field 'mLineCategorySearchContent'");
        target.mLineCategorySearchContent = (LinearLayout) finder.castView(view, R.id.line_category_search_content, "field 'mLineCategorySearchContent'");
        view = finder.findRequiredView(source, R.id.tv_category_search_checked, "field 'mTvCategorySearchChecked'");
        target.mTvCategorySearchChecked = (TextView) finder.castView(view, R.id.tv_category_search_checked, "field 'mTvCategorySearchChecked'");
        // This row's description names both a field and a method because the same view feeds the
        // field and the click listener set just below.
        view = finder.findRequiredView(source, R.id.line_category_back_to_prev_search, "field 'mLineCategoryBackToPrevSearch' and method 'initBackToParentClick'");
        target.mLineCategoryBackToPrevSearch = (LinearLayout) finder.castView(view, R.id.line_category_back_to_prev_search, "field 'mLineCategoryBackToPrevSearch'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself through a
        // posted message, so a fast double tap calls initBackToParentClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.initBackToParentClick();
            }
        });
    }

    /**
     * Only the fields are cleared here; the click listener set in bind stays attached to its view.
     */
    @Override public void unbind(T target) {
        target.mTvTitleLeft = null;
        target.mTvTitleMiddle = null;
        target.mRelaCategorySearchEdit = null;
        target.mRelaCategorySearch = null;
        target.mActvCategorySearch = null;
        target.mIvDelSearchText = null;
        target.mLineCategorySearchContent = null;
        target.mTvCategorySearchChecked = null;
        target.mLineCategoryBackToPrevSearch = null;
    }
}
