package cn.com.ralvazo.reportersreturn.service.download;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {
    /**
     * 根据url下载大文件
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
