/*
 * Keeps one lazily created Volley RequestQueue for the whole process, so every request shares its
 * worker threads and cache.
 */
package com.tortaro.medicaluser.myrequest;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley queue of the app.
 */
public class SingletonRequestQueue {
    private static SingletonRequestQueue instance;
    private RequestQueue requestQueue;

    private SingletonRequestQueue(Context context) {
        // Holding the application context keeps the queue from pinning whichever activity first
        // asked for it.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized SingletonRequestQueue getInstance(Context context) {
        if (instance == null) {
            // The context only matters on the first call; later calls ignore the one they pass.
            instance = new SingletonRequestQueue(context);
        }
        return instance;
    }

    public <T> void addRequestQueue(Request<T> request) {
        // The queue starts the request on its own threads; callbacks come back through the
        // request's listeners.
        requestQueue.add(request);
    }
}
