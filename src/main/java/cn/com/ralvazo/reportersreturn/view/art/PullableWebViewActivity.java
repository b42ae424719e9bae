package cn.com.ralvazo.reportersreturn.view.art;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.RequestViewMediaUrlBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.IPullableWebViewPresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.PullableWebViewPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 稿件预览页面：按 artId 取得稿件的html并显示在WebView中
 */
public class PullableWebViewActivity extends CmsBaseActivity implements IPullableWebViewView {
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;
    @Bind(R.id.wv_art_preview)
    WebView mWvArtPreview;

    private IPullableWebViewPresenter presenter;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_pullable_web_view);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        mTvTitleLeft.setText(getPrevActivityName());
        mTvTitleMiddle.setText(R.string.art);
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };

        presenter = new PullableWebViewPresenter(this);
        Intent intent = getIntent();
        RequestViewMediaUrlBean requestBean = new RequestViewMediaUrlBean();
        requestBean.setArtId(intent.getLongExtra("artId", -1L));
        presenter.initViewMedia(requestBean);
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    public void loadHtml(String html) {
        mWvArtPreview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
