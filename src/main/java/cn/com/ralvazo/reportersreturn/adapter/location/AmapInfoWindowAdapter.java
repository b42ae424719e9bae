/*
 * Supplies AMap with a custom info window for a marker, inflating the editor info layout on a
 * white rectangle background. The marker's snippet carries an editor id. render asks the live view
 * for the matching bean and fills in the editor's name in bold, plus a department line built from
 * the department and boundary names.
 */
package cn.com.ralvazo.reportersreturn.adapter.location;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.live.IRongImLiveView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

/**
 * 高德地图InfoWindow形式
 * 详情
 */
public class AmapInfoWindowAdapter implements AMap.InfoWindowAdapter{

    /**
     * Supplies both the Context used for inflation and the editor lookup used by render.
     */
    private IRongImLiveView view;

    public AmapInfoWindowAdapter(IRongImLiveView view){
        this.view = view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(view.getContext()).inflate(
                R.layout.editor_info_item, null);
        DrawableUtil.initWhiteRectShapeBean(infoWindow, view.getContext());

        // The text is filled in before the view is returned, so the window is complete when AMap
        // shows it.
        render(marker, infoWindow);
        return infoWindow;
    }
    
    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so no separate contents view is supplied.
        return null;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view) {
        TextView mTvEditorName = (TextView) view.findViewById(R.id.tv_editor_name);
        TextView mTvEditorDept = (TextView) view.findViewById(R.id.tv_editor_dept);

        String snippet = marker.getSnippet();//编辑id
        // The bean is used without a null check, so every marker shown must carry an id that the
        // view can resolve.
        NearEditorInfoResultBean beanByCallId = this.view.getBeanByEditorId(snippet);

        mTvEditorName.setText(beanByCallId.getEditorName());
        ViewUtil.setBold(mTvEditorName);//加粗

        String deptName = ParamsUtil.getDeptName(beanByCallId.getDeptName(), beanByCallId.getBoundaryName());
        mTvEditorDept.setText(deptName);//单位，地域
    }



}
