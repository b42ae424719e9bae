package cn.com.ralvazo.reportersreturn.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记请求 bean 中需要作为表单参数提交的字段，由 BeanParamsUtil 读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface UrlParamAnnotation {
    /** 是否为必填参数 */
    boolean isCheck() default false;

    /** 必填参数的顺序 */
    int checkSort() default 0;

    /** 参数名，为空时使用字段名 */
    String key() default "";

    /** 值等于此字符串时不提交该参数 */
    String ignoreParam() default "";
}
