/*
 * Builds a Volley POST request in one of two modes, chosen by the constructor. Mode 0 (url and
 * listeners) writes a multipart/form-data body from getParams and getFileParams, delivers the raw
 * NetworkResponse with its cache headers, and sends no extra headers. Mode 1 (url, JSONObject and
 * listeners) sends the JSON text as a UTF-8 body and parses the reply into a JSONObject. In mode
 * 1, listener is guarded by a lock so cancel can drop it while a response is being delivered.
 * Subclasses supply text fields through getParams and files through getFileParams.
 */
package app.upload;

import android.util.Log;

import com.android.volley.Cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import org.json.JSONException;
import org.json.JSONObject;


import com.android.volley.toolbox.HttpHeaderParser;

public abstract class MultipartRequest extends Request {

	public final int mode;
	/**
	 * In mode 0 this is the multipart boundary, "apiclient-" plus the creation time in
	 * milliseconds. In mode 1 it holds the JSON body text.
	 */
	public final String boundary;
	/**
	 * In mode 0 this is the error listener. In mode 1 it is a plain object used only as the lock
	 * around listener.
	 */
	public final Object callback;
	/**
	 * Not final because mode-1 cancel sets it to null.
	 */
	public Response.Listener listener;

	public MultipartRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(1, url, errorListener);
		this.mode = 0;
		this.boundary = "apiclient-" + System.currentTimeMillis();
		this.listener = listener;
		this.callback = errorListener;
	}

	@Override
	public void cancel() {
		switch(mode) {
			case 0:
				super.cancel();
				break;
			default:
				super.cancel();
                // Clearing the listener under the lock means any later deliverResponse reads null
                // and delivers nothing.
                synchronized(callback) {
                    this.listener = null;
                }
				break;
		}
	}

	@Override
	public void deliverError(VolleyError volleyError) {
		// Mode 0 calls its stored error listener directly; mode 1 leaves delivery to Volley's
		// default.
		switch(mode) {
			case 0:
				((Response.ErrorListener) callback).onErrorResponse(volleyError);
				break;
			default:
				super.deliverError(volleyError);
				break;
		}
	}

	@Override
	public final void deliverResponse(Object obj) {
		switch(mode) {
			case 0:
                NetworkResponse response = (NetworkResponse) obj;
                this.listener.onResponse(response);
				break;
			default:
				Response.Listener c = null;
				// The listener is read under the lock but called outside it, so the callback
				// doesn't hold the lock while it runs.
				synchronized(callback) {
					c = this.listener;
				}
				if(c != null) {
					c.onResponse(obj);
				}
				break;
		}
	}

	@Override
	public final byte[] getBody() throws AuthFailureError {
		switch(mode) {
			case 0:
				// The body is each text field as a part, then each file part, then the closing
				// line "--boundary--". With no params and no files, the body is just that closing
				// line.
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    Map params = getParams();
                    if (params != null && params.size() > 0) {
                        try {
                            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                                writeTextPart(dataOutputStream, (String) entry.getKey(), (String) entry.getValue());
                            }
                        } catch (UnsupportedEncodingException e) {
                            // A missing UTF-8 encoding becomes an unchecked exception, while other
                            // I/O errors are printed and give a null body.
                            throw new RuntimeException("Encoding not supported: UTF-8", e);
                        }
                    }
                    Map fileParams = getFileParams();
                    if (fileParams != null && fileParams.size() > 0) {
                        writeFileParts(dataOutputStream, fileParams);
                    }
                    dataOutputStream.writeBytes("--" + boundary + "--" + "\r\n");
                    return byteArrayOutputStream.toByteArray();
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return null;
                }
			default:
				// The mode-1 body is the stored JSON text as UTF-8 bytes. If the encoding fails,
				// it is logged and null is returned.
				byte[] body = null;
                if (boundary != null) {
                    try {
                        body = boundary.getBytes("utf-8");
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", boundary, "utf-8");
                    }
                }
                return body;
        }
    }

	@Override
	public final String getBodyContentType() {
		switch(mode) {
			case 0:
				return "multipart/form-data;boundary=" + boundary;
			default:
				return "application/json; charset=utf-8";
		}
	}

	@Override
	public Map getHeaders() throws AuthFailureError {
		switch(mode) {
			case 0:
				return Collections.emptyMap();
			default:
				return super.getHeaders();
		}
	}

	@Override
	public byte[] getPostBody() throws AuthFailureError {
		switch(mode) {
			case 1:
				return getBody();
			default:
				return super.getPostBody();
		}
	}

	@Override
	public final Response parseNetworkResponse(NetworkResponse response) {
		Response result;
		switch(mode) {
			case 0:
                try {
                    // Any exception while reading the cache headers becomes a ParseError.
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    result = Response.success(response, cacheEntry);
                } catch (Exception e) {
                    ParseError error = new ParseError(e);
                    result = Response.error(error);
                }
                return result;
			default:

                try {
                    // The charset comes from the response headers and defaults to utf-8. An
                    // unknown charset or invalid JSON both become a ParseError.
                    String str = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    Object c = new JSONObject(str);
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    result = Response.success(c, cacheEntry);
                } catch (UnsupportedEncodingException e) {
                    ParseError error = new ParseError(e);
                    result = Response.error(error);
                } catch (JSONException e2) {
                    ParseError error = new ParseError(e2);
                    result = Response.error(error);
                }
                return result;
		}
	}

	public void writeTextPart(DataOutputStream dataOutputStream, String s, String s2) throws IOException {
		// Both name and value are URL-encoded, so a space becomes "+" and non-ASCII text becomes
		// %XX sequences. That keeps every char within the single bytes writeBytes emits. Each part
		// is the delimiter line, the Content-Disposition line, a blank line, then the value line.
		s = URLEncoder.encode(s, "UTF-8");
        s2 = URLEncoder.encode(s2, "UTF-8");
        dataOutputStream.writeBytes("--" + boundary + "\r\n");
        dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + s + "\"\r\n");
        dataOutputStream.writeBytes("\r\n");
        dataOutputStream.writeBytes(s2 + "\r\n");
	}

	/**
	 * Field names and file names are written without encoding. A Content-Type line is added only
	 * when mimeType is non-blank.
	 */
	public void writeFileParts(DataOutputStream dataOutputStream, Map<String, FilePart> map) throws IOException {
		Iterator<Map.Entry<String, FilePart>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, FilePart> next = it.next();
            FilePart value = next.getValue();
            String key = next.getKey();
            dataOutputStream.writeBytes("--" + this.boundary + "\r\n");
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + value.fileName + "\"\r\n");
            String str = value.mimeType;
            if (str != null && !str.trim().isEmpty()) {
                dataOutputStream.writeBytes("Content-Type: " + str + "\r\n");
            }
            dataOutputStream.writeBytes("\r\n");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(value.content);
            // Content is copied in chunks of at most 1048576 bytes; for example, 3,000,000 bytes
            // go as two full chunks and one of 902,848. Empty content makes a zero-length read, so
            // no bytes are copied.
            int min = Math.min(byteArrayInputStream.available(), 1048576);
            byte[] bArr = new byte[min];
            for (int read = byteArrayInputStream.read(bArr, 0, min); read > 0; read = byteArrayInputStream.read(bArr, 0, min)) {
                dataOutputStream.write(bArr, 0, min);
                min = Math.min(byteArrayInputStream.available(), 1048576);
            }
            dataOutputStream.writeBytes("\r\n");
        }
	}

	/**
	 * The default has no files. Subclasses return a map from field name to FilePart.
	 */
	public Map getFileParams() {
		return null;
	}

	/**
	 * The mode-1 constructor. json must not be null; it is serialized once here, and that text
	 * becomes the request body.
	 */
	public MultipartRequest(String string, JSONObject json, Response.Listener listener, Response.ErrorListener errorListener) {
		super(1, string, errorListener);
		this.mode = 1;
        string = json.toString();
        this.callback = new Object();
        this.listener = listener;
        this.boundary = string;
    }
}
