// Stand-in for the Walle channel reader (com.meituan.android.walle), which is not served: a plain stand-in that lets the app's code run.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the distribution channel written into the installed APK: a JSON object with a "channel"
 * key, kept as entry 0x71777777 of the APK Signing Block (the block that sits right before the
 * zip central directory). When the APK has no such entry, or cannot be read, the default channel
 * is returned.
 */
public final class WalleChannelReader {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT_SIZE = 0xffff;
    private static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
    private static final int MAX_VALUE_SIZE = 1024 * 1024;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context == null ? null : context.getApplicationInfo();
            if (info == null || TextUtils.isEmpty(info.sourceDir)) {
                return defaultChannel;
            }
            File apk = new File(info.sourceDir);
            if (!apk.isFile()) {
                return defaultChannel;
            }
            String json = readChannelBlock(apk);
            if (json == null) {
                return defaultChannel;
            }
            String channel = new JSONObject(json).optString("channel", "");
            return TextUtils.isEmpty(channel) ? defaultChannel : channel;
        } catch (Exception e) {
            return defaultChannel;
        }
    }

    /** The channel entry's JSON text, or null when the APK has none. */
    private static String readChannelBlock(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            long eocd = findEndOfCentralDirectory(file, length);
            if (eocd < 0) {
                return null;
            }
            long centralDirOffset = readInt(file, eocd + 16) & 0xffffffffL;
            if (centralDirOffset < 32 || centralDirOffset > eocd) {
                return null;
            }
            // Footer of the signing block: its size (8 bytes) then the 16-byte magic.
            byte[] footer = new byte[24];
            file.seek(centralDirOffset - 24);
            file.readFully(footer);
            ByteBuffer footerBuf = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            long blockSize = footerBuf.getLong(0);
            for (int i = 0; i < SIGNING_BLOCK_MAGIC.length; i++) {
                if (footer[8 + i] != SIGNING_BLOCK_MAGIC[i]) {
                    return null;
                }
            }
            if (blockSize < 24 || blockSize > centralDirOffset - 8 || blockSize > Integer.MAX_VALUE) {
                return null;
            }
            long blockStart = centralDirOffset - blockSize - 8;
            if (readLong(file, blockStart) != blockSize) {
                return null;
            }
            // ID-value pairs lie between the leading size and the footer.
            long pos = blockStart + 8;
            long end = centralDirOffset - 24;
            while (pos + 12 <= end) {
                long pairLength = readLong(file, pos);
                if (pairLength < 4 || pairLength > end - pos - 8) {
                    return null;
                }
                int id = readInt(file, pos + 8);
                if (id == CHANNEL_BLOCK_ID) {
                    long valueLength = pairLength - 4;
                    if (valueLength > MAX_VALUE_SIZE) {
                        return null;
                    }
                    byte[] value = new byte[(int) valueLength];
                    file.seek(pos + 12);
                    file.readFully(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pos += 8 + pairLength;
            }
            return null;
        }
    }

    /** Offset of the zip End of Central Directory record, or -1. */
    private static long findEndOfCentralDirectory(RandomAccessFile file, long length) throws IOException {
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        int tailSize = (int) Math.min(length, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        byte[] tail = new byte[tailSize];
        file.seek(length - tailSize);
        file.readFully(tail);
        ByteBuffer buf = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (buf.getInt(i) == EOCD_SIGNATURE) {
                int commentLength = buf.getShort(i + 20) & 0xffff;
                if (i + EOCD_MIN_SIZE + commentLength == tailSize) {
                    return length - tailSize + i;
                }
            }
        }
        return -1;
    }

    private static int readInt(RandomAccessFile file, long offset) throws IOException {
        byte[] b = new byte[4];
        file.seek(offset);
        file.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private static long readLong(RandomAccessFile file, long offset) throws IOException {
        byte[] b = new byte[8];
        file.seek(offset);
        file.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getLong();
    }
}
