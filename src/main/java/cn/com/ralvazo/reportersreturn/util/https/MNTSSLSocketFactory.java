/*
 * Builds TLS socket factories for two-way authentication, in three overloads. Each overload loads
 * the client certificate and key from a PKCS12 raw resource into a key manager. It then pairs that
 * key manager with a trust source chosen by its arguments: a server certificate resource, a PEM
 * string, a BKS trust store, or a no-argument MyTrustManager. Every raw resource is first copied
 * into memory by inputStreamToByteArrayInputStream and then parsed. A failure while loading the
 * client key store stops the method with a KeyManagementException.
 */
package cn.com.ralvazo.reportersreturn.util.https;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class MNTSSLSocketFactory {

    /**
     * 获取带认证的crt的SSLSocketFactory
     * @param serverCertResId 服务器证书
     * @param keyStoreResId  客户端证书库p12
     * @param keyStorePwd   客户端证书密码
     * @param mContext
     * @return
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     */
    public static SSLSocketFactory getSSLSocketFactory(int serverCertResId, int keyStoreResId, char[] keyStorePwd, Context mContext) throws NoSuchAlgorithmException, KeyManagementException {
        // The context is created here but only initialised after both key and trust material are
        // ready.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        KeyManagerFactory keyManagerFactory = null;
        ByteArrayInputStream ksIs = null;

        try {

            // The resource is copied into memory and its raw stream is closed at once, so only the
            // byte-array copy has to be closed in the finally block.
            InputStream in = mContext.getResources().openRawResource(keyStoreResId);
            ksIs = inputStreamToByteArrayInputStream(in);
            in.close();
            // A wrong password or a damaged file makes load throw, and the catch below rethrows
            // that as a KeyManagementException.
            KeyStore clientKeyStore = KeyStore.getInstance("PKCS12");
            clientKeyStore.load(ksIs, keyStorePwd);

            String kmfAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            keyManagerFactory = KeyManagerFactory.getInstance(kmfAlgorithm);
            // The same password unlocks both the store and the private key inside it, so the
            // PKCS12 file must use one password for both.
            keyManagerFactory.init(clientKeyStore, keyStorePwd);

        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing here means keyManagerFactory is always non-null when the code reaches the
            // init step below.
            throw new KeyManagementException(e);
        } finally {
            if (ksIs != null) {
                try {
                    ksIs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // A resource id of 0 means no server certificate was given, and the no-argument
            // MyTrustManager is used instead.
            if(serverCertResId != 0) {
                sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{new MyTrustManager(serverCertResId,mContext)}, null);
            }else {
                sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{new MyTrustManager()},null);
            }

        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        return sslSocketFactory;
    }

    /**
     * 获取带认证的pem格式ca的SSLSocketFactory
     * @param serverPemString 服务器pem格式证书
     * @param keyStoreResId  客户端证书库p12
     * @param keyStorePwd   客户端证书密码
     * @param mContext
     * @return
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     */
    public static SSLSocketFactory getSSLSocketFactory(String serverPemString, int keyStoreResId,  char[] keyStorePwd, Context mContext) throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        KeyManagerFactory keyManagerFactory = null;
        ByteArrayInputStream ksIs = null;

        try {

            InputStream in = mContext.getResources().openRawResource(keyStoreResId);
            ksIs = inputStreamToByteArrayInputStream(in);
            in.close();
            KeyStore clientKeyStore = KeyStore.getInstance("PKCS12");
            clientKeyStore.load(ksIs, keyStorePwd);

            String kmfAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            keyManagerFactory = KeyManagerFactory.getInstance(kmfAlgorithm);
            keyManagerFactory.init(clientKeyStore, keyStorePwd);

        } catch (Exception e) {
            e.printStackTrace();
            throw new KeyManagementException(e);
        } finally {
            if (ksIs != null) {
                try {
                    ksIs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // A null or empty PEM string picks the no-argument MyTrustManager, and any other text
            // is passed on as the server certificate.
            if(serverPemString == null || serverPemString.equals("")) {
                sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{new MyTrustManager()},null);
            }else {
                sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{new MyTrustManager(serverPemString)}, null);
            }

        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        return sslSocketFactory;
    }

    /**
     * 获取双向认证的SSLSocketFactory
     * @param bksResourceId
     * @param bksPwd
     * @param keyStoreResId
     * @param keyStorePwd
     * @param mContext
     * @return
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     */
    public static SSLSocketFactory getSSLSocketFactory(int bksResourceId, int keyStoreResId, char[] bksPwd, char[] keyStorePwd, Context mContext) throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        KeyManagerFactory keyManagerFactory = null;
        TrustManagerFactory trustManagerFactory = null;

        ByteArrayInputStream cerInputStream = null;
        ByteArrayInputStream ksIs = null;
        // The BKS trust store is optional, and id 0 skips it, which leaves trustManagerFactory
        // null.
        if(bksResourceId != 0) {
            try {
                InputStream in2 = mContext.getResources().openRawResource(bksResourceId);
                cerInputStream = inputStreamToByteArrayInputStream(in2);
                in2.close();
                // The trust store is read as BKS and unlocked with bksPwd, which is separate from
                // the client key store password.
                KeyStore tks = KeyStore.getInstance("bks");
                tks.load(cerInputStream, bksPwd);

                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
                trustManagerFactory.init(tks);

            } catch (Exception e) {
                // Unlike a client key store failure, a trust store failure is only logged, and the
                // method falls back to MyTrustManager below.
                e.printStackTrace();
                Log.e("error",e.getMessage());
            } finally {
                if (cerInputStream != null) {
                    try {
                        cerInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        try {
            InputStream in = mContext.getResources().openRawResource(keyStoreResId);
            ksIs = inputStreamToByteArrayInputStream(in);
            in.close();
            KeyStore clientKeyStore = KeyStore.getInstance("PKCS12");
            clientKeyStore.load(ksIs, keyStorePwd);

            String kmfAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
            keyManagerFactory = KeyManagerFactory.getInstance(kmfAlgorithm);
            keyManagerFactory.init(clientKeyStore, keyStorePwd);

        } catch (Exception e) {
            e.printStackTrace();
            throw new KeyManagementException(e);
        } finally {
            if (ksIs != null) {
                try {
                    ksIs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // A trust store that loaded supplies the platform trust managers; otherwise
            // MyTrustManager is built with resource id 0.
            if (trustManagerFactory != null) {
                sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
            } else {
                sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[]{new MyTrustManager(0, mContext)}, null);
            }
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        return sslSocketFactory;
    }


    /**
     * inputstream转bytearrayinputstream
     * @param inputStream
     * @return
     */
    public static ByteArrayInputStream inputStreamToByteArrayInputStream(InputStream inputStream) {
        // Reads the stream in 2048-byte chunks until read returns -1. For example, 5000 bytes
        // arrive as 2048, 2048 and 904.
        byte[] buffer = new byte[2048];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            int byteread = 0;
            while ((byteread = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, byteread);
            }

            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayInputStream = new ByteArrayInputStream(bytes);

        } catch (IOException e) {
            // On an IOException nothing is rethrown, and the method returns null.
            e.printStackTrace();
        }
        return byteArrayInputStream;
    }
}
