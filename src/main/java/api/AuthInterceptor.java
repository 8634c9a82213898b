/*
 * Adds a Bearer Authorization header to each outgoing request.
 */
package api;

import com.pixplicity.easyprefs.library.Prefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a token saved later applies from the next call without
        // rebuilding the client.
        String authToken = "Bearer " + Prefs.getString("Used_Tok", "");
        Request authorizedRequest= request.newBuilder().addHeader("Authorization",authToken).build();
        return chain.proceed(authorizedRequest);
    }
}
