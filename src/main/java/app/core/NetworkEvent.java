package app.core;

import com.google.gson.JsonObject;
import com.zendaren.master.mv.model.CalenderEvent;
import com.zendaren.master.mv.model.Data;
import com.zendaren.master.mv.model.ItemTemplate;
import com.zendaren.master.mv.model.ServerResponse;
import com.zendaren.master.mv.model.VideoListMain;
import com.zendaren.master.mv.model.tiktokExample;
import com.zendaren.master.mv.model.versionModel;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The backend's API: one method per request the app makes; paths are relative to ApiClient.baseUrl.
 */
public interface NetworkEvent {
    /** Templates shown under "What's new" on the home screen. */
    @GET("api/whatsnew.json")
    ApiCall<VideoListMain> getImages();

    /** The whole "What's new" list, paged by the screen. */
    @GET("api/whatsnew.json")
    ApiCall<VideoListMain> getVideos();

    /** The templates of a category or calendar event, at the address its jsonurl gives. */
    @GET
    ApiCall<VideoListMain> loadCategory(@Url String url);

    /** Reports a template download. */
    @FormUrlEncoded
    @POST("api/download")
    ApiCall<ServerResponse> send(@Field("id") String id);

    /**
     * Paths have no leading slash, so they resolve under the base URL's path, which must end in
     * '/'.
     */
    @GET("api/events.json")
    ApiCall<List<CalenderEvent>> getEvents();

    /**
     * Returns the server's version info as versionModel.
     */
    @GET("api/version.json")
    ApiCall<versionModel> getVersion();

    /**
     * Form fields; Retrofit leaves a field out of the body when its argument is null.
     */
    @FormUrlEncoded
    @POST("api/feedback")
    ApiCall<ServerResponse> sendFeedback(@Field("email") String email, @Field("rating") String rating,
                                         @Field("description") String description);

    /** Story templates. */
    @GET("api/templates.json")
    ApiCall<List<ItemTemplate>> loadTemplates();

    /** Status videos, the raw JSON {"data": [TikTok_Data_Model...]}. */
    @GET("api/tiktok_videos.json")
    ApiCall<ResponseBody> getStatusVideos();

    /** The same status videos as a JSON tree. */
    @GET("api/tiktok_videos.json")
    ApiCall<JsonObject> getTiktokVideos();

    /** The status videos of a tiktok category, at the address its jsonurl gives. */
    @GET
    ApiCall<JsonObject> loadTiktokCategory(@Url String url);

    /**
     * Categories of the tiktok feed; the jsonurl of each one goes to loadTiktokCategory.
     */
    @GET("api/tiktok_categories.json")
    ApiCall<tiktokExample> getTiktokCategories();

    /** Sticker categories of the text-on-photo editor. */
    @GET("android_stuff/TextOnPhotoEditor/json/stickers.json")
    ApiCall<Data> getStickers();

    /** Face sticker categories of the camera photo editor. */
    @GET("android_stuff/PhotoEditor/json/face_stickers.json")
    ApiCall<Data> getFaceStickers();
}
