/*
 * Binds nineteen widgets of GetNearEditorActivity's layout into that activity's fields, and later
 * clears them. bind looks up each view by resource id in the given source through the ButterKnife
 * Finder. It then casts the view to the field's widget type and assigns it to the target. unbind
 * sets the same nineteen fields back to null. bind has to run after the layout is in place and
 * before the activity reads any of these fields. Once unbind has run, any of those fields read
 * before the next bind is null.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 自动生成代码
 */
public class GetNearEditorActivity$$ViewBinder<T extends GetNearEditorActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two calls. findRequiredView requires the id to exist in the source, and its
     * quoted string names the field in ButterKnife's error if it does not. castView then converts
     * the found view to the declared widget type, reusing the same id and description for its
     * error. Adding a widget to the activity needs a matching pair here and a matching null in
     * unbind.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view1 = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
        target.mTvTitleLeft = (TextView) finder.castView(view1, R.id.tv_title_left, "field 'mTvTitleLeft'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
        target.mTvTitleMiddle = (TextView) finder.castView(view2, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
        View view3 = (View) finder.findRequiredView(source, R.id.line_title_right, "field 'mLineTitleRight'");
        target.mLineTitleRight = (LinearLayout) finder.castView(view3, R.id.line_title_right, "field 'mLineTitleRight'");
        View view4 = (View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mIvTitleRight = (ImageView) finder.castView(view4, R.id.iv_title_right, "field 'mIvTitleRight'");
        View view5 = (View) finder.findRequiredView(source, R.id.line_near_editor_type, "field 'mLineNearEditorType'");
        target.mLineNearEditorType = (LinearLayout) finder.castView(view5, R.id.line_near_editor_type, "field 'mLineNearEditorType'");
        // The layout id and the field name differ here. The description string follows the
        // activity field, mVpNearEditorType, not the id.
        View view6 = (View) finder.findRequiredView(source, R.id.vp_contain_dot, "field 'mVpNearEditorType'");
        target.mVpNearEditorType = (ViewPager) finder.castView(view6, R.id.vp_contain_dot, "field 'mVpNearEditorType'");
        View view7 = (View) finder.findRequiredView(source, R.id.line_my_location, "field 'mLineMyLocation'");
        target.mLineMyLocation = (LinearLayout) finder.castView(view7, R.id.line_my_location, "field 'mLineMyLocation'");
        View view8 = (View) finder.findRequiredView(source, R.id.line_my_location_address, "field 'mLineMyLocationAddress'");
        target.mLineMyLocationAddress = (LinearLayout) finder.castView(view8, R.id.line_my_location_address, "field 'mLineMyLocationAddress'");
        View view9 = (View) finder.findRequiredView(source, R.id.tv_my_location, "field 'mTvMyLocation'");
        target.mTvMyLocation = (TextView) finder.castView(view9, R.id.tv_my_location, "field 'mTvMyLocation'");
        View view10 = (View) finder.findRequiredView(source, R.id.tv_my_portable_device, "field 'mTvMyPortableDevice'");
        target.mTvMyPortableDevice = (TextView) finder.castView(view10, R.id.tv_my_portable_device, "field 'mTvMyPortableDevice'");
        View view11 = (View) finder.findRequiredView(source, R.id.line_near_editor_sort, "field 'mLineNearEditorSort'");
        target.mLineNearEditorSort = (LinearLayout) finder.castView(view11, R.id.line_near_editor_sort, "field 'mLineNearEditorSort'");
        View view12 = (View) finder.findRequiredView(source, R.id.tv_from_me_recently, "field 'mTvFromMeRecently'");
        target.mTvFromMeRecently = (TextView) finder.castView(view12, R.id.tv_from_me_recently, "field 'mTvFromMeRecently'");
        View view13 = (View) finder.findRequiredView(source, R.id.tv_recently_updated, "field 'mTvRecentlyUpdated'");
        target.mTvRecentlyUpdated = (TextView) finder.castView(view13, R.id.tv_recently_updated, "field 'mTvRecentlyUpdated'");
        View view14 = (View) finder.findRequiredView(source, R.id.ptrlv_near_editor, "field 'mPtrlvNearEditor'");
        target.mPtrlvNearEditor = (PullToRefreshListView) finder.castView(view14, R.id.ptrlv_near_editor, "field 'mPtrlvNearEditor'");
        View view15 = (View) finder.findRequiredView(source, R.id.rela_no_near_editor, "field 'mRelaNoNearEditor'");
        target.mRelaNoNearEditor = (RelativeLayout) finder.castView(view15, R.id.rela_no_near_editor, "field 'mRelaNoNearEditor'");
        // These two views form the page indicator. The container gets one dot per pager page at
        // runtime, and the current-dot image is moved over them as pages change.
        View view16 = (View) finder.findRequiredView(source, R.id.line_contain_dot, "field 'mLineDotContain'");
        target.mLineDotContain = (LinearLayout) finder.castView(view16, R.id.line_contain_dot, "field 'mLineDotContain'");
        View view17 = (View) finder.findRequiredView(source, R.id.iv_cur_dot, "field 'mIvCurDot'");
        target.mIvCurDot = (ImageView) finder.castView(view17, R.id.iv_cur_dot, "field 'mIvCurDot'");
        // These are the two alternative bodies of the screen. The activity shows one or the other
        // depending on whether it was opened with location access.
        View view18 = (View) finder.findRequiredView(source, R.id.line_show_if_has_location_auth, "field 'mLineShowIfHasLocationAuth'");
        target.mLineShowIfHasLocationAuth = (LinearLayout) finder.castView(view18, R.id.line_show_if_has_location_auth, "field 'mLineShowIfHasLocationAuth'");
        View view19 = (View) finder.findRequiredView(source, R.id.rela_no_location_auth, "field 'mRelaNoLocationAuth'");
        target.mRelaNoLocationAuth = (RelativeLayout) finder.castView(view19, R.id.rela_no_location_auth, "field 'mRelaNoLocationAuth'");
    }

    /**
     * Only the field references are cleared. Listeners, adapters and observers attached to these
     * views by the activity are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitleLeft = null;
        target.mTvTitleMiddle = null;
        target.mLineTitleRight = null;
        target.mIvTitleRight = null;
        target.mLineNearEditorType = null;
        target.mVpNearEditorType = null;
        target.mLineMyLocation = null;
        target.mLineMyLocationAddress = null;
        target.mTvMyLocation = null;
        target.mTvMyPortableDevice = null;
        target.mLineNearEditorSort = null;
        target.mTvFromMeRecently = null;
        target.mTvRecentlyUpdated = null;
        target.mPtrlvNearEditor = null;
        target.mRelaNoNearEditor = null;
        target.mLineDotContain = null;
        target.mIvCurDot = null;
        target.mLineShowIfHasLocationAuth = null;
        target.mRelaNoLocationAuth = null;
    }
}
