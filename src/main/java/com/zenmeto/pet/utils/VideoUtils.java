/*
 * Takes the sync frame closest to the start of a video, writes it as a JPEG at quality 80 into a
 * new file from FileUtils, and returns that file's absolute path.
 */
package com.zenmeto.pet.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoUtils {
    public static String getPreviewImagePath(String videoPath, Context context) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);

        //获得第1毫秒附近的视频图片，时间单位为微秒
        Bitmap bitmap = media.getFrameAtTime(1 * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // The path is returned even if compression throws, because the exception is only printed.
        File file = FileUtils.createFileWithSuffix(".jpg", context);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Release runs in finally, so the retriever is freed whether or not the write
                // succeeded.
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }
}
