// Stand-in for MVPArms (not served): makes each Retrofit service once, from the app's Retrofit.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> retrofitServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object retrofitService = retrofitServices.get(service);
        if (retrofitService == null) {
            retrofitService = retrofit.create(service);
            retrofitServices.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }
}
