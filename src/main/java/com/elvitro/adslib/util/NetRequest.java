/*
 * Fetches the ad config with one HTTP GET to AdConfig.serverUrl on a new background thread. The
 * outcome is posted to the main looper, so the listener always runs on the main thread. The query
 * carries the app id, channel, net version and package name, plus an MD5 signature over those
 * values and the secret key. Exactly one callback fires per call: onSuccess with the body on HTTP
 * 200, onFail with 1013 for any other status, or onFail with 1012 when any exception is thrown.
 */
package com.elvitro.adslib.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elvitro.adslib.MosError;
import com.elvitro.adslib.NetListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * Asks the config server (AdConfig.serverUrl) off the main thread; the answer reaches the
 * listener on the main thread.
 */
public class NetRequest {

    public static void requestAdsInfo(final String appId, final String channel, final String netVersion,
                                      final String packageName, final String secretKey, final NetListener listener) {
        // Created on the caller's thread but bound to the main looper, so the worker thread can
        // post the result back to the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                MosError error = null;
                try {
                    // The secret key itself is not sent, only a signature made with it.
                    String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                            .digest((appId + channel + netVersion + packageName + secretKey).getBytes("UTF-8"))));
                    // Each value is URL-encoded; the signature goes in as is, already formatted by
                    // %032x to 32 zero-padded hex digits.
                    String query = "appId=" + URLEncoder.encode(appId, "UTF-8")
                            + "&channel=" + URLEncoder.encode(channel, "UTF-8")
                            + "&netVersion=" + URLEncoder.encode(netVersion, "UTF-8")
                            + "&packageName=" + URLEncoder.encode(packageName, "UTF-8")
                            + "&sign=" + sign;
                    HttpURLConnection connection = (HttpURLConnection) new URL(AdConfig.serverUrl + "?" + query).openConnection();
                    // Ten-second limits on connecting and on each read; a timeout throws and ends
                    // as error 1012.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    int status = connection.getResponseCode();
                    if (status == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        // Copies in 4096-byte chunks until read returns -1 at end of stream.
                        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                            out.write(buffer, 0, n);
                        }
                        in.close();
                        body = out.toString("UTF-8");
                    } else {
                        error = new MosError(1013, "mos 广告配置服务器应答 HTTP " + status);
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    error = new MosError(1012, "mos 无法连接广告配置服务器: " + e);
                }
                Log.d("AdsLog", "NetRequest requestAdsInfo done, error:" + (error == null ? "none" : error.getErrorMsg()));
                // Copied into final locals so the runnable posted to the main thread can capture
                // them.
                final String answer = body;
                final MosError failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            listener.onFail(failure);
                        } else {
                            listener.onSuccess(answer);
                        }
                    }
                });
            }
        }).start();
    }
}
