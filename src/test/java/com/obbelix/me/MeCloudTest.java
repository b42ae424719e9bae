package com.obbelix.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cn.com.ralvazo.reportersreturn.TestSession;

import org.apache.http.entity.StringEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeCloudTest {

    private MeException error;

    @Test
    public void postAndPutUpdateObjectsAndAnErrorReplyReachesOnError() throws Exception {
        System.setProperty("mecloud.baseUrl", "http://127.0.0.1:" + TestSession.serverPort() + "/mecloud/");
        MeCloudClient.init(RuntimeEnvironment.getApplication(), "app", "key");
        MeCloudClient.useAsync = false;

        final MeObject note = new MeObject("Note");
        note.put("title", "hello");
        MeCloudClient.post(MeCloudClient.getClassesUrl() + "Note", new StringEntity("{\"title\":\"hello\"}", "UTF-8"),
                new MeObjectResponseHandler(note, callback()));
        assertNull(error);
        assertNotNull(note.getObjectId());
        assertEquals(0, note.changes.size());

        MeCloudClient.put(MeCloudClient.getClassesUrl() + "Note/" + note.getObjectId(),
                new StringEntity("{\"title\":\"changed\"}", "UTF-8"), new MeObjectResponseHandler(note, callback()));
        assertEquals("changed", note.getString("title"));

        MeUser first = new MeUser();
        MeCloudClient.post(MeCloudClient.getUserUrl(), new StringEntity("{\"username\":\"ann\",\"password\":\"x\"}", "UTF-8"),
                new MeUserResponseHandler(first, null));
        MeUser second = new MeUser();
        MeCloudClient.post(MeCloudClient.getUserUrl(), new StringEntity("{\"username\":\"ann\",\"password\":\"y\"}", "UTF-8"),
                new MeUserResponseHandler(second, new MeUserCallback() {
                    @Override
                    public void onSuccess(MeUser user) {
                    }

                    @Override
                    public void onError(MeException e) {
                        error = e;
                    }
                }));
        assertNotNull(first.getObjectId());
        assertEquals(202, error.getErrCode());
        assertNull(second.getObjectId());
    }

    private MeObjectCallback callback() {
        return new MeObjectCallback() {
            @Override
            public void onSuccess(MeObject object) {
            }

            @Override
            public void onError(MeException e) {
                error = e;
            }
        };
    }
}
