package cn.com.ralvazo.reportersreturn.bean;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 分页参数，作为请求bean的字段时由 BeanParamsUtil 展开成 pageNo、pageSize 两个参数
 */
public class Page implements Serializable {
    /** 页码，从1开始 */
    @UrlParamAnnotation
    private int pageNo = 1;
    /** 每页条数 */
    @UrlParamAnnotation
    private int pageSize = 20;

    @Override
    public String toString() {
        return "Page{" +
                "pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                '}';
    }
}
