/*
 * Holds the URL parameters of an attachment-group detail request. Here attType carries isCheck =
 * true and mediaId does not, which is the reverse of RequestAttWordDetailUrlBean. mediaId reads 0
 * and attType null until set.
 */
package cn.com.ralvazo.reportersreturn.bean.material;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

public class RequestAttGroupDetailUrlBean
  implements Serializable
{

  @UrlParamAnnotation(isCheck = true)
  private String attType;
  @UrlParamAnnotation
  private long   mediaId;

  public String getAttType () {
    return attType;
  }

  public void setAttType ( String attType ) {
    this.attType = attType;
  }

  public long getMediaId () {
    return mediaId;
  }

  public void setMediaId ( long mediaId ) {
    this.mediaId = mediaId;
  }

  @Override
  public String toString () {
    return "RequestAttGroupDetailUrlBean{" +
      "attType='" + attType + '\'' +
      ", mediaId=" + mediaId +
      '}';
  }
}
