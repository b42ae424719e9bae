package cn.com.ralvazo.reportersreturn.bean.art;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 修改稿件或素材状态的请求（changeMediaState），如送签、删除、撤稿。
 * mediaIds 是要修改的id，写成 "[id1,id2]"
 */
public class RequestChangeMediaStateUrlBean implements Serializable {
    /** 稿件或素材id列表 */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private String mediaIds;
    /** 新的状态（ArtStateEnum） */
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private int newState;
    /** 媒体类型（ArtMediaTypeEnum） */
    @UrlParamAnnotation(checkSort = 3, isCheck = true)
    private String mediaType;
    /** 分组类型（ArtGroupTypeEnum） */
    @UrlParamAnnotation
    private String groupType;

    public void setMediaIds(String mediaIds) {
        this.mediaIds = mediaIds;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
