package cn.com.ralvazo.reportersreturn.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要由 BeanParamsUtil 保存到 SharedPreferences 的字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SharedPreSaveAnnotation {
    /** 保存时使用的键，为空时使用字段名 */
    String name() default "";
}
