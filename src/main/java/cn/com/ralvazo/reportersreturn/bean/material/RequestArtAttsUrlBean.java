/*
 * Holds the URL parameters of a request for an article's attachments of one type. artId carries
 * isCheck = true and attType does not, and artId reads 0 until it is set.
 */
package cn.com.ralvazo.reportersreturn.bean.material;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

public class RequestArtAttsUrlBean
  implements Serializable
{
  /** 文章id */
  @UrlParamAnnotation ( isCheck = true )
  private long artId;
  /** 当前需要查询的附件类型 */
  @UrlParamAnnotation
  private String attType;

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

  @Override
  public String toString() {
    return "RequestArtAttsUrlBean{artId=" + artId + ", attType='" + attType + '\'' + '}';
  }
}
