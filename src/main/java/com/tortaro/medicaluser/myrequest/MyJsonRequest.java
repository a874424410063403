/*
 * Builds Volley requests that carry loosely typed parameters as strings, attach the saved login
 * token as a header, and deliver the reply as a JSONObject. The header and parsing helpers are
 * package-visible static methods so PostUploadRequest reuses them. For GET the parameters are
 * form-encoded into the URL before the request exists; for other methods they are handed to Volley
 * through getParams.
 */
package com.tortaro.medicaluser.myrequest;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.tortaro.medicaluser.mvp.bean.TokenBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the map as form parameters (POST body, or the query string of a GET) with the saved token
 * in the "token" header, and hands on the reply parsed as JSON.
 */
public class MyJsonRequest extends Request<JSONObject> {
    private Response.Listener<JSONObject> listener;
    private Map<String, String> params;

    public MyJsonRequest(int method, String url, Map params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The URL must be complete before super runs, so the static helpers build it there;
        // toParams is then called a second time below for the stored copy.
        super(method, method == Method.GET ? urlWithQuery(url, toParams(params)) : url, errorListener);
        this.listener = listener;
        // Volley only turns getParams into a body for methods that carry one, so for GET these
        // same values go out just in the URL.
        this.params = toParams(params);
    }

    /**
     * Values are sent as text; a null map or a null value sends nothing for it.
     */
    private static Map<String, String> toParams(Map map) {
        // A HashMap gives no fixed order, so query parameters may appear in any order.
        Map<String, String> params = new HashMap<>();
        if (map != null) {
            for (Object key : map.keySet()) {
                Object value = map.get(key);
                if (value != null) {
                    // Each key and value becomes text through String.valueOf, so an Integer 3 is
                    // sent as "3".
                    params.put(String.valueOf(key), String.valueOf(value));
                }
            }
        }
        return params;
    }

    private static String urlWithQuery(String url, Map<String, String> params) {
        // Without parameters the URL is used exactly as given, with no trailing '?'.
        if (params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        // A URL that already has a query gets '&' so the new pairs extend it rather than start a
        // second query.
        builder.append(url.contains("?") ? '&' : '?');
        try {
            boolean first = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!first) {
                    builder.append('&');
                }
                first = false;
                // URLEncoder uses form encoding: {"q":"a b"} on "/list" gives "/list?q=a+b".
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                builder.append('=');
                builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset Java always supports, so this branch is not expected to run.
            throw new RuntimeException(e);
        }
        return builder.toString();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return tokenHeaders();
    }

    /**
     * The token is read when Volley asks for headers, so a token saved after the request was
     * queued is still used; an empty token sends no "token" header at all.
     */
    static Map<String, String> tokenHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = TokenBean.getInstance().token;
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        return parseJson(response);
    }

    static Response<JSONObject> parseJson(NetworkResponse response) {
        try {
            // The body is decoded as UTF-8 whatever charset the response headers name.
            String json = new String(response.data, "UTF-8");
            // Cache headers parsed from the response let Volley's cache decide whether this reply
            // may be reused.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // A body that is not valid JSON becomes a ParseError sent to the error listener
            // instead of a crash on the network thread.
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // A request built without a listener still runs; its reply is simply dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
