/*
 * Declares how one HTTP exchange is carried out over an HttpConnection: sending the request
 * (headers, a body sink sized by content length, flush and finish), reading the response (headers,
 * reported length, body source), cancelling, and reaching the connection.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface ExchangeCodec {
    void cancel();

    void writeRequestHeaders(HttpRequest request) throws IOException;

    RequestSink createRequestBody(HttpRequest request, long contentLength) throws ProtocolException;

    void flushRequest();

    void finishRequest();

    boolean isResponseComplete();

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(HttpResponse response);

    ResponseSource openResponseBody(HttpResponse response);

    HttpConnection getConnection();
}
