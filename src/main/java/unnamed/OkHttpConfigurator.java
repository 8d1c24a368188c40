package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.jess.arms.utils.ArmsUtils;

import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's OkHttp setting: when the System property "crops.backend" holds a base URL (the
 * stand-in backend), every request goes there with its path kept; unset, requests are untouched.
 * The property is read at request time, here only.
 */
public class OkHttpConfigurator {
    /**
     * Created eagerly and holds no state; the property is read on each request.
     */
    private static final OkHttpConfigurator instance = new OkHttpConfigurator();

    public static OkHttpConfigurator getInstance() {
        return instance;
    }

    public void apply(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // Read on every request, so setting or clearing the property takes effect on the next
            // call without rebuilding the client.
            String backend = System.getProperty("crops.backend");
            // HttpUrl.parse gives null for an unparsable value, which leaves requests unchanged,
            // as if unset.
            HttpUrl base = backend == null ? null : HttpUrl.parse(backend);
            if (base != null) {
                HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
    }

    /**
     * Glide's module (manifest meta-data): Glide loads the images with the app's configured OkHttp
     * client (okhttp3-integration), so the setting holds for them too.
     */
    public static class GlideModule implements com.bumptech.glide.module.GlideModule {

        /**
         * Empty, so Glide keeps its default options.
         */
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
        }

        @Override
        public void registerComponents(Context context, Glide glide, Registry registry) {
            // Replaces Glide's default URL loader, so image loads run through the app component's
            // OkHttpClient and its interceptors.
            registry.replace(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(ArmsUtils.obtainAppComponentFromContext(context).okHttpClient()));
        }
    }
}
