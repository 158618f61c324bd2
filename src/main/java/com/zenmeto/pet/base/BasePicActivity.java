/*
 * takePhoto opens a chooser for picking an image, with the camera offered as an extra entry.
 * onActivityResult accepts only its own request code with RESULT_OK. It decodes the picked image
 * scaled down, or takes the camera's bitmap, and writes it as a JPEG file in the app's private
 * files directory. It then passes both to outputBitmap, which subclasses override. An IOException
 * while reading or writing ends in a toast instead.
 */
package com.zenmeto.pet.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 取图片的 Activity：takePhoto() 从相机或相册取一张图，存成应用目录里的 jpg 后交给 outputBitmap
 */
public class BasePicActivity extends BaseActivity {

    /**
     * Marks results from this chooser; results with other codes are left to super.
     */
    private static final int REQUEST_PIC = 0x7001;
    /** 相册图片解码后的最大边长 */
    private static final int MAX_SIDE = 1280;

    public void takePhoto() {
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), getString(R.string.base_pick_pic));
        // The camera intent, added as an initial intent, appears beside the gallery apps in the
        // same chooser.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        startActivityForResult(chooser, REQUEST_PIC);
    }

    /** 取到的图片和它的文件路径 */
    public void outputBitmap(Bitmap bitmap, String path) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PIC || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // 相机不指定输出文件时只在 extras 的 "data" 里返回缩略图
            Bitmap bitmap = data.getData() != null ? decode(data.getData()) : (Bitmap) data.getExtras().get("data");
            // The timestamp gives each picture its own file name; the files are not deleted here.
            File file = new File(getFilesDir(), "pic_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // JPEG quality 90 out of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            outputBitmap(bitmap, file.getAbsolutePath());
        } catch (IOException e) {
            AppContext.showToast(R.string.base_pic_error);
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Integer division: a 4000×3000 image gives 4000/1280 = 3, while a 1000-pixel image gives
        // 0, which is raised to 1 (no scaling).
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / MAX_SIDE);
        options.inJustDecodeBounds = false;
        // The first stream is used up, so a new one is opened for the real decode.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
