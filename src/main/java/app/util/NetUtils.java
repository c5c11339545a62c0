/*
 * Sends a parameter map to a remote HTTP endpoint as one POST request and returns the response
 * body as a string. encryptParams turns the map into a JSON object of string values and passes its
 * text to EncryptUtils.b, and postEncrypted writes that result as the UTF-8 request body.
 * registerDevice builds a map of the app id, MAC and internal model and runs it through this path.
 * No state is kept between calls.
 */
package app.util;

import com.kitnew.ble.utils.EncryptUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ble.util.BleLog;

public class NetUtils {

    /**
     * Both connect and read time out after 5000 ms; any failure, including an HTTP error status
     * that makes getInputStream throw, is printed and then rethrown to the caller.
     */
    public static String postEncrypted(String path, Map<String, Object> params) throws Exception {
        try {
            URL url = new URL(path);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-type", "text/plain");
            OutputStream out = urlConnection.getOutputStream();
            String encodedParams = encryptParams(params);
            BleLog.logDebug("QNNetUtils", "请求参数加密:", encodedParams);
            out.write(encodedParams.getBytes("UTF-8"));
            out.flush();
            out.close();
            InputStream is = urlConnection.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int len;
            // Reads in 1024-byte chunks until end of stream, so the whole body is buffered before
            // it is decoded as UTF-8.
            while ((len = is.read(bytes)) != -1) {
                bos.write(bytes, 0, len);
            }
            byte[] byteArray = bos.toByteArray();
            bos.close();
            is.close();
            String result = new String(byteArray, "UTF-8");

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }


    public static String registerDevice(String appId, String mac, String internalModel) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", appId);
        params.put("mac", mac);
        params.put("internal_model", internalModel);
        String API = (BleLog.isDebug ? "https://sdk.scale-service.example/" : "https://sdk.scale-service.example/") + "/open_api/sdk/register_device";

        String print = postEncrypted(API, params);
        return print;
    }

    public static String encryptParams(Map<String, Object> params) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Null values are skipped rather than sent, and each other value is stored as its
            // toString text; a JSONException drops only that entry.
            if (null != entry.getValue()) {
                try {
                    json.put(entry.getKey(), entry.getValue().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return EncryptUtils.b(json.toString());
    }
}
