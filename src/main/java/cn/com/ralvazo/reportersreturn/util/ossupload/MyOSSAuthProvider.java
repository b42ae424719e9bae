/*
 * Supplies the OSS SDK with fixed temporary credentials taken from an upload result bean, with no
 * token server. Every call to getFederationToken builds a new token from the bean's access key id,
 * secret, security token and expiration. Any failure is rethrown as the SDK's ClientException.
 */
package cn.com.ralvazo.reportersreturn.util.ossupload;

import cn.com.ralvazo.reportersreturn.bean.ossupload.OSSUploadResultBean;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * 自定义的OSS服务鉴权类
 */

public class MyOSSAuthProvider extends OSSAuthCredentialsProvider {

    OSSUploadResultBean ossUploadBean;

    public MyOSSAuthProvider(OSSUploadResultBean ossUploadBean) {
        // No auth server URL is passed, because the overridden getFederationToken below never
        // fetches from the network.
        super(null);
        this.ossUploadBean = ossUploadBean;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {

        try {
            OSSFederationToken ossFederationToken = new OSSFederationToken(
                    ossUploadBean.getAccessKeyId(),
                    ossUploadBean.getAccessKeySecret(),
                    ossUploadBean.getSecurityToken(),
                    ossUploadBean.getExpiration()
            );

            return ossFederationToken;

        } catch (Exception e) {
            // A null bean or a bad expiration value ends up here and reaches the SDK as a
            // ClientException.
            throw new ClientException(e);
        }
    }
}
