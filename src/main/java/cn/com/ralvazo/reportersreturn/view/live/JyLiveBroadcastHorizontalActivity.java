/*
 * Horizontal variant of the Jy live broadcast screen. The base classes take the HORIZONTAL
 * direction and the horizontal layout from these hooks. getPresenter returns null, so no presenter
 * list is supplied here; the chat presenter is created in initBasicData.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;

import java.util.List;

public class JyLiveBroadcastHorizontalActivity extends JyLiveBroadcastActivity {
    private static final String TAG = JyLiveBroadcastHorizontalActivity.class.getSimpleName();
    @Override
    public EnumDirectionType initDirectionType() {
        return EnumDirectionType.HORIZONTAL;
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_jy_live_horizontal_main;
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;
    }
}
