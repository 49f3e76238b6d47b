/*
 * Tests ImageSaver against a local loopback HTTP server on a free port. The server serves one
 * generated PNG at /image.png and a 404 for every other path, while a request counter shows
 * whether a refused call reached the network. Results are checked on disk and through
 * Robolectric's media-scan, toast and log shadows. Downloads finish on background threads, so
 * waitFor pumps the main looper until the expected outcome appears.
 */
package com.elnora.ydh.hybrid.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {

    /**
     * Counts every request the server receives, including those answered with 404.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String baseUrl;
    private byte[] image;
    private ImageSaver saver;

    @Before
    public void setUp() throws IOException {
        // Marks external storage as mounted so the code under test sees writable shared storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A 20 by 10 picture with one set pixel, encoded as PNG. Its size lets the download test
        // confirm the body was decoded, and its exact bytes let the save test compare the file.
        BufferedImage picture = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(3, 3, 0xff0000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        image = png.toByteArray();

        // Port 0 lets the system pick a free port, which is read back into baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/image.png");
            // A length of -1 sends the 404 with no body; the 200 announces the exact PNG length.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
            if (found) {
                exchange.getResponseBody().write(image);
            }
            exchange.close();
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        saver = new ImageSaver(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stops at once so the port is released before the next test.
        server.stop(0);
    }

    @Test
    public void saveBitmapWritesOnceScansAndRefusesEscapingNames() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Files go under CAMERA_PATH plus the folder argument, named by the given name with .jpg
        // appended.
        File saved = new File(JsConstants.CAMERA_PATH + "42", "pic.jpg");

        saver.saveBitmap(bitmap, "pic", "42");
        assertTrue(saved.length() > 0);
        // The first broadcast must be the media scan for the saved file's URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        byte[] first = Files.readAllBytes(saved.toPath());
        // A second save under the same name leaves the first file untouched, even with a different
        // bitmap, and reports it as already saved.
        saver.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "pic", "42");
        assertEquals("已经保存", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(first, Files.readAllBytes(saved.toPath()));

        try {
            // A name with a parent-directory step makes saveBitmap throw IOException, and no file
            // appears outside the folder.
            saver.saveBitmap(bitmap, "../x", "42");
            fail("an escaping name is refused");
        } catch (IOException expected) {
            assertFalse(new File(JsConstants.CAMERA_PATH + "42", "../x.jpg").exists());
        }
    }

    @Test
    public void downloadBitmapDecodesTheServedImage() throws IOException {
        Bitmap bitmap = saver.downloadBitmap(baseUrl + "/image.png");

        // The decoded 20 by 10 size matches the served PNG, which shows that the body was read and
        // decoded.
        assertEquals(20, bitmap.getWidth());
        assertEquals(10, bitmap.getHeight());
    }

    @Test
    public void saveImageFileDownloadsIntoDcimAndRefusesEscapesAndErrors() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File saved = new File(dcim, "saved.png");

        // saveImageFile returns before the download ends, so the test waits until the scanner
        // records the path and then compares the bytes exactly.
        saver.saveImageFile(baseUrl + "/image.png", "saved.png");
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));

        // An escaping name is refused before any request: the counter stays at 1 from the first
        // save, and nothing appears beside DCIM.
        saver.saveImageFile(baseUrl + "/image.png", "../escaped.png");
        assertTrue(logged("保存失败,文件名无效"));
        assertEquals(1, requests.get());
        assertFalse(new File(dcim.getParentFile(), "escaped.png").exists());

        // A 404 is reported through the failure log message and leaves no file behind.
        saver.saveImageFile(baseUrl + "/missing.png", "missing.png");
        waitFor(() -> logged("保存失败,请确保手机存储权限打开"));
        assertFalse(new File(dcim, "missing.png").exists());
    }

    private static boolean logged(String message) {
        // Matching includes Logger's prefix, because every captured message carries it.
        return ShadowLog.getLogsForTag("YDHLog").stream().anyMatch(log -> log.msg.equals("logger-->" + message));
    }

    /** Downloads finish on xUtils' threads and report on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper each time so that
        // posted callbacks run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more so that a timeout fails the test instead of letting it pass silently.
        assertTrue(done.getAsBoolean());
    }
}
