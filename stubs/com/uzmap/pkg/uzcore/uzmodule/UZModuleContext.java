// Stand-in for the hybrid-app engine (APICloud): one script call of a module method.
// It holds the script's JSON arguments and keeps the answer handed back, for the host to read.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {
    private final JSONObject args;
    private JSONObject ret;
    private JSONObject err;

    public UZModuleContext(JSONObject args) {
        this.args = args;
    }

    public String optString(String name) {
        return args.optString(name);
    }

    /**
     * Ignores delete, which in APICloud removes the script's callback; here the answer is only
     * stored.
     */
    public void success(JSONObject ret, boolean delete) {
        this.ret = ret;
        this.err = null;
    }

    public void error(JSONObject ret, JSONObject err, boolean delete) {
        this.ret = ret;
        this.err = err;
    }

    public JSONObject getRet() {
        return ret;
    }

    public JSONObject getErr() {
        return err;
    }
}
