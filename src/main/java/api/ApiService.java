/*
 * Declares the backend endpoints as Retrofit methods: each sends its request object as a JSON POST
 * body to a path relative to the client's base URL and yields a Single holding the parsed
 * response.
 */
package api;

import com.fenterix.fire.maxfre.apx.CornerRespFirst;
import com.fenterix.fire.maxfre.apx.CornerReveSav;
import com.fenterix.fire.maxfre.apx.CornerRevenuResp;
import com.fenterix.fire.maxfre.apx.CornerWallHd;
import com.fenterix.fire.maxfre.apx.MakePointReve;
import com.fenterix.fire.maxfre.apx.ReqInRevenu;
import com.fenterix.fire.maxfre.apx.RsStarter;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("meet-star")
    Single<CornerRevenuResp> meetStar(@Body ReqInRevenu req);
    @POST("lang-support")
    Single<CornerRespFirst> langSupport(@Body RsStarter req);
    /**
     * touchImp and createImp take the same request type and parse the same response type,
     * differing only in path.
     */
    @POST("touch-imp")
    Single<CornerReveSav> touchImp(@Body MakePointReve req);
    @POST("hd-wallpapers")
    Single<CornerWallHd> hdWallpapers(@Body RsStarter req);
    @POST("create-imp")
    Single<CornerReveSav> createImp(@Body MakePointReve req);
    @POST("joinus")
    Single<CornerRespFirst> joinUs(@Body RsStarter req);
}
