/*
 * Checks that VideoUtils.getPreviewImagePath takes a frame from a video and writes it to a JPEG
 * file whose path it returns. Robolectric's MediaMetadataRetriever shadow supplies a solid red 8x6
 * frame. The test then reads the file back with ImageIO and checks its size and colour.
 */
package com.zenmeto.pet.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoUtilsTest {

    /** The video's frame at 1 ms (given to the retriever's shadow) is saved as a JPEG at the returned path. */
    @Test
    public void savesAVideoFrameAsJpeg() throws Exception {
        Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        ShadowMediaMetadataRetriever.addFrame("/sdcard/clip.mp4", 1000, frame);
        String path = VideoUtils.getPreviewImagePath("/sdcard/clip.mp4", RuntimeEnvironment.getApplication());
        assertTrue(path, path.endsWith(".jpg"));
        byte[] jpeg = Files.readAllBytes(Paths.get(path));
        // 0xFFD8 is the JPEG start-of-image marker; the first two bytes are joined big-endian, so
        // bytes FF and D8 give 0xFFD8.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        assertEquals("8x6", image.getWidth() + "x" + image.getHeight());
        // (4,3) is the centre of the 8x6 frame. JPEG is lossy, so pure red is checked loosely: the
        // red channel must be above 200 and the blue channel below 60, rather than an exact
        // 0xFFFF0000.
        int rgb = image.getRGB(4, 3);
        assertTrue(Integer.toHexString(rgb), (rgb >> 16 & 0xFF) > 200 && (rgb & 0xFF) < 60);
    }
}
