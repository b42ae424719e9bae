package cn.com.ralvazo.reportersreturn.view.material;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.pic.ISimplePicPreviewPresenter;
import cn.com.ralvazo.reportersreturn.presenter.pic.SimplePicPreviewPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.widget.imageview.CommonPhotoView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览：左右滑动切换，可缩放，点击图片关闭；needSavePic 时可把当前图片保存到本地
 * （由 ActivityJumpUtil.sendImgDatasToSimpleShowImageActivity 打开）
 */
public class SimplePicPreviewActivity extends CmsBaseActivity implements ISimplePicPreviewView {

    private TextView mTvTitleMiddle;
    private ISimplePicPreviewPresenter presenter;
    private List<String> imgDatas;
    private int curCheckPosition;
    private DisplayImageOptions options;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_simple_pic_preview);
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        imgDatas = getIntent().getStringArrayListExtra(ParamConst.IMG_DATAS);
        if (imgDatas == null) {
            imgDatas = new ArrayList<>();
        }
        options = UniversalImageLoaderUtil.initOption(R.drawable.pictures_no, R.drawable.picture_load, R.drawable.picture_load_fail);
        presenter = new SimplePicPreviewPresenter(this);

        TextView mTvBack = (TextView) findViewById(R.id.tv_title_left);
        mTvBack.setText(getPrevActivityName());
        new CommonOnClickListener(mTvBack, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        mTvTitleMiddle = (TextView) findViewById(R.id.tv_title_middle);
        TextView mTvSave = (TextView) findViewById(R.id.tv_title_right);
        if (getIntent().getBooleanExtra(ParamConst.NEED_SAVE_PIC, false)) {
            mTvSave.setText(R.string.material_save_pic);
            new CommonOnClickListener(mTvSave, true, ColorUtil.getBgGrayPress(this)) {
                @Override
                public void onClick(View v) {
                    presenter.downloadPic(getImgDatas().get(curCheckPosition));
                }
            };
        } else {
            mTvSave.setVisibility(View.GONE);
        }

        ViewPager mVpPicPreview = (ViewPager) findViewById(R.id.vp_pic_preview);
        mVpPicPreview.setAdapter(new PicPagerAdapter());
        mVpPicPreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurCheckPosition(position);
            }
        });
        int position = getIntent().getIntExtra("checkPosition", 0);
        mVpPicPreview.setCurrentItem(position, false);
        setCurCheckPosition(position);
    }

    @Override
    public List<String> getImgDatas() {
        return imgDatas;
    }

    @Override
    public void setCurCheckPosition(int position) {
        curCheckPosition = position;
        mTvTitleMiddle.setText(StringUtil.getString(this, R.string.material_preview_index, position + 1, imgDatas.size()));
    }

    @Override
    public void imgClickEvent(View view) {
        finish();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    /** 每页一张可缩放的图片 */
    class PicPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CommonPhotoView photoView = new CommonPhotoView(SimplePicPreviewActivity.this);
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    imgClickEvent(view);
                }
            });
            UniversalImageLoaderUtil.displayImage(imgDatas.get(position), photoView, options, SimplePicPreviewActivity.this);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
