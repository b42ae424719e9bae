/*
 * Binds the four annotated fields of RongImLiveActivity to their views by resource id, failing
 * with a message naming the field if a view is missing. The unbind method sets all four to null so
 * the activity no longer holds them.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

import com.amap.api.maps2d.MapView;

public class RongImLiveActivity$$ViewBinder<T extends RongImLiveActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up as required in the source, then cast to the field's type; the
        // string names the field in the error raised when a lookup or cast fails.
        target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mLineMap = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.line_map, "field 'mLineMap'"), R.id.line_map, "field 'mLineMap'");
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'mMapView'"), R.id.map, "field 'mMapView'");
        target.mRelaGetNearEditor = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rela_get_near_editor, "field 'mRelaGetNearEditor'"), R.id.rela_get_near_editor, "field 'mRelaGetNearEditor'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitleRight = null;
        target.mLineMap = null;
        target.mMapView = null;
        target.mRelaGetNearEditor = null;
    }
}
