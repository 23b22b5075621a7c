/*
 * Sends form-encoded POST requests and returns the reply body parsed as a JSON object. Both public
 * overloads build a parameter list, either empty or holding one "cat_id", and hand it to the
 * private post. That method creates a fresh client for each call and shuts its connections down
 * afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/*
    Posts to the web service and parses its JSON reply
 */
public class ApiClient {

    public JSONObject post(String url) {
        return post(url, new ArrayList<NameValuePair>());
    }

    /* Posts the category id as "cat_id" */
    public JSONObject post(String url, int id) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("cat_id", String.valueOf(id)));
        return post(url, nameValuePairs);
    }

    /* Returns null when the request or the parse fails */
    private JSONObject post(String url, List<NameValuePair> nameValuePairs) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            // Any failure falls to the catch and yields null, so callers must check for it: no
            // connection, a body that is not JSON, or a JSON array instead of an object.
            return new JSONObject(EntityUtils.toString(httpClient.execute(httpPost).getEntity()));
        } catch (Exception e) {
            return null;
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }
}
