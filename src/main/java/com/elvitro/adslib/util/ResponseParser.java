/*
 * Turns the config server's JSON answer into a map of AdApp objects, each with its slots and their
 * ordered positions, and installs that map with AdConfig.setApps. A non-zero code returns that
 * code and message without touching the current config. A JSONException returns 1014 and also
 * leaves the config as it was, since setApps runs only after the whole answer has been read.
 * Success returns code 0 with the server's message.
 */
package com.elvitro.adslib.util;

import com.elvitro.adslib.MosError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the config server's answer into AdConfig:
 * {"code":0,"msg":"..","apps":{"app":{"appId":"..","appKey":"..","slots":{"banner":[
 * {"name":"..","type":"general","unitId":".."}]}}}}
 */
public class ResponseParser {

    public static MosError parse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            int code = json.getInt("code");
            if (code != 0) {
                return new MosError(code, json.optString("msg"));
            }
            Map<String, AdApp> apps = new HashMap<String, AdApp>();
            JSONObject appsJson = json.getJSONObject("apps");
            for (Iterator<String> appNames = appsJson.keys(); appNames.hasNext(); ) {
                String appName = appNames.next();
                JSONObject appJson = appsJson.getJSONObject(appName);
                AdApp app = new AdApp();
                app.appId = appJson.optString("appId");
                app.appKey = appJson.optString("appKey");
                // Slots are optional per app; an app without them still keeps its id and key.
                JSONObject slotsJson = appJson.has("slots") ? appJson.getJSONObject("slots") : new JSONObject();
                for (Iterator<String> slotNames = slotsJson.keys(); slotNames.hasNext(); ) {
                    String slotName = slotNames.next();
                    JSONArray positionsJson = slotsJson.getJSONArray(slotName);
                    AdSlot slot = new AdSlot();
                    for (int n = 0; n < positionsJson.length(); n++) {
                        JSONObject positionJson = positionsJson.getJSONObject(n);
                        AdPosition position = new AdPosition();
                        // type is required, so one position without it fails the whole parse with
                        // 1014; unitId defaults to empty, which leaves the position invalid.
                        position.type = positionJson.getString("type");
                        position.unitId = positionJson.optString("unitId");
                        // name falls back to the type, so AdSlot.getPosition(name) can also find
                        // an unnamed position by its type.
                        position.name = positionJson.optString("name", position.type);
                        slot.positions.add(position);
                    }
                    app.slots.put(slotName, slot);
                }
                apps.put(appName, app);
            }
            AdConfig.setApps(apps);
            return new MosError(0, json.optString("msg"));
        } catch (JSONException e) {
            return new MosError(1014, "mos 广告配置无法解析: " + e.getMessage());
        }
    }
}
