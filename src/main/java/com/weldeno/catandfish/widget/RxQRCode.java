/*
 * Builds a QR code bitmap with ZXing from text, colour and size settings gathered on a builder,
 * then shows it in an ImageView. into calls create, which encodes the text to a bit matrix and
 * paints each module with the code colour or the background colour. Every call allocates a new
 * bitmap.
 */
package com.weldeno.catandfish.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码图片：RxQRCode.builder(文字).backColor(..).codeColor(..).codeSide(..).into(imageView)
 */
public class RxQRCode {

    public static Builder builder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private CharSequence content;
        /**
         * Defaults are an opaque white background, opaque black modules and 800 px per side.
         */
        private int backgroundColor = 0xffffffff;
        private int codeColor = 0xff000000;
        private int codeSide = 800;

        Builder(CharSequence text) {
            content = text;
        }

        public Builder backColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder codeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }

        public Builder codeSide(int codeSide) {
            this.codeSide = codeSide;
            return this;
        }

        /** 生成 codeSide×codeSide 的二维码并显示到 imageView；内容无法编码时返回 null */
        public Bitmap into(ImageView imageView) {
            Bitmap bitmap = create();
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            // Returns the same bitmap it set, or null, in which case the ImageView is left
            // unchanged.
            return bitmap;
        }

        private Bitmap create() {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // The UTF-8 hint lets text beyond Latin-1, such as Chinese, encode correctly.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix;
            try {
                // Null content throws NullPointerException here, which the catch for
                // WriterException does not handle.
                matrix = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE,
                        codeSide, codeSide, hints);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Pixels are stored row by row, so (x, y) goes to index y * width + x: x 5, y 2 at
            // width 800 is index 1605. An 800 × 800 ARGB_8888 bitmap takes 2,560,000 bytes.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? codeColor : backgroundColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }
    }
}
