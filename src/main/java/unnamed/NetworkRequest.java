package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest {
  public final String url;
  public final String method;
  public final HeaderMap headers;
  public final RequestExtras extras;

  public NetworkRequest(String url, String method, HeaderMap headers, RequestExtras extras) {
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.extras = extras;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NetworkRequest)) return false;
    NetworkRequest other = (NetworkRequest) o;
    // url and headers must be non-null. method and extras may be null.
    return url.equals(other.url) && Intrinsics.areEqual(method, other.method) && headers.equals(other.headers) && Intrinsics.areEqual(extras, other.extras);
  }

  @Override public final int hashCode() {
    // Fields are mixed with factor 31 in the order url, method, headers, extras. A null url or
    // headers throws here; null extras count as 0, as equals allows them.
    int result = OutlinedHelpers.combine(url.hashCode() * 31, 31, method);
    // 961 = 31 * 31: the null body contributes 0
    result = (headers.entries.hashCode() + result) * 961;
    return (extras == null ? 0 : extras.values.hashCode()) + result;
  }

  @Override public final String toString() {
    // body is always printed as null, matching the empty body slot that hashCode counts as 0.
    return ("NetworkRequest(url=" + url + ", method=" + method + ", headers=" + headers + ", body=null, extras=" + extras + ")");
  }
}
