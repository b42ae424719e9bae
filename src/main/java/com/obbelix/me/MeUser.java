package com.obbelix.me;

/**
 * MeCloud 用户
 */
public class MeUser extends MeObject {

    public MeUser() {
        super("user");
    }
}
