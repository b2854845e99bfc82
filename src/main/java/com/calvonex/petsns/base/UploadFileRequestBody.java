/*
 * Decorates a file RequestBody. Its content type and length come from the wrapped body. writeTo
 * sends the bytes through a CountingSink, which reports running totals to the observer's
 * onProgressChange.
 */
package com.calvonex.petsns.base;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A file as a request body (a multipart part) that reports how much of it has been sent to a
 * FileUploadObserver.
 */
public class UploadFileRequestBody extends RequestBody {

    private final RequestBody body;
    private final FileUploadObserver<?> observer;

    public UploadFileRequestBody(File file, FileUploadObserver<?> observer) {
        // The type is guessed from the file name's extension; a name with no known type falls back
        // to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        this.body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once, so every progress report divides by the same total.
        long contentLength = contentLength();
        // The buffer sits in front of CountingSink, so bytes reach the counter in chunks as the
        // buffer passes them on.
        BufferedSink counting = Okio.buffer(new CountingSink(sink, contentLength));
        body.writeTo(counting);
        // Flushing pushes the buffered tail through the counter; without it the last bytes would
        // not be counted and progress could stop short of 100.
        counting.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private final long contentLength;
        /**
         * Starts at 0 for each writeTo, because every call builds a new CountingSink.
         */
        private long bytesWritten;

        CountingSink(Sink delegate, long contentLength) {
            super(delegate);
            this.contentLength = contentLength;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Bytes are counted only after the delegate accepts them, so a write that throws is
            // not reported as sent.
            super.write(source, byteCount);
            bytesWritten += byteCount;
            observer.onProgressChange(bytesWritten, contentLength);
        }
    }
}
