/*
 * Holds the URL parameters of an attachment detail request: mediaId, annotated with isCheck, and
 * attType, annotated without it. PicListBottomMenuOperateDataBean puts one in its edit slot
 * without setting either field, so until a caller sets them mediaId is 0 and attType is null.
 */
package cn.com.ralvazo.reportersreturn.bean.material;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

public class RequestAttWordDetailUrlBean
  implements Serializable
{
  /**
   * id
   */
  @UrlParamAnnotation ( isCheck = true )
  private long mediaId;
  /**
   * 附件类型
   */
  @UrlParamAnnotation
  private String attType;

  public long getMediaId() {
    return mediaId;
  }

  public void setMediaId ( long mediaId ) {
    this.mediaId = mediaId;
  }

  public String getAttType() {
    return attType;
  }

  public void setAttType ( String attType ) {
    this.attType = attType;
  }

  @Override
  public String toString() {
    return "RequestAttWordDetailUrlBean{" +
      "mediaId=" + mediaId +
      ", attType='" + attType + '\'' +
      '}';
  }
}
