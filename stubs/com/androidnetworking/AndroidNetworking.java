package com.androidnetworking;

import android.os.AsyncTask;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

/** Stand-in for Fast Android Networking; the property appconfig.base replaces the URL's origin. */
public class AndroidNetworking {
    private String url;

    public static AndroidNetworking get(String url) {
        AndroidNetworking request = new AndroidNetworking();
        request.url = url;
        return request;
    }

    /**
     * Tag and priority are ignored here, and build returns the same object; the library returns a
     * separate request object instead.
     */
    public AndroidNetworking setTag(Object tag) { return this; }
    public AndroidNetworking setPriority(Priority priority) { return this; }
    public AndroidNetworking build() { return this; }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... none) {
                String base = System.getProperty("appconfig.base");
                try (Scanner in = new Scanner((base == null ? new URL(url) : new URL(base + new URL(url).getFile())).openStream(), "UTF-8")) {
                    return new JSONObject(in.useDelimiter("\\A").next());
                } catch (Exception e) {
                    return new ANError(e);
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof ANError) {
                    listener.onError((ANError) result);
                } else {
                    listener.onResponse((JSONObject) result);
                }
            }
        }.execute();
    }
}
