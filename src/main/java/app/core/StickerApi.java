package app.core;

import com.zendaren.master.mv.model.wallpaper;

import java.util.List;

import retrofit2.http.GET;

/**
 * The sticker server's API (backgrounds of the text-on-photo editor), relative to ApiClient.baseUrl.
 */
public interface StickerApi {
    /**
     * This is a relative path, so it resolves against ApiClient.baseUrl.
     */
    @GET("android_stuff/TextOnPhotoEditor/json/wallpapers.json")
    ApiCall<List<wallpaper>> getWallpapers();
}
