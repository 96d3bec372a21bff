// Stand-in for the Pinterest PDK's PDKCallback: the Volley listeners and the PDK answers, all
// doing nothing unless overridden. The PDKClient stand-in only calls onSuccess(PDKResponse).
package com.pinterest.android.pdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class PDKCallback implements Response.Listener<JSONObject>, Response.ErrorListener {

    public void onSuccess(PDKResponse response) {
    }

    public void onFailure(PDKException exception) {
    }

    @Override
    public void onResponse(JSONObject response) {
    }

    public void onSuccess(JSONObject response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
