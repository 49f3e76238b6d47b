package com.ckr.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the channel reader: the channel is written into the APK as JSON ({"channel": ...})
 * under ID 0x71777777 of the APK Signing Block, which stands right before the central directory.
 * Gives null when the APK has no such block or channel.
 */
public class a {

    private static final int CHANNEL_ID = 0x71777777;
    private static final int END_OF_CENTRAL_DIRECTORY = 0x06054b50;

    public static String 蝾蒀宙餖罐硊牕佂柇蛦(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // The end record is 22 bytes, followed by a comment of at most 0xffff bytes.
            int tailSize = (int) Math.min(apk.length(), 22 + 0xffff);
            ByteBuffer tail = read(apk, apk.length() - tailSize, tailSize);
            for (int end = tailSize - 22; end >= 0; end--) {
                if (tail.getInt(end) == END_OF_CENTRAL_DIRECTORY && (tail.getShort(end + 20) & 0xffff) == tailSize - 22 - end) {
                    return readChannel(apk, tail.getInt(end + 16) & 0xffffffffL);
                }
            }
        } catch (Exception e) {
            // No readable APK: no channel.
        }
        return null;
    }

    /**
     * The block ends with its size (8 bytes) and magic (16 bytes); its ID-value pairs, each led by
     * an 8-byte length, stand before them.
     */
    private static String readChannel(RandomAccessFile apk, long centralDirectory) throws Exception {
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) {
            return null;
        }
        long blockSize = footer.getLong(0);
        ByteBuffer pairs = read(apk, centralDirectory - blockSize, (int) blockSize - 24);
        while (pairs.remaining() >= 12) {
            int valueSize = (int) pairs.getLong() - 4;
            if (pairs.getInt() == CHANNEL_ID) {
                byte[] value = new byte[valueSize];
                pairs.get(value);
                return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
            }
            pairs.position(pairs.position() + valueSize);
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
