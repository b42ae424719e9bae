/*
 * Binds the four text fields of a live-room row, found by id, into a JyLiveRoomAdapter.Holder:
 * room name, resolution, direction type and issue number. Unbind nulls the same four fields.
 */
package cn.com.ralvazo.reportersreturn.adapter.live;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class JyLiveRoomAdapter$Holder$$ViewBinder<T extends JyLiveRoomAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        // Each lookup is followed by a cast to TextView. The quoted field name appears in
        // ButterKnife's error if the id is absent from the inflated layout.
        view = (View) finder.findRequiredView(source, R.id.tv_live_room_name, "field 'mTvLiveRoomName'");
        target.mTvLiveRoomName = finder.<TextView>castView(view, R.id.tv_live_room_name, "field \'mTvLiveRoomName\'");
        view = (View) finder.findRequiredView(source, R.id.tv_resolution_ratio, "field 'mTvResolutionRatio'");
        target.mTvResolutionRatio = finder.<TextView>castView(view, R.id.tv_resolution_ratio, "field \'mTvResolutionRatio\'");
        view = (View) finder.findRequiredView(source, R.id.tv_cur_direction_type, "field 'mTvCurDirectionType'");
        target.mTvCurDirectionType = finder.<TextView>castView(view, R.id.tv_cur_direction_type, "field \'mTvCurDirectionType\'");
        view = (View) finder.findRequiredView(source, R.id.tv_issue_no, "field 'mTvIssueNo'");
        target.mTvIssueNo = finder.<TextView>castView(view, R.id.tv_issue_no, "field \'mTvIssueNo\'");
    }

    @Override
    public void unbind(final T target) {
        // Clearing the fields drops the holder's references to the row views.
        target.mTvLiveRoomName = null;
        target.mTvResolutionRatio = null;
        target.mTvCurDirectionType = null;
        target.mTvIssueNo = null;
    }
}
