/*
 * Binds the fields of a live-room row, found by id, into a LiveRoomAdapter.Holder: the name and
 * fps text views, the time-interval text, and the select button's LinearLayout container and its
 * TextView. Unbind nulls all five fields.
 */
package cn.com.ralvazo.reportersreturn.adapter.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class LiveRoomAdapter$Holder$$ViewBinder<T extends LiveRoomAdapter.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_live_room_name, "field 'mTvLiveRoomName'");
        target.mTvLiveRoomName = finder.<TextView>castView(view, R.id.tv_live_room_name, "field \'mTvLiveRoomName\'");
        // The button area is bound twice: once as its LinearLayout container, which is styled, and
        // once as its inner TextView, which takes the click.
        view = (View) finder.findRequiredView(source, R.id.line_live_room_btn_selected, "field 'mLineLiveRoomBtnSelected'");
        target.mLineLiveRoomBtnSelected = finder.<LinearLayout>castView(view, R.id.line_live_room_btn_selected, "field \'mLineLiveRoomBtnSelected\'");
        view = (View) finder.findRequiredView(source, R.id.tv_live_room_btn_selected, "field 'mTvLiveRoomBtnSelected'");
        target.mTvLiveRoomBtnSelected = finder.<TextView>castView(view, R.id.tv_live_room_btn_selected, "field \'mTvLiveRoomBtnSelected\'");
        view = (View) finder.findRequiredView(source, R.id.tv_fps, "field 'mTvFps'");
        target.mTvFps = finder.<TextView>castView(view, R.id.tv_fps, "field \'mTvFps\'");
        // Each castView checks the found view against the declared field type, and the quoted name
        // identifies the field in any binding error.
        view = (View) finder.findRequiredView(source, R.id.tv_live_room_time_interval, "field 'mTvLiveRoomTimeInterval'");
        target.mTvLiveRoomTimeInterval = finder.<TextView>castView(view, R.id.tv_live_room_time_interval, "field \'mTvLiveRoomTimeInterval\'");
    }

    @Override
    public void unbind(final T target) {
        // Nulling releases every view this binder set.
        target.mTvLiveRoomName = null;
        target.mLineLiveRoomBtnSelected = null;
        target.mTvLiveRoomBtnSelected = null;
        target.mTvFps = null;
        target.mTvLiveRoomTimeInterval = null;
    }
}
