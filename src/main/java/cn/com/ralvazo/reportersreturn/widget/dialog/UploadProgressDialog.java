package cn.com.ralvazo.reportersreturn.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;

/**
 * 加载（上传）中的进度弹窗：一个转圈进度条加一行文字
 */
public class UploadProgressDialog extends Dialog {

    private TextView mTvText;

    public UploadProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = View.inflate(context, R.layout.dialog_upload_progress, null);
        mTvText = (TextView) view.findViewById(R.id.tv_upload_progress_text);
        setContentView(view);
    }

    /**
     * 设置显示的文字，为空时隐藏文字
     */
    public void setText(String text) {
        mTvText.setText(text);
        mTvText.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
