package com.zenvabex.app.net.upload.oss;

import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.net.exception.MessageException;
import com.zenvabex.app.net.upload.UploadListener;
import com.zenvabex.app.net.upload.Uploader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a local image file to the image store, as multipart form field "file"
 * (named by a random id plus the extension) through the app's HttpClient, so the token and the
 * app.api.origin setting apply. The answer is the usual envelope with data.url, the address the
 * image is later loaded from, which is handed back to the listener.
 */
public class OssUploader implements Uploader {

    private static final String UPLOAD_URL = "https://oss.marketplace.example/oss/upload";

    @Override
    public void upload(String localPath, String extension, UploadListener listener) {
        File file = new File(localPath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", UUID.randomUUID() + extension,
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(UPLOAD_URL).post(body).build();
        String url;
        try (Response response = HttpClient.getInstance().getClient().newCall(request).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (result.get("code").getAsInt() != 0) {
                throw new MessageException(result.get("msg").getAsString());
            }
            url = result.getAsJsonObject("data").get("url").getAsString();
        } catch (Exception e) {
            listener.onFailure(e);
            return;
        }
        listener.onProgress(file.length(), file.length());
        listener.onSuccess(url);
    }
}
