package cn.com.ralvazo.reportersreturn.view.material.pic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.pic.ImageGridItemContainCheckAdapter;
import cn.com.ralvazo.reportersreturn.adapter.video.VideoGridItemContainCheckAdapter;
import cn.com.ralvazo.reportersreturn.bean.material.RequestUploadArtAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestUploadAttUrlBean;
import cn.com.ralvazo.reportersreturn.broadcast.CommonBroadcast;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.art.ArtGroupTypeEnum;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.listener.extra.OnPhotoSelectedListener;
import cn.com.ralvazo.reportersreturn.listener.extra.OnVideoSelectedListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.pic.IUploadPicFinishCheckPresenter;
import cn.com.ralvazo.reportersreturn.presenter.pic.OSSUploadPicFinishCheckPresenter;
import cn.com.ralvazo.reportersreturn.presenter.pic.UploadPicFinishCheckPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.ImgUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地图片或视频（读取系统媒体库）并上传。
 * 额外参数：attType（pic / video，默认 pic）、artId（大于0时作为该稿件的附件上传，否则上传为素材）、
 * maxSelectImageCount / maxSelectVideoCount。
 * 图片经缩放后随表单上传，视频直接上传到OSS后提交aliIds。上传成功后发送 upload_art_att 广播：
 * 稿件编辑页面据此刷新附件数，本页面收到后关闭。
 */
public class GalleryActivity extends CmsBaseActivity implements IUploadPicFinishCheckView, OnPhotoSelectedListener,
        OnVideoSelectedListener {

    /** 多个文件一起上传时的上传类型（素材组） */
    private static final String UPLOAD_TYPE_GROUP = "group";

    private String attType;
    private long artId;
    private ArrayList<String> datas = new ArrayList<>();
    private List<String> mimeTypes = new ArrayList<>();
    private ImageGridItemContainCheckAdapter imageAdapter;
    private VideoGridItemContainCheckAdapter videoAdapter;
    private IUploadPicFinishCheckPresenter presenter;
    private CommonBroadcast commonBroadcast;
    /** 拍照、拍摄保存的文件 */
    private File takeFile;
    private int uploadCount;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_gallery);
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        attType = getIntent().getStringExtra(ParamConst.ATT_TYPE);
        if (attType == null) {
            attType = ParamConst.ATT_TYPE_PIC;
        }
        artId = getIntent().getLongExtra("artId", 0);
        StaticUtil.removeFinishCheckImgDatas();
        commonBroadcast = new CommonBroadcast(this, ParamConst.UPLOAD_ART_ATT);
        initTitle();

        GridView mGvGallery = (GridView) findViewById(R.id.gv_gallery);
        if (isPic()) {
            presenter = new UploadPicFinishCheckPresenter(this);
            queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imageAdapter = new ImageGridItemContainCheckAdapter(this, datas,
                    getIntent().getIntExtra(ParamConst.MAX_SELECT_IMAGE_COUNT_KEY, ParamConst.MAX_SELECT_IMAGE_COUNT), this);
            mGvGallery.setAdapter(imageAdapter);
        } else {
            presenter = new OSSUploadPicFinishCheckPresenter(this);
            queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            videoAdapter = new VideoGridItemContainCheckAdapter(this, datas, mimeTypes,
                    getIntent().getIntExtra(ParamConst.MAX_SELECT_VIDEO_COUNT_KEY, ParamConst.MAX_SELECT_VIDEO_COUNT), this);
            mGvGallery.setAdapter(videoAdapter);
        }
    }

    private boolean isPic() {
        return ParamConst.ATT_TYPE_PIC.equals(attType);
    }

    private void initTitle() {
        TextView mTvBack = (TextView) findViewById(R.id.tv_title_left);
        mTvBack.setText(getPrevActivityName());
        new CommonOnClickListener(mTvBack, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        ((TextView) findViewById(R.id.tv_title_middle)).setText(isPic() ? R.string.pic_file : R.string.video_file);
        TextView mTvUpload = (TextView) findViewById(R.id.tv_title_right);
        mTvUpload.setText(R.string.material_upload);
        new CommonOnClickListener(mTvUpload, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                upload();
            }
        };
    }

    /**
     * 读取媒体库中仍存在的文件，新的在前
     */
    private void queryMedia(Uri uri) {
        Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE}, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (path != null && new File(path).exists()) {
                datas.add(path);
                mimeTypes.add(cursor.getString(1));
            }
        }
        cursor.close();
    }

    /**
     * 上传选中的文件：有 artId 时为稿件附件，否则新建素材（多个文件为一组），部门、栏目取当前的
     */
    private void upload() {
        List<String> checked = isPic() ? imageAdapter.getmSelectedImage() : videoAdapter.getmSelectedVideo();
        if (checked.isEmpty()) {
            Toast.makeText(this, R.string.material_nothing_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        StaticUtil.saveFinishCheckImgDatas(checked);
        List<String> paths = StaticUtil.getFinishCheckImgDatas();
        uploadCount = paths.size();
        String deptId = StaticUtil.getCurDeptBean(this).getDeptId();
        if (artId > 0) {
            RequestUploadArtAttUrlBean bean = new RequestUploadArtAttUrlBean();
            bean.setArtId(artId);
            bean.setAttType(attType);
            bean.setCoverDeptId(deptId);
            presenter.uploadArtAtt(bean, paths, null);
        } else {
            RequestUploadAttUrlBean bean = new RequestUploadAttUrlBean();
            bean.setAttType(attType);
            bean.setUploadType(paths.size() > 1 ? UPLOAD_TYPE_GROUP : ArtGroupTypeEnum.SINGLE.value());
            String name = new File(paths.get(0)).getName();
            bean.setTitle(name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name);
            bean.setDeptId(deptId);
            bean.setCoverDeptId(deptId);
            bean.setCategoryId(StaticUtil.getCurCategoryBean(this).getCategoryId());
            presenter.uploadAtt(bean, paths, null);
        }
    }

    /**
     * 从第 position 张开始预览全部本地图片（不可保存）
     */
    public void saveDataBeforePreview(ArrayList<String> all, ArrayList<String> checked, int position) {
        List<String> uris = new ArrayList<>();
        for (String path : all) {
            uris.add(ParamConst.START_WITH_FILE + path);
        }
        ActivityJumpUtil.sendImgDatasToSimpleShowImageActivity(uris, this, position, false);
    }

    @Override
    public void sendBroadcast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        StaticUtil.removeFinishCheckImgDatas();
        Intent intent = new Intent();
        intent.putExtra(ParamConst.ATT_TYPE, attType);
        intent.putExtra(ParamConst.ATT_TYPE_NUM, uploadCount);
        commonBroadcast.uploadArtAtt(this, intent);
    }

    @Override
    public String getAttType() {
        return attType;
    }

    @Override
    public int getHeight() {
        return StaticUtil.getAttResultBean(this).getPicLargeUploadMaxWidthHeight();
    }

    @Override
    public void photoClick(List<String> imagePathList) {
    }

    @Override
    public void takePhoto() {
        ParamsUtil.getInstance().checkCameraAndAudioPermissions(this, this);
    }

    @Override
    public void takeVideo() {
        ParamsUtil.getInstance().checkCameraAndAudioPermissions(this, this);
    }

    /**
     * 相机权限已有：打开系统相机拍照或拍摄视频，结果存到 RepoterReturn 目录
     */
    @Override
    public void afterGranted() {
        String dir = Environment.getExternalStorageDirectory() + (isPic() ? ParamConst.NEW_IMG_PATH : ParamConst.NEW_VIDEO_PATH);
        new File(dir).mkdirs();
        String name = TimeUtil.getStrYMDHMSNoConnector() + (isPic() ? ".jpg" : ParamConst.VIDEO_EXT);
        takeFile = new File(dir, name);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(this, ParamConst.AUTHORITY_PROVIDER, takeFile);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(takeFile);
        }
        Intent intent = new Intent(isPic() ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, isPic() ? ParamConst.TAKE_CAMERA_PICTURE : ParamConst.TAKE_CAMERA_VIDEO);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == ParamConst.TAKE_CAMERA_PICTURE || requestCode == ParamConst.TAKE_CAMERA_VIDEO)
                && resultCode == Activity.RESULT_OK && takeFile != null && takeFile.exists()) {
            // 拍好的文件放在最前，并在数量允许时直接选中
            String path = takeFile.getAbsolutePath();
            datas.add(0, path);
            mimeTypes.add(0, isPic() ? "image/jpeg" : "video/mp4");
            ImgUtil.refreshGallery(takeFile, this);
            if (isPic()) {
                if (imageAdapter.getmSelectedImage().size() < imageAdapter.getMaxSelectedImageCount()) {
                    imageAdapter.getmSelectedImage().add(path);
                }
                imageAdapter.notifyDataSetChanged();
            } else {
                if (videoAdapter.getmSelectedVideo().size() < videoAdapter.getMaxSelectVideoCount()) {
                    videoAdapter.getmSelectedVideo().add(path);
                    videoAdapter.getmSelectedVideoMimeType().add(mimeTypes.get(0));
                }
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        commonBroadcast.unregister(this);
        super.onBackPressed();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }
}
