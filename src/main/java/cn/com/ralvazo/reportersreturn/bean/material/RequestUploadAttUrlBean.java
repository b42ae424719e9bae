/*
 * Holds the parameters for uploading a new attachment with its metadata: type, upload type, files,
 * aliIds, title, description, department and cover department ids, category, coordinates, app id,
 * subject ids, client version and api token. All fields except uploadFiles are annotated isCheck.
 * Their checkSort values use 1 to 14 once each, but in a different order from the declarations.
 * For example, longitude 6, latitude 7 and appId 8 are declared after deptId (9) but come before
 * it in the sort. deptId is the only field passed through JsonUtil.parseLongNumberToString.
 */
package cn.com.ralvazo.reportersreturn.bean.material;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class RequestUploadAttUrlBean
  implements Serializable
{
  /** 附件类型 */
  @UrlParamAnnotation ( checkSort = 1 , isCheck = true )
  private String       attType;
  /** 上传类型 */
  @UrlParamAnnotation ( checkSort = 2 , isCheck = true )
  private String       uploadType;
  /** 上传的文件列表 */
  @UrlParamAnnotation
  private List < File > uploadFiles;
  /** 阿里附件ID */
  @UrlParamAnnotation ( checkSort = 3 , isCheck = true )
  private String       aliIds;
  /** 标题 */
  @UrlParamAnnotation ( checkSort = 4 , isCheck = true )
  private String       title;
  /** 简介 */
  @UrlParamAnnotation ( checkSort = 5 , isCheck = true )
  private String       description;
  /** 所属部门(String类型) */
  @UrlParamAnnotation ( checkSort = 9 , isCheck = true )
  private String       deptId;
  /** 所属部门（记者部门） */
  @UrlParamAnnotation ( checkSort = 13 , isCheck = true )
  private String       coverDeptId;
  /** 发稿栏目 */
  @UrlParamAnnotation ( checkSort = 11 , isCheck = true )
  private long         categoryId;
  /** 经度 */
  @UrlParamAnnotation ( checkSort = 6 , isCheck = true )
  private double       longitude;
  /** 纬度 */
  @UrlParamAnnotation ( checkSort = 7 , isCheck = true )
  private double       latitude;
  /** 客户端平台标识 */
  @UrlParamAnnotation ( checkSort = 8 , isCheck = true )
  private String       appId;
  /** 主题id列表 */
  @UrlParamAnnotation ( checkSort = 10 , isCheck = true )
  private String       subjectIds;
  /** 客户端版本号 */
  @UrlParamAnnotation ( checkSort = 12 , isCheck = true )
  private int          version;
  /** 用户验证 */
  @UrlParamAnnotation ( checkSort = 14 , isCheck = true , key = "api_token" )
  private String       apiToken;

  public String getAttType() {
    return attType;
  }

  public void setAttType ( String attType ) {
    this.attType = attType;
  }

  public String getUploadType() {
    return uploadType;
  }

  public void setUploadType ( String uploadType ) {
    this.uploadType = uploadType;
  }

  public List < File > getUploadFiles() {
    return uploadFiles;
  }

  public void setUploadFiles ( List < File > uploadFiles ) {
    this.uploadFiles = uploadFiles;
  }

  public String getAliIds() {
    return aliIds;
  }

  public void setAliIds ( String aliIds ) {
    this.aliIds = aliIds;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle ( String title ) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription ( String description ) {
    this.description = description;
  }

  /**
   * The getter stores the normalized value back into deptId, so a read also changes the field. The
   * setter applies the same call, so toString, which reads the field directly, sees the normalized
   * form.
   */
  public String getDeptId() {
    // 将数字形式的deptId规范为String类型
    deptId = JsonUtil.parseLongNumberToString ( deptId );
    return deptId;
  }

  public void setDeptId ( String deptId ) {
    // 将数字形式的deptId规范为String类型
    this.deptId = JsonUtil.parseLongNumberToString ( deptId );
  }

  /**
   * coverDeptId, though also a department id held as a String, is stored and returned untouched.
   */
  public String getCoverDeptId() {
    return coverDeptId;
  }

  public void setCoverDeptId ( String coverDeptId ) {
    this.coverDeptId = coverDeptId;
  }

  /**
   * categoryId is a primitive long, so an unset category reads as 0, not null.
   */
  public long getCategoryId() {
    return categoryId;
  }

  public void setCategoryId ( long categoryId ) {
    this.categoryId = categoryId;
  }

  /**
   * Longitude and latitude are primitive doubles that default to 0.0, so an unset position reads
   * the same as the point 0.0, 0.0.
   */
  public double getLongitude() {
    return longitude;
  }

  public void setLongitude ( double longitude ) {
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude ( double latitude ) {
    this.latitude = latitude;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId ( String appId ) {
    this.appId = appId;
  }

  /**
   * subjectIds is one String field rather than a collection.
   */
  public String getSubjectIds() {
    return subjectIds;
  }

  public void setSubjectIds ( String subjectIds ) {
    this.subjectIds = subjectIds;
  }

  public int getVersion() {
    return version;
  }

  public void setVersion ( int version ) {
    this.version = version;
  }

  /**
   * apiToken is the only field whose annotation sets a key, "api_token", and its checkSort of 14
   * is the highest, so it comes last in that order.
   */
  public String getApiToken() {
    return apiToken;
  }

  public void setApiToken ( String apiToken ) {
    this.apiToken = apiToken;
  }

  @Override
  public String toString() {
    return "RequestUploadAttUrlBean{" +
      "attType='" + attType + '\'' +
      ", uploadType='" + uploadType + '\'' +
      ", uploadFiles=" + uploadFiles +
      ", aliIds='" + aliIds + '\'' +
      ", title='" + title + '\'' +
      ", description='" + description + '\'' +
      ", deptId='" + deptId + '\'' +
      ", coverDeptId='" + coverDeptId + '\'' +
      ", categoryId=" + categoryId +
      ", longitude=" + longitude +
      ", latitude=" + latitude +
      ", appId='" + appId + '\'' +
      ", subjectIds='" + subjectIds + '\'' +
      ", version='" + version + '\'' +
      ", apiToken='" + apiToken + '\'' +
      '}';
  }
}
