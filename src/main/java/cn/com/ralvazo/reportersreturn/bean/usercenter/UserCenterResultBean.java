package cn.com.ralvazo.reportersreturn.bean.usercenter;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

import java.io.Serializable;

/**
 * 用户中心登录返回的信息
 */
public class UserCenterResultBean implements Serializable {
    /** 应用是否已授权 */
    @SharedPreSaveAnnotation
    private boolean authority;
    /** 是否需要手机验证 */
    @SharedPreSaveAnnotation
    private boolean needPhoneCheck;
    @SharedPreSaveAnnotation
    private String loginSeed;
    @SharedPreSaveAnnotation
    private String refreshToken;
    @SharedPreSaveAnnotation
    private int userId;
    @SharedPreSaveAnnotation
    private String userName;
    /** 昵称 */
    @SharedPreSaveAnnotation
    private String nickname;

    public boolean isAuthority() {
        return authority;
    }

    public void setAuthority(boolean authority) {
        this.authority = authority;
    }

    public boolean isNeedPhoneCheck() {
        return needPhoneCheck;
    }

    public void setNeedPhoneCheck(boolean needPhoneCheck) {
        this.needPhoneCheck = needPhoneCheck;
    }

    public String getLoginSeed() {
        return loginSeed;
    }

    public void setLoginSeed(String loginSeed) {
        this.loginSeed = loginSeed;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public String toString() {
        return "UserCenterResultBean{" +
                "authority=" + authority +
                ", needPhoneCheck=" + needPhoneCheck +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
