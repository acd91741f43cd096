/*
 * Checks the app's HTTP layer against the local backend server. Each test starts a fresh server,
 * and a Result records the first response or failure its callback gets. TestBackend.await runs the
 * main looper until the wanted Results are filled. The tests cover named fields reaching the
 * callback, a JSON mapper that reads only marked fields, and the two unsuccessful paths: an error
 * status and a server that is gone.
 */
package com.zendaren.master.mv.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.model.Data;
import com.zendaren.master.mv.model.PhotoEditorSticker;
import com.zendaren.master.mv.model.ServerResponse;
import com.zendaren.master.mv.model.VideoListMain;
import com.zendaren.master.mv.model.versionModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.ApiCall;
import app.core.ApiClient;
import app.core.ApiResponse;
import app.core.Excluder;
import app.core.JsonMapper;
import app.core.NetworkEvent;
import app.core.RequestCallback;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {
    private BackendServer server;

    /** Keeps what the callback got. */
    static class Result<T> implements RequestCallback<T> {
        ApiResponse<T> response;
        Throwable failure;

        @Override
        public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
            this.response = response;
        }

        @Override
        public void onFailure(ApiCall<T> call, Throwable t) {
            failure = t;
        }

        /**
         * True once either callback has run.
         */
        boolean done() {
            return response != null || failure != null;
        }
    }

    /**
     * start stops any server left from an earlier test, so each test gets a new port and an empty
     * request log.
     */
    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private NetworkEvent api() {
        return ApiClient.getInstance().create(NetworkEvent.class);
    }

    /**
     * All three calls are in flight together, and the wait ends only when every one has answered.
     */
    @Test
    public void requestReachesBackendAndCallbackGetsTheNamedFields() throws Exception {
        Result<versionModel> version = new Result<>();
        api().getVersion().enqueue(version);
        Result<ServerResponse> feedback = new Result<>();
        api().sendFeedback("a@b.example", "Good", "Nice app").enqueue(feedback);
        Result<Data> stickers = new Result<>();
        api().getStickers().enqueue(stickers);
        TestBackend.await(() -> version.done() && feedback.done() && stickers.done());

        assertEquals("5.2.6.11", version.response.body.getData().get(0).getVersionName());
        assertEquals("Thank you for your feedback", feedback.response.body.getMessage());
        // The server's log entry shows the method, the path and the form fields in order.
        assertTrue(server.requests.contains("POST /api/feedback email=a@b.example&rating=Good&description=Nice app"));
        PhotoEditorSticker love = stickers.response.body.getData().get(0);
        // The expected image link starts with the server's own address.
        assertEquals(server.url() + "images/sticker_love.png", love.getImage());
        assertEquals("heart", love.getStickerList().get(0).getName());
    }

    @Test
    public void exposureRuleReadsOnlyMarkedFields() {
        // A clone is changed, so the shared default rule is left alone.
        Excluder exposedOnly = Excluder.DEFAULT.clone();
        exposedOnly.requireExpose = true;
        String json = "{\"category\":\"Love\",\"url\":\"u.png\",\"images\":\"not read\"}";
        PhotoEditorSticker sticker = new JsonMapper(exposedOnly, com.google.gson.FieldNamingPolicy.IDENTITY, null,
                false, false, false, true, false, false, false, com.google.gson.LongSerializationPolicy.DEFAULT,
                null, 2, 2, null, null, null).fromJson(json, PhotoEditorSticker.class);
        assertEquals("u.png", sticker.getImage());
        // The unmarked field keeps its initial empty string, while the default mapper in the next
        // check fills it from the JSON.
        assertEquals("", sticker.images);
        assertEquals("not read", new JsonMapper().fromJson(json, PhotoEditorSticker.class).images);
    }

    /**
     * A missing file still reaches onResponse, as a response that is not successful and has a null
     * body. Only a call that cannot connect reaches onFailure.
     */
    @Test
    public void errorStatusReachesTheErrorBranchAndNoServerReachesOnFailure() throws Exception {
        Result<VideoListMain> missing = new Result<>();
        api().loadCategory(server.url() + "api/category/none.json").enqueue(missing);
        TestBackend.await(missing::done);
        assertFalse(missing.response.isSuccessful());
        assertNull(missing.response.body);

        // Stopping the server is expected to make the next call fail to connect.
        server.stop();
        Result<VideoListMain> down = new Result<>();
        api().getVideos().enqueue(down);
        TestBackend.await(down::done);
        assertNull(down.response);
        assertTrue(down.failure != null);
    }
}
