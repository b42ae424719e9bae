/*
 * Holds only a red bag id string, with a plain getter and setter.
 */
package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;

public class JyRedBagBaseResultBean implements Serializable {
    private String redBagId;

    public String getRedBagId() {
        return redBagId;
    }

    public void setRedBagId(String redBagId) {
        this.redBagId = redBagId;
    }
}
