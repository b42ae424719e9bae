package com.obbelix.me;

/**
 * MeCloud 用户：新用户POST到 user/，已有用户PUT到 user/objectId
 */
public class MeUser extends MeObject {

    public MeUser() {
        super("user");
    }

    public void save(MeUserCallback callback) {
        MeUserResponseHandler handler = new MeUserResponseHandler(this, callback);
        if (getObjectId() == null) {
            MeCloudClient.post(MeCloudClient.getUserUrl(), changesEntity(), handler);
        } else {
            MeCloudClient.put(MeCloudClient.getUserUrl() + getObjectId(), changesEntity(), handler);
        }
    }
}
