/*
 * Turns an XML danmaku stream into a Danmakus collection. parse walks the pull-parser events, and
 * each d element's comma-separated p attribute gives the time, type, size and color, while its
 * text becomes the danmaku text. Items are built by the context's danmaku factory. An XML or IO
 * error ends the loop, and the items read so far are returned.
 */
package com.weldeno.catandfish.ui.room.media;

import android.util.Xml;

import com.weldeno.catandfish.utils.LogUtils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * B站弹幕解析: reads `<i><d p="time,type,size,color,...">text</d></i>` from the loader's stream
 * into danmaku made by the config's factory (time in s, size scaled by density, color as RGB).
 */
public class BiliDanmukuParser extends BaseDanmakuParser {

    @Override
    protected Danmakus parse() {
        Danmakus result = new Danmakus();
        // With no source, or a source that is not an InputStream, the empty collection is returned
        // and nothing is parsed.
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) {
            return result;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput((InputStream) mDataSource.data(), "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "d".equals(parser.getName())) {
                    String[] values = parser.getAttributeValue(null, "p").split(",");
                    // nextText reads the element's text and leaves the parser on the closing tag,
                    // so the next() below steps past it.
                    String text = parser.nextText();
                    BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(Integer.parseInt(values[1]));
                    // When the factory gives null for the type value, the entry is skipped.
                    if (item != null) {
                        // Seconds become milliseconds, e.g. "12.5" gives 12500.
                        item.setTime((long) (Float.parseFloat(values[0]) * 1000));
                        // For example, size 25 at density 2.0 gives 25 × 1.4 = 35.
                        item.textSize = Float.parseFloat(values[2]) * (mDisp.getDensity() - 0.6f);
                        // Setting the top byte makes the color opaque, e.g. 16777215 (0xFFFFFF)
                        // becomes 0xFFFFFFFF.
                        item.textColor = Integer.parseInt(values[3]) | 0xFF000000;
                        item.text = text;
                        result.addItem(item);
                    }
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            LogUtils.log("弹幕解析失败：" + e.toString());
        }
        return result;
    }
}
