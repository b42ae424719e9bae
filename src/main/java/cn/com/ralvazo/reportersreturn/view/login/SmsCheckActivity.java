package cn.com.ralvazo.reportersreturn.view.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.ISmsCheckPresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.SmsCheckPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信验证：输入登录或授权后发到手机的验证码，验证通过后把传入的 resultCode（72 或 73）带回前一个页面
 */
public class SmsCheckActivity extends CmsBaseActivity implements ISmsCheckView {

    public static final String RESULT_CODE = "resultCode";

    private EditText mEtSmsCode;
    private TextView mTvSmsResend;
    private TextView mTvSmsSure;

    private ISmsCheckPresenter presenter;
    private int resultCode;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 可以重新发送的时间 */
    private long resendEnableTime;

    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            refreshResendView();
        }
    };

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_sms_check);
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        presenter = new SmsCheckPresenter(this);
        // 验证码错误时只提示，不关闭页面
        setNeedBackToprevActivity(false);
        resultCode = getIntent().getIntExtra(RESULT_CODE, ParamConst.SMS_CHECK_ACTIVITY_BACK_TO_LOGIN_ACTIVITY_RESULT_CODE);

        mEtSmsCode = (EditText) findViewById(R.id.et_sms_code);
        mTvSmsResend = (TextView) findViewById(R.id.tv_sms_resend);
        mTvSmsSure = (TextView) findViewById(R.id.tv_sms_sure);
        mEtSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ParamConst.SMS_CODE_MAX_LENGTH)});
        mEtSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSureBtn();
            }
        });
        refreshSureBtn();

        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvSmsSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.smsCodeCheck(mEtSmsCode.getText().toString().trim());
            }
        });
        mTvSmsResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.resend();
            }
        });
        // 进入本页时验证码已由登录或授权接口发出，过了间隔时间才能重新发送
        startResendCountdown();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<IBasePresenter>();
        presenters.add(presenter);
        return presenters;
    }

    /**
     * 输满验证码位数后才能提交
     */
    private void refreshSureBtn() {
        boolean canClick = mEtSmsCode.getText().length() == ParamConst.SMS_CODE_MAX_LENGTH;
        mTvSmsSure.setEnabled(canClick);
        if (canClick) {
            DrawableUtil.initSmsSureBtnCanClickShapeBean(mTvSmsSure, this);
        } else {
            DrawableUtil.initSmsSureBtnCannotClickShapeBean(mTvSmsSure, this);
        }
    }

    private void startResendCountdown() {
        resendEnableTime = SystemClock.elapsedRealtime() + ParamConst.SMS_CODE_RESEND_INVERVAL;
        refreshResendView();
    }

    /**
     * 倒计时中显示剩余秒数且不可点击，每秒刷新一次
     */
    private void refreshResendView() {
        handler.removeCallbacks(countdownRunnable);
        long left = resendEnableTime - SystemClock.elapsedRealtime();
        if (left > 0) {
            mTvSmsResend.setEnabled(false);
            mTvSmsResend.setText(StringUtil.getString(this, R.string.sms_resend_countdown, (int) ((left + 999) / 1000)));
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            mTvSmsResend.setEnabled(true);
            mTvSmsResend.setText(R.string.sms_resend);
        }
    }

    @Override
    public void smsCodeCheckSuccess() {
        ActivityJumpUtil.backToPrevActivity(this, resultCode, true);
    }

    @Override
    public void resendSuccess() {
        Toast.makeText(this, R.string.sms_resend_success, Toast.LENGTH_SHORT).show();
        startResendCountdown();
    }

    @Override
    public void resendFailed(String code) {
        ViewUtil.showAlertDialog(this, code);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }
}
