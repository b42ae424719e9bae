/*
 * Wraps a single AttResultBean. Its att field carries SharedPreSaveAnnotation with no name, while
 * each field of the nested bean carries its own dotted name.
 */
package cn.com.ralvazo.reportersreturn.bean.sys;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;
import cn.com.ralvazo.reportersreturn.bean.sys.att.AttResultBean;

import java.io.Serializable;

public class GetParamConstResultBean implements Serializable {
    @SharedPreSaveAnnotation
    private AttResultBean att;

    public AttResultBean getAtt() {
        return att;
    }

    public void setAtt(AttResultBean att) {
        this.att = att;
    }

    @Override
    public String toString() {
        return "GetParamConstResultBean{" +
                "att=" + att +
                '}';
    }
}
