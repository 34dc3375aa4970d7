/*
 * Static helpers for byte streams, raw file descriptors, media sources and byte arrays, with no
 * shared state between calls. The two copy methods each allocate their own 8 KiB buffer and never
 * close either stream, so the caller keeps ownership and can release streams with closeQuietly.
 * The descriptor helpers pass android.system.Os errors through as ErrnoException.
 */
package io2;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {

    /**
     * Thin wrappers over android.system.Os; a descriptor returned by duplicate is a new one the
     * caller must close separately.
     */
    public static class FileDescriptorOps {
        public static void close(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }

        public static FileDescriptor duplicate(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        /**
         * Returns the resulting offset; whence takes the Os SEEK_* constants.
         */
        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }
    }

    public static class MediaRetrieverCompat {
        public static void setSource(MediaMetadataRetriever retriever, MediaDataSource source) {
            retriever.setDataSource(source);
        }
    }

    /**
     * 将 {@code length} 字节的数据从输入流写入输出流。
     */
    public static void copyLimited(InputStream in, OutputStream out, int length) throws IOException {
        // Copies in chunks of at most 8192 bytes; for example, length 20000 gives chunks of 8192,
        // 8192 and 3616.
        byte[] buffer = new byte[1024 * 8];
        while (length > 0) {
            int chunkLength = Math.min(length, buffer.length);
            int readLength = in.read(buffer, 0, chunkLength);
            // Each read must fill its whole chunk; a shorter read or end of stream (-1) throws
            // before that chunk is written.
            if (readLength != chunkLength) {
                throw new IOException("Failed to copy the given amount of bytes from the"
                        + " inputstream to the output stream.");
            }
            length -= readLength;
            out.write(buffer, 0, readLength);
        }
    }

    public static String toHex(byte[] bytes) {
        // Each byte becomes exactly two lowercase digits, and a negative byte such as -1 prints as
        // "ff".
        StringBuilder out = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            out.append(String.format("%02x", bytes[i]));
        }
        return out.toString();
    }

    /**
     * 安全的关闭流。
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored; RuntimeExceptions from close() propagate, while checked
        // exceptions are swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {}
        }
    }

    /**
     * 将 {@code value} 转换为一个 {@code long} 数组，如果无法转换，则为 {@code null}。
     */
    public static long[] toLongArray(Object value) {
        // int[] values are widened into a new array, long[] is returned as the same instance, and
        // anything else, including null, yields null.
        if (value instanceof int[]) {
            int[] intArray = (int[]) value;
            long[] longArray = new long[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                longArray[i] = intArray[i];
            }
            return longArray;
        } else if (value instanceof long[]) {
            return (long[]) value;
        } else {
            return null;
        }
    }

    /**
     * 从输入流复制所有数据到输出流，并返回复制的字节数。
     */
    public static int copyAll(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024 * 8];
        int readLength;
        int writeLength = 0;
        // Reads until end of stream, so a stream that never ends blocks here; the count covers
        // only bytes actually written.
        while ((readLength = in.read(buffer)) != -1) {
            writeLength += readLength;
            out.write(buffer, 0, readLength);
        }
        return writeLength;
    }

    /**
     * 验证 {@code data} 是否以给定的前缀开头。
     */
    public static boolean startsWith(byte[] data, byte[] prefix) {
        // A null prefix gives false, an empty prefix gives true, and data must not be null.
        if (prefix == null) {
            return false;
        }
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
