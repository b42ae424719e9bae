/*
 * Holds the URL parameters for modifying an attachment: media id, group type, attachment type,
 * title, cover and owning department ids, and description, besides what it inherits from
 * SubjectBaseBean. Of its own fields, only groupType is annotated isCheck.
 */
package cn.com.ralvazo.reportersreturn.bean.material;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.bean.SubjectBaseBean;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

public class RequestModAttUrlBean
  extends SubjectBaseBean
  implements Serializable
{
  /** id */
  @UrlParamAnnotation
  private long   mediaId;
  /** 所属群组 */
  @UrlParamAnnotation ( isCheck = true )
  private String groupType;
  @UrlParamAnnotation
  private String attType;
  @UrlParamAnnotation
  private String title;
  /**
   * coverDeptId is stored as given; only deptId goes through parseLongNumberToString.
   */
  @UrlParamAnnotation
  private String coverDeptId;
  @UrlParamAnnotation
  private String deptId;
  @UrlParamAnnotation
  private String description;

  public long getMediaId() {
    return mediaId;
  }

  public void setMediaId ( long mediaId ) {
    this.mediaId = mediaId;
  }

  public String getGroupType() {
    return groupType;
  }

  public void setGroupType ( String groupType ) {
    this.groupType = groupType;
  }

  public String getAttType() {
    return attType;
  }

  public void setAttType ( String attType ) {
    this.attType = attType;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle ( String title ) {
    this.title = title;
  }

  public String getCoverDeptId() {
    return coverDeptId;
  }

  public void setCoverDeptId ( String coverDeptId ) {
    this.coverDeptId = coverDeptId;
  }

  /**
   * Unlike the other getters, this one writes the normalized value back into deptId, so reading
   * changes the field and each read runs the value through parseLongNumberToString again.
   */
  public String getDeptId() {
    // 将数字形式的deptId规范为String类型
    deptId = JsonUtil.parseLongNumberToString ( deptId );
    return deptId;
  }

  /**
   * Normalizing on set as well as on get means the field already holds the normalized form when it
   * is read directly, as toString does.
   */
  public void setDeptId ( String deptId ) {
    // 将数字形式的deptId规范为String类型
    this.deptId = JsonUtil.parseLongNumberToString ( deptId );
  }

  public String getDescription() {
    return description;
  }

  public void setDescription ( String description ) {
    this.description = description;
  }

  @Override
  public String toString() {
    return "RequestModAttUrlBean{" +
      "mediaId=" + mediaId +
      ", groupType='" + groupType + '\'' +
      ", attType='" + attType + '\'' +
      ", title='" + title + '\'' +
      ", coverDeptId=" + coverDeptId +
      ", deptId=" + deptId +
      ", description='" + description + '\'' +
      '}';
  }
}
