package cn.com.ralvazo.reportersreturn.util.https;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 服务器证书校验：指定了服务器证书时只信任该证书，否则使用系统默认的信任证书
 */
public class MyTrustManager implements X509TrustManager {

    private final X509TrustManager delegate;

    /**
     * 系统默认的信任证书
     */
    public MyTrustManager() {
        this((KeyStore) null);
    }

    /**
     * @param serverCertResId raw中的服务器证书，为0时使用系统默认的信任证书
     */
    public MyTrustManager(int serverCertResId, Context context) {
        this(serverCertResId == 0 ? null : loadCert(context.getResources().openRawResource(serverCertResId)));
    }

    /**
     * @param serverPemString pem格式的服务器证书
     */
    public MyTrustManager(String serverPemString) {
        this(loadCert(new ByteArrayInputStream(serverPemString.getBytes(Charset.forName("UTF-8")))));
    }

    private MyTrustManager(KeyStore keyStore) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            X509TrustManager found = null;
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    found = (X509TrustManager) trustManager;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalStateException("no X509TrustManager");
            }
            delegate = found;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyStore loadCert(InputStream in) {
        try {
            try {
                X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                keyStore.setCertificateEntry("server", cert);
                return keyStore;
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
