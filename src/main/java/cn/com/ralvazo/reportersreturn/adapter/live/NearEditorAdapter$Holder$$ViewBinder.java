/*
 * Binds a nearby-editor row into a NearEditorAdapter.Holder, finding each view by id: two
 * LinearLayout areas, the head image and the phone call, and five TextViews for name, location,
 * department, device and time. The mTvFirendLocation field is bound from the tv_friend_location
 * id. Unbind nulls all seven fields.
 */
package cn.com.ralvazo.reportersreturn.adapter.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class NearEditorAdapter$Holder$$ViewBinder<T extends NearEditorAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        // Every findRequiredView is paired with a castView to the field's declared type, and the
        // quoted field name labels any error ButterKnife raises for a missing or mistyped view.
        view = (View) finder.findRequiredView(source, R.id.line_head_img, "field 'mLineHeadImg'");
        target.mLineHeadImg = finder.<LinearLayout>castView(view, R.id.line_head_img, "field \'mLineHeadImg\'");
        view = (View) finder.findRequiredView(source, R.id.tv_editor_name, "field 'mTvEditorName'");
        target.mTvEditorName = finder.<TextView>castView(view, R.id.tv_editor_name, "field \'mTvEditorName\'");
        view = (View) finder.findRequiredView(source, R.id.tv_friend_location, "field 'mTvFirendLocation'");
        target.mTvFirendLocation = finder.<TextView>castView(view, R.id.tv_friend_location, "field \'mTvFirendLocation\'");
        view = (View) finder.findRequiredView(source, R.id.tv_dept, "field 'mTvDept'");
        target.mTvDept = finder.<TextView>castView(view, R.id.tv_dept, "field \'mTvDept\'");
        view = (View) finder.findRequiredView(source, R.id.line_phone_call, "field 'mLinePhoneCall'");
        target.mLinePhoneCall = finder.<LinearLayout>castView(view, R.id.line_phone_call, "field \'mLinePhoneCall\'");
        view = (View) finder.findRequiredView(source, R.id.tv_portable_device, "field 'mTvPortableDevice'");
        target.mTvPortableDevice = finder.<TextView>castView(view, R.id.tv_portable_device, "field \'mTvPortableDevice\'");
        view = (View) finder.findRequiredView(source, R.id.tv_friend_time, "field 'mTvFriendTime'");
        target.mTvFriendTime = finder.<TextView>castView(view, R.id.tv_friend_time, "field \'mTvFriendTime\'");
    }

    @Override
    public void unbind(final T target) {
        // The nulls mirror the assignments in bind, one per field.
        target.mLineHeadImg = null;
        target.mTvEditorName = null;
        target.mTvFirendLocation = null;
        target.mTvDept = null;
        target.mLinePhoneCall = null;
        target.mTvPortableDevice = null;
        target.mTvFriendTime = null;
    }
}
