/*
 * Assembles a multipart/form-data body by hand from the image beans, writing a header block, the
 * raw bytes and a line break for each, then a closing boundary. Headers and reply parsing come
 * from MyJsonRequest, so uploads carry the same token and surface malformed replies the same way.
 */
package com.tortaro.medicaluser.myrequest;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.tortaro.medicaluser.mvp.bean.ImageUploadBean;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Multipart/form-data POST of the images, one part per bean, with the saved token; the reply is
 * parsed as JSON like MyJsonRequest's.
 */
public class PostUploadRequest extends Request<JSONObject> {
    /**
     * The same boundary string must appear in the content type and in every part separator or the
     * server cannot split the body.
     */
    private static final String BOUNDARY = "----MedicalUserUploadBoundary";
    private Response.Listener<JSONObject> listener;
    private List<ImageUploadBean> imageUploadList;

    public PostUploadRequest(List<ImageUploadBean> imageUploadList, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.imageUploadList = imageUploadList;
        this.listener = listener;
        // Uploads are not cached, so a repeated upload always reaches the server.
        setShouldCache(false);
    }

    @Override
    public String getBodyContentType() {
        // Overrides Volley's form content type so the server reads the body as multipart.
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    /**
     * A bean without image bytes is left out.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            if (imageUploadList != null) {
                for (ImageUploadBean bean : imageUploadList) {
                    // Beans whose bytes are null are skipped rather than sent as empty parts.
                    byte[] value = bean.getValue();
                    if (value == null) {
                        continue;
                    }
                    // For a bean with name "file", file name "a.jpg" and MIME "image/jpeg", this
                    // yields the boundary line, a Content-Disposition line naming both, a
                    // Content-Type line and a blank line before the bytes.
                    String head = "--" + BOUNDARY + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + bean.getName() + "\"; filename=\"" + bean.getFileName() + "\"\r\n"
                            + "Content-Type: " + bean.getMime() + "\r\n"
                            + "\r\n";
                    bos.write(head.getBytes("UTF-8"));
                    bos.write(value);
                    // The CRLF closes the part's data so the next boundary starts on its own line.
                    bos.write("\r\n".getBytes("UTF-8"));
                }
            }
            // The closing boundary is always written, so an empty or all-skipped list sends a body
            // holding only this line.
            bos.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // ByteArrayOutputStream writes in memory, so this wrapping is only reached if the
            // charset lookup fails.
            throw new RuntimeException(e);
        }
        return bos.toByteArray();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Shares MyJsonRequest's header logic so the upload carries the current token.
        return MyJsonRequest.tokenHeaders();
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Shares MyJsonRequest's UTF-8 JSON parsing, so a malformed reply becomes a ParseError.
        return MyJsonRequest.parseJson(response);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
