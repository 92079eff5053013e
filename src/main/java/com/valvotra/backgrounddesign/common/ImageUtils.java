package com.valvotra.backgrounddesign.common;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Loads the user's photo from a file path and finds the path of a picked image.
 */
public class ImageUtils {
    private static ImageUtils instance;

    public static ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * The image file at path drawn with alpha (0..255); null when the path is empty or the file
     * can't be decoded.
     */
    public BitmapDrawable getBitmapDrawable(String path, int alpha) {
        if (path == null || path.isEmpty()) return null;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        drawable.setAlpha(alpha);
        return drawable;
    }

    /**
     * The file path of a file Uri, or the media store's data column of a content Uri; "" when
     * there is none.
     */
    public String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) return "";
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return "";
        try {
            if (cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) return path;
            }
        } finally {
            cursor.close();
        }
        return "";
    }
}
