// Stand-in for okhttputils (not served): PostFormBuilder, a multipart form POST of the added files.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private String url;
    private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(filename);
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        multipart.addFormDataPart(name, filename, RequestBody.create(mediaType, file));
        return this;
    }

    /**
     * With no file added, MultipartBody.build throws IllegalStateException here, whereas the
     * library sends a plain form body instead.
     */
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).post(multipart.build()).build());
    }
}
