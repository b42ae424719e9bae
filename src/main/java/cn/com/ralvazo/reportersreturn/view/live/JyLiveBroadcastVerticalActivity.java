/*
 * Vertical variant of the Jy live broadcast screen. It returns the VERTICAL direction and the
 * vertical layout to the base classes. getPresenter returns null; the chat presenter is created in
 * initBasicData.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

import java.util.List;

public class JyLiveBroadcastVerticalActivity extends JyLiveBroadcastActivity {

    @Override
    public EnumDirectionType initDirectionType() {
        return EnumDirectionType.VERTICAL;
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_jy_live_vertical_main;
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;
    }
}
