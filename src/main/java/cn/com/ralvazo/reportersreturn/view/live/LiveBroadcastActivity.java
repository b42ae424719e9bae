/*
 * Sets up a horizontal broadcast screen on top of LiveBroadcastAliActivity by supplying the
 * layout, a fixed direction, the presenter list and the room read from the launching intent. Three
 * mask views (a background, an image and a placeholder text) are bound, and a tap on any of them
 * hides all three after the base class has handled the click. initBasicData must run before
 * getPresenter, because the presenter is created there.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.live.LiveRoomBean;
import cn.com.ralvazo.reportersreturn.enums.live.EnumDirectionType;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.ILiveBroadcastPresenter;
import cn.com.ralvazo.reportersreturn.presenter.live.LiveBroadcastPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveBroadcastActivity extends LiveBroadcastAliActivity implements ILiveBroadcastView {
    @Bind(R.id.v_video_mask_bg)
    View maskBgView;
    @Bind(R.id.iv_video_mask_image)
    ImageView maskImageView;
    @Bind(R.id.tv_video_mask_placeholder)
    TextView maskPlaceHolder;

    private LiveRoomBean liveRoomBean;

    private ILiveBroadcastPresenter liveBroadcastPresenter;

    @Override
    public int initLayoutId() {
        return R.layout.activity_live_main;
    }

    @Override
    public void initBasicData() {
        // The same deserialized room goes into both the local field and the inherited
        // liveRoomBaseBean. If the extra is absent both are null, and if it holds another type the
        // cast throws ClassCastException.
        liveRoomBaseBean = liveRoomBean = (LiveRoomBean) getIntent().getSerializableExtra("liveRoomBean");
        liveBroadcastPresenter = new LiveBroadcastPresenter(this);
    }

    @Override
    @OnClick({R.id.iv_video_mask_image, R.id.v_video_mask_bg, R.id.tv_video_mask_placeholder})
    public void onClick(View v) {
        // The base class handles every click first. The switch then hides the three mask views as
        // a group, and nothing in this class shows them again.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_video_mask_image://画面覆盖
            case R.id.v_video_mask_bg:
            case R.id.tv_video_mask_placeholder:
                maskPlaceHolder.setVisibility(View.GONE);
                maskImageView.setVisibility(View.GONE);
                maskBgView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public EnumDirectionType initDirectionType() {
        // Always HORIZONTAL for this screen.
        return EnumDirectionType.HORIZONTAL;
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        // Wraps the single presenter, which is null if this is asked before initBasicData.
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(liveBroadcastPresenter);
        return presenters;
    }
}
