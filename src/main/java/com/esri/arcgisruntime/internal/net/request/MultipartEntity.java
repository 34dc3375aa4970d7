/*
 * Serializes form parameters and attached file parts as a multipart/form-data body. Parameters
 * come from the constructor list, and file parts are added through addFilePart before writeTo
 * runs. writeTo writes every parameter first and then every file part, opening each with a
 * boundary line, and ends with the closing boundary. The content type header names the same fixed
 * boundary. The length is reported as unknown, and the transfer is chunked.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.http.RequestEntity;
import com.esri.arcgisruntime.internal.http.RequestHeader;
import com.esri.arcgisruntime.internal.http.RequestParam;
import com.esri.arcgisruntime.internal.http.message.BasicHeader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements a request entity suitable for sending a multi-part form submission.
 *
 */
public final class MultipartEntity implements RequestEntity {

  private static final String PARAM_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"\r\n";
  private static final String FILE_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"\r\n";
  private static final String CONTENT_TYPE_LINE = "Content-Type: %s\r\n";

  /**
   * Fixed separator written between parts and announced in getContentType, so both places must use
   * this same value.
   */
  private static final String BOUNDARY = "boundary_AaB03x";

  private static final byte[] DASHDASH = "--".getBytes();
  private static final byte[] CRLF = "\r\n".getBytes();

  private final List<FilePart> mFileParts = new ArrayList<>();
  private final List<RequestParam> mParams;

  public MultipartEntity(List<RequestParam> params) {
    mParams = params;
  }

  /**
   * Describes a part of a list of form parts being uploaded as a multi-part form.
   */
  public static final class FilePart {

    private final String mName;
    private final String mContentType;
    private final String mFilename;
    private final byte[] mData;

    public FilePart(String name, String contentType, String filename, byte[] data) {
      mName = name;
      mContentType = contentType;
      mFilename = filename;
      mData = data;
    }

    public String getName() {
      return mName;
    }

    public String getContentType() {
      return mContentType;
    }

    public String getFilename() {
      return mFilename;
    }

    public byte[] getData() {
      return mData;
    }
  }

  /**
   * Writes "--boundary_AaB03x" and CRLF, which opens every part.
   */
  private void writeBoundary(OutputStream output) throws IOException {
    output.write(DASHDASH);
    output.write(BOUNDARY.getBytes());
    output.write(CRLF);
  }

  /**
   * The closing delimiter is the boundary followed by two more dashes; nothing is written after it
   * except CRLF.
   */
  private void writeFinalBoundary(OutputStream output) throws IOException {
    output.write(DASHDASH);
    output.write(BOUNDARY.getBytes());
    output.write(DASHDASH);
    output.write(CRLF);
  }

  @Override
  public void writeTo(OutputStream output) throws IOException {
    for (RequestParam param : mParams) {
      writeBoundary(output);
      // A parameter part is a Content-Disposition line, then a bare CRLF that ends the part
      // headers, then the value and CRLF. For example, name f with value json writes the boundary
      // line, Content-Disposition: form-data; name="f", a blank line, then json.
      output.write(String.format(PARAM_HDR_LINE, param.getName()).getBytes());
      output.write(CRLF);
      output.write(param.getValue().getBytes());
      output.write(CRLF);
    }
    for (FilePart part : mFileParts) {
      writeBoundary(output);
      output.write(String.format(FILE_HDR_LINE, part.getName(), part.getFilename()).getBytes());
      // The Content-Type line is left out when the part was added with a null content type.
      if (part.getContentType() != null) {
        output.write(String.format(CONTENT_TYPE_LINE, part.getContentType()).getBytes());
      }
      output.write(CRLF);
      output.write(part.getData());
      output.write(CRLF);
    }
    // The stream is flushed and also closed here, so the caller cannot write anything more to it
    // after writeTo returns.
    writeFinalBoundary(output);
    output.flush();
    output.close();
  }

  /**
   * Attaches a file part to the multi-part form upload.
   *
   * @param name        the file part name.
   * @param contentType the http content type for the file part.
   * @param filename    the filename for the file part.
   * @param data        the data to be stored in the file part.
   */
  public void addFilePart(String name, String contentType, String filename, byte[] data) {
    // Parts keep their call order and are written after all parameters; the data array is stored
    // by reference, not copied.
    mFileParts.add(new FilePart(name, contentType, filename, data));
  }

  @Override
  public boolean isRepeatable() {
    // writeTo only reads the stored lists and arrays, so the same body can be written again to a
    // new stream.
    return true;
  }

  @Override
  public boolean isChunked() {
    return true;
  }

  @Override
  public long getContentLength() {
    // -1 marks the length as unknown, in line with the chunked transfer reported above.
    return -1L;
  }

  @Override
  public RequestHeader getContentType() {
    return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
  }

  @Override
  public RequestHeader getContentEncoding() {
    return null;
  }

  @Override
  public InputStream getContent() throws IOException, IllegalStateException {
    // The body can only be produced through writeTo; asking for an InputStream throws
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("This entity cannot be represented as an InputStream");
  }

  @Override
  public boolean isStreaming() {
    return false;
  }
}
