/* Stand-in for the Baidu ad SDK (an ad service, not rebuilt): only what the adapters call. */
package com.baidu.mobads.sdk.api;

/** One express ad of a native request, made to the request's size. */
public class ExpressResponse {
    public final RequestParameters parameters;
    public String ecpmLevel = "";

    public ExpressResponse(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
