package cn.com.ralvazo.reportersreturn.callback.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 把下载的数据流保存到 destFileDir/destFileName
 */
public class FileCallBack {

    /** 保存的目录 */
    private String destFileDir;
    /** 保存的文件名 */
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * 写入文件并返回，目录不存在时创建
     * @param total 数据长度，未知时为-1
     */
    public File saveFile(InputStream is, long total) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destFileDir);
        }
        File file = new File(dir, destFileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long sum = 0;
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                onProgress(sum, total);
            }
            fos.flush();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } finally {
                is.close();
            }
        }
        return file;
    }

    /**
     * 下载进度，子类按需重写
     */
    public void onProgress(long current, long total) {
    }
}
