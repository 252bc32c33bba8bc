// Stand-in for com.google.android.gms.common.api.Api.Client under the name apiclient.ApiClient (C2.c_2 under another name).
package apiclient;

public interface ApiClient extends C2.c_2 {
    void disconnect(String reason);
}
