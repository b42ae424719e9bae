/*
 * Holds the parameters for uploading attachment files to an existing article: article id,
 * attachment type, cover department, files, aliIds, client app id and version, and the api token.
 * Every field except uploadFiles is annotated isCheck with a distinct checkSort from 1 to 7. That
 * sort order differs from the declaration order: aliIds is 3 and coverDeptId is 4.
 */
package cn.com.ralvazo.reportersreturn.bean.material;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class RequestUploadArtAttUrlBean
  implements Serializable
{
  /** 素材文章id */
  @UrlParamAnnotation ( checkSort = 1 , isCheck = true )
  private long         artId;
  /** 附件类型 */
  @UrlParamAnnotation ( checkSort = 2 , isCheck = true )
  private String       attType;
  /** 所属部门 */
  @UrlParamAnnotation ( checkSort = 4 , isCheck = true )
  private String       coverDeptId;
  /** 上传的文件列表 */
  @UrlParamAnnotation
  private List < File > uploadFiles;
  /** 阿里附件ID */
  @UrlParamAnnotation ( checkSort = 3 , isCheck = true )
  private String       aliIds;
  /** 客户端平台标识 */
  @UrlParamAnnotation ( checkSort = 5 , isCheck = true )
  private String       appId;
  /** 客户端版本号 */
  @UrlParamAnnotation ( checkSort = 6 , isCheck = true )
  private int          version;
  /** 用户验证 */
  @UrlParamAnnotation ( checkSort = 7 , isCheck = true , key = "api_token" )
  private String       apiToken;

  public long getArtId() {
    return artId;
  }

  public void setArtId ( long artId ) {
    this.artId = artId;
  }

  public String getAttType() {
    return attType;
  }

  public void setAttType ( String attType ) {
    this.attType = attType;
  }

  public String getCoverDeptId() {
    return coverDeptId;
  }

  public void setCoverDeptId ( String coverDeptId ) {
    this.coverDeptId = coverDeptId;
  }

  public List<File> getUploadFiles() {
    return uploadFiles;
  }

  /**
   * Stores the caller's list itself. uploadFiles is the one field with a bare annotation, so no
   * checkSort or isCheck is set on it.
   */
  public void setUploadFiles ( List<File> uploadFiles ) {
    this.uploadFiles = uploadFiles;
  }

  public String getAliIds() {
    return aliIds;
  }

  public void setAliIds ( String aliIds ) {
    this.aliIds = aliIds;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId ( String appId ) {
    this.appId = appId;
  }

  public int getVersion() {
    return version;
  }

  public void setVersion ( int version ) {
    this.version = version;
  }

  /**
   * Only apiToken's annotation gives a key, "api_token", which differs from the field name;
   * renaming the field leaves that key unchanged.
   */
  public String getApiToken() {
    return apiToken;
  }

  public void setApiToken ( String apiToken ) {
    this.apiToken = apiToken;
  }

  @Override
  public String toString() {
    return "RequestUploadArtAttUrlBean{" +
      "artId=" + artId +
      ", attType='" + attType + '\'' +
      ", coverDeptId='" + coverDeptId + '\'' +
      ", uploadFiles=" + uploadFiles +
      ", aliIds='" + aliIds + '\'' +
      ", appId='" + appId + '\'' +
      ", version=" + version +
      ", apiToken='" + apiToken + '\'' +
      '}';
  }
}
