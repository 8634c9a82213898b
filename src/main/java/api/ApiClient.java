/*
 * Builds a Retrofit client with Gson for JSON bodies, RxJava 2 Single results, a disk-cached
 * OkHttp layer with two-minute timeouts and, on request, an auth interceptor. getInstance stores
 * the first client in a static field, and createApi turns that client into an ApiService.
 */
package api;

import android.content.Context;

import com.fenterix.fire.maxfre.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ApiClient {
    public Retrofit retrofit;
    public static ApiClient instance;
    public ApiService apiService;
    public ApiClient(Context context, boolean needAuth) {
        // Dates in JSON bodies are written and read as year-month-day text with no time part.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(context.getString(R.string.VEAP_URL));

        final int cacheSize = 70 * 1024 * 1024; // 70 MiB
        // The cache lives in an http folder under the app cache directory and holds up to
        // 73,400,320 bytes.
        File cacheFile = new File(context.getCacheDir(), "http");
        Cache cache = new Cache(cacheFile, cacheSize);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.cache(cache);
        if (needAuth) {
            clientBuilder.addInterceptor(new AuthInterceptor());

        }
        // two client timeouts of two minutes each
        clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
        clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
        OkHttpClient client = clientBuilder.build();
        retrofit = retrofitBuilder.client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiClient getInstance(Context context, boolean needAuth){
        // Only the first call builds the client, so its context and needAuth decide auth for every
        // later caller, whatever they pass.
        if( instance == null) {
            instance = new ApiClient(context, needAuth);
        }
        return instance;
    }

    public ApiService createApi() {
        return retrofit.create(ApiService.class);
    }

}
